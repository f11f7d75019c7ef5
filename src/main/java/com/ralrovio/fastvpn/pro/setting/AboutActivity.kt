/*
 * Shows the installed version name and wires the about screen's back, share and privacy-policy
 * buttons. Back and share use the shared click listeners with mode 1, and the privacy row opens
 * PrivacyPolicyActivity.
 */
package com.ralrovio.fastvpn.pro.setting

import android.content.Intent
import android.os.Bundle
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.ExitOrShareClickListener
import com.ralrovio.fastvpn.pro.RewardedAdOrBackClickListener
import com.ralrovio.fastvpn.pro.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        // Asking about this app's own package reads the installed manifest's versionName.
        binding.versionCode.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.backImg.setOnClickListener(RewardedAdOrBackClickListener(this, 1))
        binding.shareLayout.setOnClickListener(ExitOrShareClickListener(this, 1))
        binding.privacyPolicy.setOnClickListener { startActivity(Intent(this, PrivacyPolicyActivity::class.java)) }
    }
}
