/*
 * A single category, with a title and an id as strings that default to empty.
 */
package com.synevel.ui.video_courses.video_course_list

class VideoCategoryItems {
    var title=""
    var id=""
}
