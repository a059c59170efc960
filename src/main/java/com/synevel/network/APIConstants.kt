/*
 * Holds the server base URL and the relative endpoint paths that the APIInterface annotations
 * resolve against it.
 */
package com.synevel.network

object APIConstants {
    /**
     * This is a getter, so the system property is read on every access, falling back to the
     * built-in address when unset. Retrofit needs the value to end with a slash.
     */
    val BASE_URL: String get() = System.getProperty("synevel.base_url") ?: "https://learning-portal.example/api/"
    /**
     * These are const so they can be used as annotation arguments in APIInterface.
     */
    const val REGISTER = "register"
    const val OTP_VERIFY = "otp-verify"
    const val PASSWORD_SET = "password-set"

    // login
    const val LOGIN = "login"
    const val SETTING = "comman-setting"
    const val HOME_PAGE = "home-page"
    const val NOTIFICATION = "notification-get"
    const val PACKAGE_DETAILS = "test-course-detail-get"
    const val REVIEW_QUESTIONS = "user-attend-test-series-question-solution"
    const val VIDEO_PKG_DETAILS = "video-course-detail-get"
    const val FEEDBACK = "feedback-store"
    const val CONTACT_US= "contact-us-store"
    const val PRIVACY_POLICY= "privacy-policy"
    const val UPDATE_TOKEN= "update-fcm-app-version"
    const val ATTEND_TEST_SERIES = "user-attend-test-series"
    /**
     * Same path as REVIEW_QUESTIONS. ALL_VIDEO_COURSES_DETAILS likewise repeats VIDEO_PKG_DETAILS.
     */
    const val REVIEW_TEST = "user-attend-test-series-question-solution"
    const val PROFILE_GET = "profile-get"
    const val PROFILE_UPDATE = "profile-update"
    const val PROFILE_IMAGE_UPDATE = "profile-image-update"
    const val MY_PACKAGE_PURCHASE = "my-purchase-test-course"
    const val OTP_RESEND = "otp-resend"
    const val ALL_PACKAGE = "all-paid-test-package"
    const val ALL_VIDEO_COURSES = "all-paid-video-package"
    const val ALL_VIDEO_COURSES_DETAILS = "video-course-detail-get"
    const val GENERATE_ORDER = "test-video-package-purchase-order-generate"
    const val TEST_QUESTIONS= "question-list-get"

    // result
    const val RANK= "user-attend-test-series-rank-get"
}
