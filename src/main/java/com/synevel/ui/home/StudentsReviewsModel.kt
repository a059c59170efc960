/*
 * One student review: rating, comment, and the reviewer's name and image.
 */
package com.synevel.ui.home

class StudentsReviewsModel {
    var rating: String = ""
    var comment: String = ""
    var user_image: String = ""
    var user_name: String = ""

}
