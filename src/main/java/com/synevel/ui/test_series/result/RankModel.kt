package com.synevel.ui.test_series.result

/**
 * Bundles the leaderboard, the user's own result and the test's details.
 */
class RankModel {
    var leaderboard  =ArrayList<LeaderBoardItem>()
    var my_detail = MyResultDetails()
    var test_detail = TestDetails()
}
