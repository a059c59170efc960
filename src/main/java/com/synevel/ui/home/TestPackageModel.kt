/*
 * One test package; its prices and test count are strings that HomePaidTestPackagesAdapter
 * concatenates as they are into row text.
 */
package com.synevel.ui.home

class TestPackageModel {
    var purchase_or_not: Boolean= false
    var id: String = ""
    var title: String = ""
    var short_desc: String = ""
    var desc: String = ""
    var image: String = ""
    var price: String = ""
    var offer_price: String = ""
    var category_name: String = ""
    var total_assign_test: String = ""
}
