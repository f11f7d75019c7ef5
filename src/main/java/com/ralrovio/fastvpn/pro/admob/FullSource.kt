/*
 * Loads and caches a single interstitial ad for one ad unit id, with one automatic retry and a
 * one-shot listener told the final outcome.
 */
package com.ralrovio.fastvpn.pro.admob

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ralrovio.fastvpn.pro.util.Utils

public class FullSource(var id: String?) {
    var interstitialAd: InterstitialAd? = null
    var isLoading = false
    var loadListener: NativeLoadListener? = null
    /**
     * Does nothing while an ad is cached or a request is in flight, so repeated calls never stack
     * requests; context and id must be non-null, or the !! throws.
     */
    fun loadAds(context: Context?, retry: Boolean) {
        if (interstitialAd == null && !isLoading) {
            isLoading = true
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context!!, id!!, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoading = false
                    interstitialAd = null
                    // The retry passes retry = false, so each call makes at most two requests, and
                    // the listener hears only after the second failure.
                    if (retry) {
                        loadAds(context, false)
                    } else {
                        if (null != loadListener) {
                            loadListener!!.onLoad(false)
                        }
                        loadListener = null
                    }
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    // Paid events for this ad go to Utils.logEvent along with the context captured
                    // at load time.
                    ad.setOnPaidEventListener { adValue: AdValue -> Utils.logEvent(context, adValue, 2) }
                    isLoading = false
                    interstitialAd = ad
                    if (null != loadListener) {
                        loadListener!!.onLoad(true)
                    }
                    loadListener = null
                }
            })
        }
    }


}
