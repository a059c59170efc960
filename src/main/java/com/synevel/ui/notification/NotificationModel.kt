/*
 * Carries the list of notification items inside a notification response.
 */
package com.synevel.ui.notification

class NotificationModel {
    var data: ArrayList<NotificationItems> = ArrayList()
}
