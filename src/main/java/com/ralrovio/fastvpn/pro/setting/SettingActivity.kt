/*
 * Routes the settings screen's buttons. Most go through shared click listeners built with this
 * activity and mode 1. FAQ opens directly, and the language screen is started for a result. When
 * that result carries toTranslucent 1, this screen passes the same data on as its own result and
 * closes, so the change reaches whoever opened settings.
 */
package com.ralrovio.fastvpn.pro.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.ConnectOrPrivacyPolicyClickListener
import com.ralrovio.fastvpn.pro.ExitOrShareClickListener
import com.ralrovio.fastvpn.pro.ProxyListOrBackClickListener
import com.ralrovio.fastvpn.pro.ProxyListOrExitClickListener
import com.ralrovio.fastvpn.pro.ProxyListOrRateUsClickListener
import com.ralrovio.fastvpn.pro.SettingOrAboutClickListener
import com.ralrovio.fastvpn.pro.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding

    /** A language change comes back with toTranslucent 1, which the main screen reads in turn. */
    private val language = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A null intent or a missing extra reads as 0, so a plain back from the language screen
        // leaves settings open.
        if (it.data?.getIntExtra("toTranslucent", 0) == 1) {
            // Passing it.data along keeps the toTranslucent extra for the next result handler up
            // the chain.
            setResult(Activity.RESULT_OK, it.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        binding.backImg.setOnClickListener(ProxyListOrBackClickListener(this, 1))
        binding.exitBtn.setOnClickListener(ProxyListOrExitClickListener(this, 1))
        binding.aboutLayout.setOnClickListener(SettingOrAboutClickListener(this, 1))
        binding.tellFriend.setOnClickListener(ExitOrShareClickListener(this, 1))
        binding.rateUs.setOnClickListener(ProxyListOrRateUsClickListener(this, 1))
        binding.privacyPolicy.setOnClickListener(ConnectOrPrivacyPolicyClickListener(this, 1))
        binding.languageLayout.setOnClickListener { language.launch(Intent(this, LanguageActivity::class.java)) }
        binding.faqLayout.setOnClickListener { startActivity(Intent(this, FaqActivity::class.java)) }
    }
}
