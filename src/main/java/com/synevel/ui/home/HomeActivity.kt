/*
 * The main screen: a bottom bar swaps one of four fragments into the frame layout, and a side
 * drawer opens other screens, a share action or the logout dialog. At startup it launches
 * background calls that share the saved "token" preference as a Bearer header. One call copies
 * server settings into MyApplication fields. Another saves profile fields to preferences and may
 * send the user to EditProfileActivity. The third obtains the Firebase messaging token, stores it
 * and posts it to the server. The binding must be inflated before init runs, because every step
 * writes to its views.
 */
package com.synevel.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.synevel.R
import com.synevel.databinding.ActivityHomeBinding
import com.synevel.network.APIClient
import com.synevel.network.ResponseModel
import com.synevel.ui.dialog.LogoutAppDialog
import com.synevel.ui.home.download.DownloadFragment
import com.synevel.ui.home.feedback.FeedbackFragment
import com.synevel.ui.home.purchase.MyPurchaseFragment
import com.synevel.ui.notification.NotificationListActivity
import com.synevel.ui.profile.ContactUsActivity
import com.synevel.ui.profile.EditProfileActivity
import com.synevel.ui.profile.FeedbackActivity
import com.synevel.ui.profile.ProfileActivity
import com.synevel.ui.profile.ProfileModel
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference
import com.synevel.utilities.MyApplication
import com.synevel.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class HomeActivity : AppCompatActivity() {
    private var currentFragment: Fragment? = null
    /**
     * Assigned inside init after the network calls are launched; it is lateinit, so reading it
     * before init throws UninitializedPropertyAccessException.
     */
    lateinit var activity: HomeActivity
    lateinit var binding : ActivityHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Initialised before init so that getToken's FirebaseMessaging.getInstance finds a default
        // Firebase app.
        FirebaseApp.initializeApp(this)
        init()


    }


    private fun init() {
        AppDelegate.stopScreenShot(this)
        // The calls below that launch coroutines or Firebase tasks only start work, so onCreate
        // returns before any response arrives and the results are applied later on the main
        // thread.
        setting()
        setBottomBar()
        showNotification()
        getToken()
        setAppVersion()
        profileGet()
        activity = this
        // setBottomBar has already shown the home tab, so this replaces it with another fresh
        // HomeFragment and reapplies the same highlight.
        setHomeFragment()

        binding.rightDrawer.logoutLayout.setOnClickListener {

            // The drawer is closed before each action so that it is not left open when the user
            // comes back to this screen.
            closeDrawer()

            LogoutAppDialog(
                this,this
            ).show()
        }

        binding.rightDrawer.shareAppLayout.setOnClickListener {

            closeDrawer()
            AppDelegate.shareApp(this)

        }

        binding.rightDrawer.feedbackLayout.setOnClickListener {

            closeDrawer()
            startActivity(Intent(this, FeedbackActivity::class.java))

        }
        binding.rightDrawer.notiLayout.setOnClickListener {

            closeDrawer()
            startActivity(Intent(this, NotificationListActivity::class.java))

        }
        binding.rightDrawer.contactUsLayout.setOnClickListener {

            closeDrawer()
            startActivity(Intent(this, ContactUsActivity::class.java))

        }

        binding.rightDrawer.termsConditionsLayout.setOnClickListener {

            closeDrawer()
            // This is the only drawer entry that passes an extra, under the key "title".
            startActivity(Intent(this, WebActivity::class.java).putExtra("title","Terms & Conditions"))

        }
        binding.rightDrawer.profileLayout.setOnClickListener {

            closeDrawer()
            startActivity(Intent(this, ProfileActivity::class.java))

        }
        // Both the profile row and the top header of the drawer lead to the same ProfileActivity.
        binding.rightDrawer.profileTopLayout.setOnClickListener {

            closeDrawer()
            startActivity(Intent(this, ProfileActivity::class.java))

        }

    }

    /**
     * replace removes whatever fragment is in the frame, and the transaction is not added to the
     * back stack, so Back never returns to an earlier tab; onBackPressed handles Back instead.
     */
    fun navigateToFragment(fragmentToNavigate : Fragment) {

        currentFragment = fragmentToNavigate
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, fragmentToNavigate)
        transaction.commit()
    }

    /**
     * The name and mobile are reread from preferences each time the drawer opens, so values saved
     * by profileGet after startup appear on the next opening.
     */
    fun openDrawer() {


        setUserProfile()
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun setAppVersion() {

        // The template interpolates the Double literal, so the label reads "App Version : 1.0".
        binding.rightDrawer.tvAppVersion.text = "App Version : ${1.0}"
    }

    /**
     * Back first closes an open drawer; otherwise it finishes the activity outright, because
     * fragment changes leave no back stack.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
          finish()
        }
    }
    private fun profileGet() {
        // The request suspends on await while running on the main dispatcher, so the toasts and
        // preference writes below happen on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            var model : ResponseModel<ProfileModel>

            try {
                val token: String = AppPreference.getPreferenceValueByKey(this@HomeActivity, "token").toString()
                var map = HashMap<String, Any>()
                // The body carries a single key "mobile" holding an empty string.
                map["mobile"] = ""
                model =
                    APIClient.makeRetrofitService().profileGet("Bearer $token", map).await()
            }  catch (e : Exception) {

                // A non-2xx status (the server refusing the token) logs the user out; any other
                // failure (no network, timeout, parse error) leaves the session as it is.
                if (e is HttpException) {
                    AppPreference.logout(this@HomeActivity)
                    AppDelegate.showToast(
                        this@HomeActivity,
                        "Session Expired, Please login again"
                    )
                } else {
                    AppDelegate.showToast(this@HomeActivity, "Error, Please try again")
                }

                return@launch
            }
            // Each reply that gets here ends in one of two ways: status 200 saves the profile, and
            // any other status, for example 401, logs out with the session-expired toast.
            try {
                if (model != null) {
                    if (model.status_code == 200) {
                        setProfileData(model.data)
                    } else {
                        AppPreference.logout(this@HomeActivity)
                        AppDelegate.showToast(
                            this@HomeActivity,
                            "Session Expired, Please login again"
                        )
                    }
                }
            } catch (e: Exception) {
                AppPreference.logout(this@HomeActivity)
                AppDelegate.showToast(
                    this@HomeActivity,
                    "Session Expired, Please login again"
                )
            }
        }
    }

    private fun setting() {
        // Every failure here is silent: a thrown request ends the coroutine and a non-200 status
        // copies nothing, so the MyApplication fields keep whatever values they held before.
        GlobalScope.launch(Dispatchers.Main) {
            var model : ResponseModel<SettingModel>

            try {
                val token: String = AppPreference.getPreferenceValueByKey(this@HomeActivity, "token").toString()
                model =
                    APIClient.makeRetrofitService().setting("Bearer $token").await()
            }  catch (e : Exception) {

                return@launch
            }
            try {
                if (model != null) {
                    if (model.status_code == 200) {
                        // The fields are copied one by one into MyApplication, where other screens
                        // can read the links, support email, address and payment key.
                        val settings = model.data
                        MyApplication.facebook_link = settings.facebook_link
                        MyApplication.instagram_link = settings.instagram_link
                        MyApplication.youtube_link = settings.youtube_link
                        MyApplication.twiter_link = settings.twiter_link
                        MyApplication.whatsapp_link = settings.whatsapp_link
                        MyApplication.support_email = settings.support_email
                        MyApplication.address = settings.address
                        MyApplication.rozarpay_key = settings.rozarpay_key
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Only non-empty values overwrite what is stored, so a blank field from the server keeps the
     * value saved on an earlier run.
     */
    private fun setProfileData(model: ProfileModel) {
        if (model.name != null && model.name != "") {
            AppPreference.savePreference(this, "name", model.name)
        }
        if (model.mobile != null && model.mobile != "") {
            AppPreference.savePreference(this, "mobile", model.mobile)
        }
        if (model.profile != null && model.profile != "") {
            AppPreference.savePreference(this, "profile", model.profile)
        }
        if (model.email != null && model.email != "") {
            AppPreference.savePreference(this, "email", model.email)
        }
        // No name stored yet: ask the user to complete the profile
        if (AppPreference.getPreferenceValueByKey(this, "name") == "") {
            // This check runs after the saves above, so it opens EditProfileActivity only when
            // neither this reply nor any earlier one supplied a name.
            startActivity(Intent(this, EditProfileActivity::class.java))
        }
    }

    /**
     * The listener runs asynchronously after onCreate. A failed task is dropped without retrying,
     * and only a non-empty token is saved and sent on.
     */
    private fun getToken() {

        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            if (token != null && token != "") {
                AppPreference.savePreference(this, "fcmtoken", token)
                updateToken()
            }

        })

    }

    /**
     * The token is read back from the "fcmtoken" preference that getToken has just written, and
     * the !! makes this throw if that value is absent.
     */
    private fun updateToken() {

        var map= HashMap<String, Any>()
        map["fcm_token"]= AppPreference.getPreferenceValueByKey(this, "fcmtoken")!!
        // The version is sent as the fixed string "1.0", the same value the drawer label shows.
        map["app_version"]="1.0"

        GlobalScope.launch(Dispatchers.Main) {

            // The server reply is awaited but not used, and any failure is ignored.
            try {
                val token: String = AppPreference.getPreferenceValueByKey(this@HomeActivity, "token").toString()

                APIClient.makeRetrofitService()
                    .updateToken("Bearer $token", map).await()
            } catch (e: Exception) {


            }
        }

    }
    private fun showNotification(){
        // Asks for the notification permission with request code 0.
        requestPermissions(listOf("android.permission.POST_NOTIFICATIONS").toTypedArray(), 0)
    }

    private fun setUserProfile() {

        val fullName=AppPreference.getPreferenceValueByKey(this, "name")
        val mobile=AppPreference.getPreferenceValueByKey(this, "mobile")
        binding.rightDrawer.tvUserName.text=fullName
        binding.rightDrawer.tvMobile.text=mobile


    }

    /**
     * Every tab is reset to white first, so after this only the home icon and label carry
     * color_F3A32C.
     */
    fun setHomeFragment() {
        resetBottom()
        binding.ivHome.backgroundTintList=resources.getColorStateList(R.color.color_F3A32C)
        binding.tvHome.setTextColor(resources.getColor(R.color.color_F3A32C))



        // The activity is passed twice to HomeFragment's constructor, the same way the other three
        // tabs pass it to their fragments.
        navigateToFragment(HomeFragment(this,this))
    }

    /**
     * Each tab follows the same three steps: reset all tabs, tint the chosen one, and commit a new
     * fragment. Tapping the tab that is already selected therefore rebuilds its fragment.
     */
    private fun setBottomBar() {

        setHomeFragment()

        binding.homeBottomLayout.setOnClickListener {
            resetBottom()
            binding.ivHome.backgroundTintList=resources.getColorStateList(R.color.color_F3A32C)
            binding.tvHome.setTextColor(resources.getColor(R.color.color_F3A32C))


            navigateToFragment(HomeFragment(this,this))
        }
        binding.homePurchase.setOnClickListener {
            resetBottom()
            binding.ivPurchase.backgroundTintList=resources.getColorStateList(R.color.color_F3A32C)
            binding.tvPurchase.setTextColor(resources.getColor(R.color.color_F3A32C))
            navigateToFragment(MyPurchaseFragment(this,this))

        }
        binding.homeDownload.setOnClickListener {
            resetBottom()
            binding.ivDownload.backgroundTintList=resources.getColorStateList(R.color.color_F3A32C)
            binding.tvDownload.setTextColor(resources.getColor(R.color.color_F3A32C))
            navigateToFragment(DownloadFragment(this,this))

        }
        binding.homeFeedback.setOnClickListener {
            resetBottom()
            binding.ivFeedback.backgroundTintList=resources.getColorStateList(R.color.color_F3A32C)
            binding.tvFeedback.setTextColor(resources.getColor(R.color.color_F3A32C))
            navigateToFragment(FeedbackFragment(this,this))

        }


    }
    /**
     * Sets the icon tint and label colour of all four tabs to white; it must run before a tab is
     * highlighted, or two tabs could stay coloured.
     */
    private fun resetBottom(){
        binding.tvHome.setTextColor(resources.getColor(R.color.white))
        binding.ivHome.backgroundTintList=resources.getColorStateList(R.color.white)
        binding.ivPurchase.backgroundTintList=resources.getColorStateList(R.color.white)
        binding.tvPurchase.setTextColor(resources.getColor(R.color.white))
        binding.ivDownload.backgroundTintList=resources.getColorStateList(R.color.white)
        binding.tvDownload.setTextColor(resources.getColor(R.color.white))
        binding.ivFeedback.backgroundTintList=resources.getColorStateList(R.color.white)
        binding.tvFeedback.setTextColor(resources.getColor(R.color.white))

    }


}
