/*
 * Holds one notification's title, image path, date text and description.
 */
package com.synevel.ui.notification

class NotificationItems {
    var title = ""
    var image = ""
    var date_time = ""
    var short_desc = ""
}
