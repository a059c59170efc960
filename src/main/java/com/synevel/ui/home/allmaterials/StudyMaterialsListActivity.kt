/*
 * Shows the shared MyApplication.allStudyMaterials under a header with a back button. Unlike the
 * category screen, it leaves the swipe-refresh layout in whatever state the layout sets.
 */
package com.synevel.ui.home.allmaterials

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevel.databinding.RecyclerviewWithHeaderBinding
import com.synevel.utilities.AppDelegate
import com.synevel.utilities.MyApplication

class StudyMaterialsListActivity : AppCompatActivity() {

    lateinit var binding : RecyclerviewWithHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerviewWithHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called after setContentView so that the lateinit binding already exists.
        init()

    }

    private fun init() {
        AppDelegate.stopScreenShot(this)
        binding.tvTitle.text = "Study Materials"

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        // The adapter gets the shared list itself, so it shows whatever that list holds when the
        // screen opens.
        binding.rv.adapter = StudyMaterialAllAdapter(this, MyApplication.allStudyMaterials, this)

    }
}
