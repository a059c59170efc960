/*
 * Provides the downloads screen: onCreateView inflates its layout into a view binding, runs init,
 * and returns the binding root as the fragment view.
 */
package com.synevel.ui.home.download

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.synevel.databinding.FragmentDownloadsBinding

class DownloadFragment : Fragment {

    private var mContext: Context? = null
    private var appCompatActivity: AppCompatActivity? = null

    /**
     * The system recreates fragments through this constructor, which leaves both fields null.
     */
    constructor() : super()

    constructor(mContext: Context, appCompatActivity: AppCompatActivity) : this() {
        this.mContext = mContext
        this.appCompatActivity = appCompatActivity
    }

    lateinit var binding: FragmentDownloadsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false lets the fragment manager attach the root to the container.
        binding = FragmentDownloadsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {

    }
}
