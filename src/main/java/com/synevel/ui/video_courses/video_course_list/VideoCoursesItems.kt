/*
 * A single paid course package, with every field a string, prices included, defaulting to empty.
 */
package com.synevel.ui.video_courses.video_course_list

class VideoCoursesItems {
    var id=""
    var title=""
    var short_desc=""
    var desc=""
    var image=""
    var price=""
    var offer_price=""
    var category_name=""
    var purchase_or_not=""
}
