/*
 * One playlist entry passed to VideosListAdapter; every field, including the several video links,
 * defaults to an empty string.
 */
package com.synevel.ui.video_courses.details

class VideoItems {
    var category_id = ""
    var id = ""
    var title = ""
    var video_link = ""
    var second_p_video = ""
    var third_p_video = ""
    var for_p_video = ""
    var thumbnail = ""
    var five_p_video = ""
    var six_p_video = ""
    var time = ""
    var first_p_video = ""

}
