/*
 * Holds one package's details as mutable strings defaulting to empty, with purchase_or_not
 * defaulting to false.
 */
package com.synevel.ui.test_series.packages

class PakcageDetails {
    var id = ""
    var title = ""
    var short_desc = ""
    var desc = ""
    var image = ""
    var price = ""
    var offer_price = ""
    var category_name = ""
    var total_assign_test = ""
    var purchase_or_not = false
}
