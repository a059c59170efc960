/*
 * One test question with its Hindi text, four options, answer, explanation, subject and category,
 * plus its state during the attempt.
 */
package com.synevel.ui.test_series.attend_test

class QuestionsListItems {
    /**
     * Zero-based index; the count grid shows it plus one.
     */
    var questionNumber : Int = 0
    var id: String = ""
    var question_hindi: String = ""
    var option_hindi_a: String = ""
    var option_hindi_b: String = ""
    var option_hindi_c: String = ""
    var option_hindi_d: String = ""
    var hindi_ans: String = ""
    var explanation: String = ""
    var subject_name: String = ""
    var category_name: String = ""
    /**
     * Empty means untouched, "mark" draws red and any other value green.
     */
    var selectType : String = ""
    var user_selected_ans : String = ""
}
