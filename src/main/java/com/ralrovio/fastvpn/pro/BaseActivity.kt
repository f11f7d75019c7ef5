/*
 * Base class for the app's activities. It gives each screen a status-bar setup, a loading dialog
 * that cannot be cancelled, and native-ad rendering from the AdmobManager cache. It also tracks
 * trips to the background: onStop sets the isBackground flag once the process has left the
 * foreground. The next onResume then opens SplashActivity with status 1 if the "deep_link"
 * preference in "appInfo" is true. Every resume also connects Tenjin tracking.
 */
package com.ralrovio.fastvpn.pro

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.gyf.immersionbar.ImmersionBar
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.databinding.AdLayoutLinkBinding
import com.ralrovio.fastvpn.pro.splash.SplashActivity
import com.ralrovio.fastvpn.pro.util.MMLoading
import com.ralrovio.fastvpn.pro.util.Utils
import com.tenjin.android.TenjinSDK

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Set to 3 here only in onResume, right after the splash is started.
     */
    var adStatus = 0
    /**
     * Set by onStop and cleared only in onResume when deep_link is true, so with deep_link false
     * it stays true.
     */
    var isBackground = false
    /**
     * The current loading dialog, or null before the first showLoading.
     */
    var mmLoading: MMLoading? = null

    /** Every screen's bars: the status bar over statusBarView, the navigation bar left alone. */
    fun initImmersionBar(statusBarView: View) {
        ImmersionBar.with(this).apply {
            navigationBarEnable(false)
            statusBarView(statusBarView)
            init()
        }
    }

    /**
     * Does nothing when no dialog has been made or it is already hidden.
     */
    fun hideLoading() {
        if (mmLoading != null && mmLoading!!.isShowing) mmLoading!!.dismiss()
    }

    /**
     * Dismisses the dialog before teardown so a showing dialog does not outlive its window.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    /**
     * Builds a fresh dialog on each call, dismissing any earlier one first; the two branches
     * differ only in that dismiss. Back and outside touches cannot close it, so hideLoading must
     * be called.
     */
    fun showLoading(tip: String) {
        if (mmLoading != null) {
            mmLoading!!.dismiss()
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            mmLoading = MMLoading(this)
            view.findViewById<TextView>(R.id.tipTextView).text = tip
            mmLoading!!.setContentView(view)
            mmLoading!!.setCancelable(false)
            mmLoading!!.setCanceledOnTouchOutside(false)
        } else {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            mmLoading = MMLoading(this)
            view.findViewById<TextView>(R.id.tipTextView).text = tip
            mmLoading!!.setContentView(view)
            mmLoading!!.setCancelable(false)
            mmLoading!!.setCanceledOnTouchOutside(false)
        }
        mmLoading!!.show()
    }

    /** Fills an ad_layout_link view with the ad and shows it; a null ad leaves it as it is. */
    fun setAdView(ad: NativeAd?, adView: NativeAdView) {
        if (ad == null) return
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.mediaView = adView.findViewById(R.id.ad_media)
        (adView.headlineView as TextView).text = ad.headline
        (adView.bodyView as TextView).text = ad.body
        (adView.callToActionView as TextView).text = ad.callToAction
        Utils.commitNative(this, ad)
        adView.setNativeAd(ad)
        adView.visibility = View.VISIBLE
    }

    /** Shows the cached nativeMain ad in an ad_layout_link inside the frame, when one is ready. */
    fun showNativeAd(frame: ViewGroup) {
        if (!AdmobManager.isNativeAdReady(this, Utils.nativeMain)) return
        val adBinding = AdLayoutLinkBinding.bind(layoutInflater.inflate(R.layout.ad_layout_link, frame, false))
        frame.addView(adBinding.root)
        setAdView(AdmobManager.getNativeAd(this, Utils.nativeMain), adBinding.nativeAdView)
    }

    /**
     * Finds this app's process by package name. Returns true when its importance is not
     * IMPORTANCE_FOREGROUND, and false when it is foreground or absent from the list.
     */
    fun isBackground(context: Context): Boolean {
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        for (appProcess in appProcesses) {
            if (appProcess.processName == context.packageName) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        val sharedPreferences = getSharedPreferences("appInfo", MODE_PRIVATE)
        // Only a return after onStop saw the app in the background qualifies, and the process must
        // be foreground again.
        if (isBackground && !isBackground(this)) {
            //应用从后台回到前台
            val status = sharedPreferences.getBoolean("deep_link", false)
            if (status) {
                isBackground = false
                startActivity(
                    Intent().setClass(this, SplashActivity::class.java).putExtra("status", 1)
                )
                adStatus = 3
            }
        }
        // Runs on every resume of every subclass.
        val instance = TenjinSDK.getInstance(this, "YOUR_TENJIN_API_KEY")
        instance.setAppStore(TenjinSDK.AppStoreType.googleplay)
        instance.optIn()
        instance.connect() //Enabling basic event tracking

    }

    /**
     * Final, so subclasses cannot skip this flag update; stopping while the process stays
     * foreground leaves the flag as it was.
     */
    final override fun onStop() {
        super.onStop()
        if (isBackground(this)) {
            isBackground = true
        }
    }
}
