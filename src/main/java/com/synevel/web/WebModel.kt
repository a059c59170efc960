/*
 * Holds one description string, which stays empty until it is set.
 */
package com.synevel.web

class WebModel {
    var description : String = ""
}
