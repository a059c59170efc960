/*
 * Holds app-wide state in a companion object: social links, contact details, a payment key, and
 * category and study-material lists that any screen can fill or read, plus a handle to the running
 * Application.
 */
package com.synevel.utilities

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.synevel.ui.home.CategoryItems
import com.synevel.ui.home.FreeStudyMaterialModel

class MyApplication : Application() {

    companion object {

        var facebook_link = ""
        var instagram_link = ""
        var youtube_link = ""
        var twiter_link = ""
        var whatsapp_link = ""
        var support_email = ""
        var address = ""
        var rozarpay_key = ""

        var allCategoryList : ArrayList<CategoryItems> = ArrayList()
        var allStudyMaterials : ArrayList<FreeStudyMaterialModel> = ArrayList()

        /**
         * Set only in onCreate, so calling getInstance before that throws, because the lateinit
         * field is still unset.
         */
        lateinit var myApplication: MyApplication
        fun getInstance() : MyApplication{
            return myApplication
        }
    }
    override fun onCreate() {
        super.onCreate()
        Firebase.messaging.isAutoInitEnabled=true
        FirebaseApp.initializeApp(this)
        myApplication = this
    }

}
