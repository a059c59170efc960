package com.synevel.ui.home

class FreeStudyMaterialModel {
    var title: String = ""
    /**
     * URL of the material, opened in the browser.
     */
    var file_path: String = ""
}
