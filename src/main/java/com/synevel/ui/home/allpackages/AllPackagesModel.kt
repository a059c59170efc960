/*
 * Holds the paid test package list from the all-packages response, empty by default.
 */
package com.synevel.ui.home.allpackages

import com.synevel.ui.home.TestPackageModel

class AllPackagesModel{
    var test_series_paid:ArrayList<TestPackageModel> = arrayListOf()
 }
