/*
 * The user's result summary for one test; all counts and marks are strings defaulting to empty.
 */
package com.synevel.ui.test_series.result

class MyResultDetails {
    var correct= ""
    var in_correct= ""
    var marks= ""
    var negative_mark= ""
    var my_rank= ""
    var test_id= ""
    var time= ""
    var total_attend_question= ""
    var total_join_user= ""
    var total_not_answer_question= ""
    var user_id= ""
}
