/*
 * One guide page: image resource id, title and message text.
 */
package com.synevel.ui.profile.guide

class GuideModel {
    var image : Int=0
    var title = ""
    var msg = ""
}
