package com.synevel.ui.home

/**
 * id is text, since it travels as the String extra "category_id".
 */
class CategoryItems {
    var id: String = ""
    var title: String = ""
}
