/*
 * Holds social links, a support email, an address and two key strings for app settings, all empty
 * by default.
 */
package com.synevel.ui.home

class SettingModel {
    var facebook_link: String = ""
    var instagram_link: String = ""
    var youtube_link: String = ""
    var twiter_link: String = ""
    var support_email: String = ""
    var address: String = ""
    var rozarpay_key: String = ""
    var firebase_server_key: String = ""
    var whatsapp_link: String = ""

}
