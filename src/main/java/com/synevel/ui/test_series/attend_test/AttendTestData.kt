/*
 * Plain holder for two string values, time and all_attend_question, both defaulting to empty.
 */
package com.synevel.ui.test_series.attend_test

class   AttendTestData {
    var time: String = ""
    var all_attend_question: String = ""
}
