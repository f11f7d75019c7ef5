/*
 * Puts the main native ad into the screen's native ad view once a native load finishes.
 */
package com.ralrovio.fastvpn.pro.result

import com.ralrovio.fastvpn.pro.util.Utils
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.admob.NativeLoadListener

class ResultNativeLoadListener(private val activity: ResultActivity) : NativeLoadListener {
    override fun onLoad(isLoad: Boolean) {
        // isLoad is not checked, so whatever getNativeAd returns is passed to setAdView even after
        // a failed load.
        val loadedNativeAd = AdmobManager.getNativeAd(
            activity, Utils.nativeMain
        )
        activity.setAdView(loadedNativeAd, activity.adBinding.nativeAdView)
    }
}
