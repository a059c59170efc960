/*
 * Shows a three-page swipeable introduction and then sends the user on to the login screen. init
 * builds three GuideModel entries and hands them to GuideAdapter, and the ViewPager2 shows them in
 * list order. A page-change callback then recolours three indicator dots and shows or hides the
 * skip button to match the selected page. Both the next and skip buttons open LoginActivity
 * without finishing this screen, so onResume is what closes it once a token is saved.
 */
package com.synevel.ui.profile.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.synevel.R
import com.synevel.databinding.ActivityGuideBinding
import com.synevel.ui.profile.login.LoginActivity
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.AppPreference

class GuideActivity : AppCompatActivity() {

    lateinit var binding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this@GuideActivity)

        // The order of insertion is the page order: indexes 0, 1 and 2 map to the first, second
        // and third indicator dots below.
        var mlist: ArrayList<GuideModel> = ArrayList()
        var model = GuideModel()
        model.image = R.mipmap.guide_second
        model.title = "Boost Your Scores"
        model.msg =
            "Lorem Ipsum\u00a0is simply dummy text of the printing and typesetting industry.\u00a0"
        mlist.add(model)

        // model is reassigned to a new instance before each add, so every list entry is a separate
        // object rather than three references to one.
        model = GuideModel()
        model.image = R.mipmap.guide_first
        model.title = "Learn From Anytime"
        model.msg =
            "Lorem Ipsum\u00a0is simply dummy text of the printing and typesetting industry.\u00a0"
        mlist.add(model)


        model = GuideModel()
        model.image = R.mipmap.guide_third
        model.title = "All Exam Test Series and  Learning"
        model.msg =
            "Lorem Ipsum\u00a0is simply dummy text of the printing and typesetting industry.\u00a0"
        mlist.add(model)


        val adapter: GuideAdapter = GuideAdapter(this, mlist, this)
        binding.viewpager.setAdapter(adapter)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Each branch paints exactly one dot with the yellow drawable and resets the other
            // two. For example, swiping to position 2 paints circleThird yellow and sets
            // skipLayout to INVISIBLE, which keeps its space in the layout. Any position other
            // than 0, 1 or 2 changes nothing.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    binding.skipLayout.visibility = View.VISIBLE
                    binding.circleFirst.setBackgroundResource(R.drawable.circle_yello)
                    binding.circleSecond.setBackgroundResource(R.drawable.circle_light_blue)
                    binding.circleThird.setBackgroundResource(R.drawable.circle_light_blue)
                }
                if (position == 1) {
                    binding.skipLayout.visibility = View.VISIBLE
                    binding.circleFirst.setBackgroundResource(R.drawable.circle_light_blue)
                    binding.circleSecond.setBackgroundResource(R.drawable.circle_yello)
                    binding.circleThird.setBackgroundResource(R.drawable.circle_light_blue)

                }
                if (position == 2) {
                    binding.skipLayout.visibility = View.INVISIBLE
                    binding.circleFirst.setBackgroundResource(R.drawable.circle_light_blue)
                    binding.circleSecond.setBackgroundResource(R.drawable.circle_light_blue)
                    binding.circleThird.setBackgroundResource(R.drawable.circle_yello)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        // This button does not move to the next page: from any page it opens LoginActivity
        // directly, just as skip does.
        binding.nextLayout.setOnClickListener {
            startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
        }
        binding.skipLayout.setOnClickListener {
            startActivity(Intent(this@GuideActivity, LoginActivity::class.java))
        }
    }
    override fun onResume() {
        super.onResume()
        // Close the guide once a login token is stored
        if (AppPreference.getPreferenceValueByKey(this, "token") != "") {
            finish()
        }
    }
}
