/*
 * Applies the saved language code through AppLanguageUtils, then hands off to SplashActivity and
 * finishes, so the splash screen opens in the chosen locale. When the activity is recreated from a
 * saved state, this hand-off is skipped.
 */
package com.ralrovio.fastvpn.pro.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.util.AppLanguageUtils

class TranslucentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translucent2)
        
        ImmersionBar.with(this).apply {
            navigationBarEnable(false)
            init()
        }

        if (savedInstanceState == null) {
            val language = getSharedPreferences("appInfo", MODE_PRIVATE).getString("language", "en")
            AppLanguageUtils.changeAppLanguage(this, language)
            // Both contexts are updated so resources read through either one use the same locale.
            AppLanguageUtils.changeAppLanguage(applicationContext, language)
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("needRecreate", true)
    }

}
