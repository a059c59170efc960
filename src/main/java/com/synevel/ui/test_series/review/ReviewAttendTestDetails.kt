/*
 * Holds the summary counts, marks and time for one attended test, each stored as a string that
 * defaults to empty.
 */
package com.synevel.ui.test_series.review

class ReviewAttendTestDetails {
    var total_attend_question: String = ""
    var total_not_answer_question: String = ""
    var correct: String = ""
    var in_correct: String = ""
    var marks: String = ""
    var time: String = ""
}
