/*
 * Holds one test's fields; counts, marks and times are kept as strings defaulting to empty, and
 * is_start and attend default to false.
 */
package com.synevel.ui.test_series.packages

class TestListModel {
    var id = ""
    var test_category_id = ""
    var title = ""
    var short_desc = ""
    var no_of_question = ""
    var marks = ""
    var time = ""
    var purchase_type = ""
    var start_date_time = ""
    var syllabus = ""
    var status = ""
    var negative_mark = ""
    var is_start = false
    var attend_status = ""
    var attend = false
}
