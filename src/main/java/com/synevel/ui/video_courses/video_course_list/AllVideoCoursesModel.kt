/*
 * Data part of the course list response, with both lists empty by default.
 */
package com.synevel.ui.video_courses.video_course_list

class AllVideoCoursesModel {
    var video_package_paid = ArrayList<VideoCoursesItems>()
    var category = ArrayList<VideoCategoryItems>()
}
