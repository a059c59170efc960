/*
 * A mutable holder for one video course entry; each field defaults to an empty string or false,
 * never null.
 */
package com.synevel.ui.home

class VideoCoursesModel {
    var id : String = ""
    var title : String = ""
    var image : String = ""
    var price : String = ""
    var offer_price : String = ""
    var purchase_or_not : Boolean = false
    var total_assign_test : String = ""
}
