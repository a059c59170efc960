/*
 * Response shape holding a status code, the question list and attempt data.
 */
package com.synevel.ui.test_series.attend_test

class QuestionsListModel {
    var status_code: Int = 0
    var data: ArrayList<QuestionsListItems> = ArrayList()
    var attend: AttendTestData = AttendTestData()

}
