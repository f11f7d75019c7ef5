package com.ralrovio.fastvpn.pro.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.MainActivityClickListener6
import com.ralrovio.fastvpn.pro.MainActivityClickListener8
import com.ralrovio.fastvpn.pro.MainActivityExternalSyntheticLambda0
import com.ralrovio.fastvpn.pro.MainActivityExternalSyntheticLambda1
import com.ralrovio.fastvpn.pro.MainActivityExternalSyntheticLambda3
import com.ralrovio.fastvpn.pro.MainActivityExternalSyntheticLambda4
import com.ralrovio.fastvpn.pro.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding

    /** A language change comes back with toTranslucent 1, which the main screen reads in turn. */
    private val language = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getIntExtra("toTranslucent", 0) == 1) {
            setResult(Activity.RESULT_OK, it.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        binding.backImg.setOnClickListener(MainActivityExternalSyntheticLambda0(this, 1))
        binding.exitBtn.setOnClickListener(MainActivityExternalSyntheticLambda1(this, 1))
        binding.aboutLayout.setOnClickListener(MainActivityExternalSyntheticLambda3(this, 1))
        binding.tellFriend.setOnClickListener(MainActivityExternalSyntheticLambda4(this, 1))
        binding.rateUs.setOnClickListener(MainActivityClickListener6(this, 1))
        binding.privacyPolicy.setOnClickListener(MainActivityClickListener8(this, 1))
        binding.languageLayout.setOnClickListener { language.launch(Intent(this, LanguageActivity::class.java)) }
        binding.faqLayout.setOnClickListener { startActivity(Intent(this, FaqActivity::class.java)) }
    }
}
