/*
 * Declares the server endpoints as Retrofit calls, and APIClient supplies the implementation. Each
 * method either posts a HashMap, which Gson serializes as a JSON object, or issues a GET. It
 * returns a Deferred that the caller awaits for the parsed reply. Most replies are wrapped in
 * ResponseModel with a typed data field. Authenticated calls take the Authorization header value
 * as a plain string from the caller.
 */
package com.synevel.network

import com.synevel.ui.home.HomeModel
import com.synevel.ui.home.SettingModel
import com.synevel.ui.home.TestPackageModel
import com.synevel.ui.home.allpackages.AllPackagesModel
import com.synevel.ui.notification.NotificationModel
import com.synevel.ui.profile.ProfileModel
import com.synevel.ui.profile.login.LoginModel
import com.synevel.ui.test_series.attend_test.QuestionsListModel
import com.synevel.ui.test_series.packages.TestPackagesModel
import com.synevel.ui.test_series.result.RankModel
import com.synevel.ui.test_series.review.ReviewModel
import com.synevel.ui.test_series.testlist.RazorPayModel
import com.synevel.ui.video_courses.details.VideoCoursesDetailsModel
import com.synevel.ui.video_courses.video_course_list.AllVideoCoursesModel
import com.synevel.web.WebModel

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface APIInterface {

    /**
     * register, otpVerify, passwordSet, login and otpSend are the only calls without an
     * Authorization header. Where data is typed Any, Gson fills it with maps, lists, strings,
     * doubles or booleans, so callers must cast.
     */
    @POST(APIConstants.REGISTER)
    fun register(@Body params: HashMap<String, Any>): Deferred<ResponseModel<Any>>

    @POST(APIConstants.OTP_VERIFY)
    fun otpVerify(@Body params: HashMap<String, Any>): Deferred<ResponseModel<Any>>

    @POST(APIConstants.PASSWORD_SET)
    fun passwordSet(@Body params: HashMap<String, Any>): Deferred<ResponseModel<Any>>

    @POST(APIConstants.LOGIN)
    fun login(@Body params: HashMap<String, Any>): Deferred<ResponseModel<LoginModel>>

    /**
     * GET calls send no body, so the header is their only input.
     */
    @GET(APIConstants.PRIVACY_POLICY)
    fun privacyPolicy(@Header("Authorization") token: String): Deferred<ResponseModel<WebModel>>

    @GET(APIConstants.SETTING)
    fun setting(@Header("Authorization") token: String): Deferred<ResponseModel<SettingModel>>

    /**
     * Returns HomeModel directly rather than a ResponseModel, so Gson maps the whole response body
     * onto it.
     */
    @POST(APIConstants.HOME_PAGE)
    fun home(@Header("Authorization") token: String, @Body params: HashMap<String, Any>): Deferred<HomeModel>

    @POST(APIConstants.NOTIFICATION)
    fun notification(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<NotificationModel>>

    @POST(APIConstants.PACKAGE_DETAILS)
    fun pakcgaes(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<TestPackagesModel>>

    /**
     * Like home, the whole response body maps onto QuestionsListModel without the ResponseModel
     * envelope.
     */
    @POST(APIConstants.TEST_QUESTIONS)
    fun testQuestions(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<QuestionsListModel>

    /**
     * Shares its path with REVIEW_TEST in APIConstants.
     */
    @POST(APIConstants.REVIEW_QUESTIONS)
    fun reviewQuestions(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<ReviewModel>>


    /**
     * data is a JSON array, mapped to an ArrayList of TestPackageModel.
     */
    @POST(APIConstants.MY_PACKAGE_PURCHASE)
    fun myPurchasePackage(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<ArrayList<TestPackageModel>>>

    @POST(APIConstants.ALL_PACKAGE)
    fun allPackages(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<AllPackagesModel>>

    @POST(APIConstants.ALL_VIDEO_COURSES)
    fun allVideoCoursesList(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<AllVideoCoursesModel>>

    /**
     * VIDEO_PKG_DETAILS has the same path as ALL_VIDEO_COURSES_DETAILS, so either constant reaches
     * this endpoint.
     */
    @POST(APIConstants.VIDEO_PKG_DETAILS)
    fun videoCoursesDetails(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<VideoCoursesDetailsModel>>

    @POST(APIConstants.ATTEND_TEST_SERIES)
    fun attendTest(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<Any>>

    @POST(APIConstants.RANK)
    fun rank(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<RankModel>>

    @POST(APIConstants.PROFILE_GET)
    fun profileGet(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<ProfileModel>>

    @POST(APIConstants.PROFILE_UPDATE)
    fun updateProfile(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<Any>>

    /**
     * Posts to the OTP_RESEND path without a token.
     */
    @POST(APIConstants.OTP_RESEND)
    fun otpSend(
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<Any>>

    @POST(APIConstants.CONTACT_US)
    fun contactUs(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<Any>>

    @POST(APIConstants.FEEDBACK)
    fun feedback(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<Any>>

    @POST(APIConstants.UPDATE_TOKEN)
    fun updateToken(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<Any>>

    /**
     * data comes back as a RazorPayModel for the generated order.
     */
    @POST(APIConstants.GENERATE_ORDER)
    fun createOrder(
        @Header("Authorization") token: String,
        @Body params: HashMap<String, Any>
    ): Deferred<ResponseModel<RazorPayModel>>
}
