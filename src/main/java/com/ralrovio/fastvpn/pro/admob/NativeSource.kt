/*
 * Loads and caches one native ad per ad unit id through an AdLoader, following the same pattern as
 * the interstitial source: success arrives through the forNativeAd callback and failure through an
 * AdListener. A load is skipped while an ad is cached or one is in flight, a failure retries once,
 * and the one-shot listener is told the outcome and then cleared.
 */
package com.ralrovio.fastvpn.pro.admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.ralrovio.fastvpn.pro.util.Utils

public class NativeSource(var id: String?) {
    var nativeAd: NativeAd? = null
    var isLoading = false
    var loadListener: NativeLoadListener? = null
    fun loadAds(context: Context?, retry: Boolean) {
        if (nativeAd == null && !isLoading) {
            isLoading = true
            val adRequest = AdRequest.Builder().build()
            // context and id must be non-null here; the !! throws otherwise.
            val builder = AdLoader.Builder(context!!, id!!)
            builder.forNativeAd { nativeAd: NativeAd ->
                nativeAd.setOnPaidEventListener { adValue: AdValue ->
                    Utils.logEvent(context, adValue, 1)
                }
                isLoading = false
                // this.nativeAd is the cached property; the lambda parameter of the same name
                // shadows it.
                this.nativeAd = nativeAd
                if (null != loadListener) {
                    loadListener!!.onLoad(true)
                }
                loadListener = null
            }

            // Video assets in the loaded native ad start muted.
            val nativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder()
                    .setStartMuted(true)
                    .build())
                .build()

            builder.withNativeAdOptions(
                nativeAdOptions
            )

            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    isLoading = false
                    nativeAd = null
                    // The retry runs with retry = false, so a second failure reaches the listener
                    // as onLoad(false).
                    if (retry) {
                        loadAds(context, false)
                    } else {
                        if (null != loadListener) {
                            loadListener!!.onLoad(false)
                        }
                        loadListener = null
                    }
                }
            }).build()
            adLoader.loadAd(adRequest)
        }
    }
}
