/*
 * Holds a test's fields from the rank response, all as strings.
 */
package com.synevel.ui.test_series.result

class TestDetails {
    var marks:String=""
    var total_not_answer_question:String =""
    var no_of_question:String=""
    var time:String=""
    var title:String=""
}
