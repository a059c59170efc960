/*
 * Holds a single mutable title string, empty until a caller assigns it.
 */
package com.synevel.ui.home.category

class HomeCategoryModel {

    var title: String = ""

}
