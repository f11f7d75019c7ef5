/*
 * Loads the page at the privacy_policy_url string resource into the layout's WebView; the back
 * image closes the screen.
 */
package com.ralrovio.fastvpn.pro.setting

import android.os.Bundle
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.databinding.ActivityWebviewBinding

class PrivacyPolicyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        binding.webView.loadUrl(getString(R.string.privacy_policy_url))
        binding.backImg.setOnClickListener { finish() }
    }
}
