/*
 * Inflates the FAQ layout, calls BaseActivity's initImmersionBar with the status bar view and
 * closes the screen when the back image is tapped.
 */
package com.ralrovio.fastvpn.pro.setting

import android.os.Bundle
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.databinding.ActivityFaqBinding

class FaqActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        binding.backImg.setOnClickListener { finish() }
    }
}
