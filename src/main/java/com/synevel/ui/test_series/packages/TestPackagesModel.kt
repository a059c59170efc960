/*
 * Pairs a package's details with its tests, both non-null by default.
 */
package com.synevel.ui.test_series.packages

class TestPackagesModel {
    var test_series: ArrayList<TestListModel>  = arrayListOf()
    var package_detail = PakcageDetails()
}
