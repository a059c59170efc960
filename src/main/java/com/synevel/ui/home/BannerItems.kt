package com.synevel.ui.home

class BannerItems {
    /**
     * URL of the banner image.
     */
    var image: String = ""
}
