/*
 * Wraps the home payload with a staff flag, status code and message.
 */
package com.synevel.ui.home

class HomeModel {
    var data: HomeItem = HomeItem()
    var is_staff: Boolean = false
    var status_code: Int = 0
    var message: String = ""
}
