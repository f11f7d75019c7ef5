/*
 * Keeps one lazily created ad source per ad unit id, with native and interstitial sources in
 * separate maps, and offers callers a cache-and-refill interface over them. Each public method
 * looks up or creates the source for the id, then starts a load, attaches a one-shot listener,
 * checks readiness or hands out the cached ad. Handing out an ad clears the cache and at once
 * starts loading its replacement, so each loaded ad is returned at most once.
 */
package com.ralrovio.fastvpn.pro.admob

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

object AdmobManager {
    /**
     * Sources are created on first use and never removed, so each id keeps its source and cached
     * ad for the life of the process.
     */
    @JvmField val NATIVE_MAP = HashMap<String?, NativeSource>()
    @JvmField val FULL_MAP = HashMap<String?, FullSource>()

    fun loadNativeAd(context: Context?, adId: String?) {
        var source = NATIVE_MAP[adId]
        if (source == null) {
            source = NativeSource(adId)
            NATIVE_MAP[adId] = source
        }
        // retry = true allows one second attempt on failure; a call while a load is running or an
        // ad is cached does nothing.
        source.loadAds(context, true)
    }

    fun loadFullAd(context: Context?, adId: String?) {
        var source = FULL_MAP[adId]
        if (source == null) {
            source = FullSource(adId)
            FULL_MAP[adId] = source
        }
        source.loadAds(context, true)
    }

    /**
     * The listener replaces any earlier one and is cleared after its first onLoad, so it hears
     * only the next load outcome; it does not start a load itself.
     */
    fun addNativeAdLoadListener(context: Context?, adId: String?, loadListener: NativeLoadListener?) {
        if (context == null || adId.isNullOrEmpty()) return
        var source = NATIVE_MAP[adId]
        if (source == null) {
            source = NativeSource(adId)
            NATIVE_MAP[adId] = source
        }
        source.loadListener = loadListener
    }

    fun addFullAdLoadListener(context: Context?, adId: String?, loadListener: NativeLoadListener?) {
        if (context == null || adId.isNullOrEmpty()) return
        var source = FULL_MAP[adId]
        if (source == null) {
            source = FullSource(adId)
            FULL_MAP[adId] = source
        }
        source.loadListener = loadListener
    }

    fun getNativeAd(context: Context?, adId: String?): NativeAd? {
        if (context == null || adId.isNullOrEmpty()) return null
        var source = NATIVE_MAP[adId]
        if (source == null) {
            source = NativeSource(adId)
            NATIVE_MAP[adId] = source
        }
        // Example: the first call finds no source, creates it, starts a load and returns null; a
        // call after onLoad(true) returns that ad, clears the slot and starts loading the next
        // one.
        val ad = source.nativeAd
        if (ad == null) {
            source.loadAds(context, true)
        } else {
            source.nativeAd = null
            source.loadAds(context, true)
        }
        return ad
    }

    fun getFullAd(context: Context?, adId: String?): InterstitialAd? {
        if (context == null || adId.isNullOrEmpty()) return null
        var source = FULL_MAP[adId]
        if (source == null) {
            source = FullSource(adId)
            FULL_MAP[adId] = source
        }
        val ad = source.interstitialAd
        if (ad == null) {
            source.loadAds(context, true)
        } else {
            source.interstitialAd = null
            source.loadAds(context, true)
        }
        return ad
    }

    /**
     * Polling this also warms the cache: a false result has already started a load, while a true
     * result leaves the cached ad in place.
     */
    fun isNativeAdReady(context: Context?, adId: String?): Boolean {
        if (context == null || adId.isNullOrEmpty()) return false
        var source = NATIVE_MAP[adId]
        if (source == null) {
            source = NativeSource(adId)
            NATIVE_MAP[adId] = source
        }
        val ad = source.nativeAd
        if (ad == null) {
            source.loadAds(context, true)
        }
        return ad != null
    }

    fun isFullAdReady(context: Context?, adId: String?): Boolean {
        if (context == null || adId.isNullOrEmpty()) return false
        var source = FULL_MAP[adId]
        if (source == null) {
            source = FullSource(adId)
            FULL_MAP[adId] = source
        }
        val ad = source.interstitialAd
        if (ad == null) {
            source.loadAds(context, true)
        }
        return ad != null
    }
}
