/*
 * Package details shown by setData; purchase_or_not decides the Buy button and goes to the
 * adapter.
 */
package com.synevel.ui.video_courses.details

class VideoCoursesDetailsItems {
    var purchase_or_not: Boolean = false
    var id = ""
    var title = ""
    var short_desc = ""
    var desc = ""
    var image = ""
    var price = ""
    var offer_price = ""
    var category_name = ""
}
