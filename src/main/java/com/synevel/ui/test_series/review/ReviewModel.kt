/*
 * Pairs a test's summary details with the full list of its reviewed questions.
 */
package com.synevel.ui.test_series.review

class ReviewModel {
    var attend_detail: ReviewAttendTestDetails = ReviewAttendTestDetails()
    var all_question_list: ArrayList<ReviewAllQuestions> = arrayListOf()
}
