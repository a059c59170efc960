/*
 * Holds one reviewed test question: its Hindi text and options, the answer key, the subject and
 * the user's choice.
 */
package com.synevel.ui.test_series.review

class ReviewAllQuestions {
    var questionNumber:Int=0
    var id: String = ""
    var explanation: String = ""
    var question_hindi: String = ""
    var option_hindi_a: String = ""
    var option_hindi_b: String = ""
    var option_hindi_c: String = ""
    var option_hindi_d: String = ""
    var subject_name: String = ""
    var hindi_ans: String = ""
    var category_name: String = ""
    var attend: String = ""
    var time: String = ""
    /**
     * Empty means unanswered; otherwise it is compared with hindi_ans lowercased.
     */
    var user_selected_ans: String = ""
}
