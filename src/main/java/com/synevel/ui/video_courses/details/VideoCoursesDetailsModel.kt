/*
 * Payload of the details call: package details plus the playlist given to setPackages.
 */
package com.synevel.ui.video_courses.details

class VideoCoursesDetailsModel {
    var playlist: ArrayList<VideoItems> = ArrayList()
    var package_detail = VideoCoursesDetailsItems()
}
