/*
 * Holds each home-screen section list: banners, categories, paid and free video packages, paid and
 * free test series, reviews and free study material, each starting empty.
 */
package com.synevel.ui.home

class HomeItem {
    var banner: ArrayList<BannerItems> = ArrayList()
    var category: ArrayList<CategoryItems> = ArrayList()
    var video_package_paid: ArrayList<VideoCoursesModel> = ArrayList()
    var test_series_paid: ArrayList<TestPackageModel> = ArrayList()
    var video_package_free: ArrayList<CategoryItems> = ArrayList()
    var test_series_free: ArrayList<CategoryItems> = ArrayList()
    var review: ArrayList<StudentsReviewsModel> = ArrayList()
    var free_studey: ArrayList<FreeStudyMaterialModel> = ArrayList()

}
