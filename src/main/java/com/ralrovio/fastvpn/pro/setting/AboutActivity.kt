package com.ralrovio.fastvpn.pro.setting

import android.content.Intent
import android.os.Bundle
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.MainActivityExternalSyntheticLambda4
import com.ralrovio.fastvpn.pro.MainActivityExternalSyntheticLambda5
import com.ralrovio.fastvpn.pro.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        binding.versionCode.text = packageManager.getPackageInfo(packageName, 0).versionName
        binding.backImg.setOnClickListener(MainActivityExternalSyntheticLambda5(this, 1))
        binding.shareLayout.setOnClickListener(MainActivityExternalSyntheticLambda4(this, 1))
        binding.privacyPolicy.setOnClickListener { startActivity(Intent(this, PrivacyPolicyActivity::class.java)) }
    }
}
