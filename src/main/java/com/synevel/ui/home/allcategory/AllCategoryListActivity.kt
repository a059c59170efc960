/*
 * Shows the shared MyApplication.allCategoryList under a header with a back button. No list is
 * fetched here, so the screen shows whatever the shared list holds when it opens.
 */
package com.synevel.ui.home.allcategory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevel.databinding.RecyclerviewWithHeaderBinding
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.MyApplication

class AllCategoryListActivity : AppCompatActivity() {

    lateinit var binding : RecyclerviewWithHeaderBinding
    private var id = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerviewWithHeaderBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // Must come after binding is assigned, because init reads the lateinit binding and would
        // throw before it.
        init()
    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        binding.tvTitle.text = "All Category"

        binding.ivBack.setOnClickListener { finish() }

        // Pull-to-refresh is switched off because this screen never reloads the shared list.
        binding.swipeRefreshLayout.isEnabled = false
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = AllCategoryAdapter(this, MyApplication.allCategoryList, this)

    }
}
