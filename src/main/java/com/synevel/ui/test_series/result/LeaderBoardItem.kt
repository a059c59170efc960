/*
 * One leaderboard row; rank, marks and user fields are all strings.
 */
package com.synevel.ui.test_series.result

class LeaderBoardItem {
    var id= ""
    var marks= ""
    var rank= ""
    var test_id= ""
    var user_id= ""
    var user_image= ""
    var user_mobile= ""
    var user_name= ""
}
