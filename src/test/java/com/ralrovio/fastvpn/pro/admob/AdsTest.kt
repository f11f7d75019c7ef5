/*
 * Tests how AdmobManager caches, retries and reports to listeners, and how the paid value of each
 * ad kind is reported, using a bare Activity. Ad loads complete as tasks on the main looper.
 * runOneLoad steps through exactly one of them, while pump runs tasks until a condition holds.
 * Reports are posted to a MockWebServer whose address setUp writes into the fastvpn.server
 * property, and the report tests read the JSON bodies back from it. The listener appends each
 * outcome it is told to outcomes, so a test can check how often it was called and with what.
 */
package com.ralrovio.fastvpn.pro.admob

import android.app.Activity
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.ads.MobileAds
import com.ralrovio.fastvpn.pro.MyApp
import com.ralrovio.fastvpn.pro.TestSupport
import com.ralrovio.fastvpn.pro.TestSupport.prefs
import com.ralrovio.fastvpn.pro.TestSupport.pump
import com.ralrovio.fastvpn.pro.setting.LanguageActivity
import com.ralrovio.fastvpn.pro.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * A single unit id shared by the cache tests; the report tests use the app's own ids from
     * Utils.
     */
    private val id = "unit-1"
    private val outcomes = mutableListOf<Boolean>()
    private val listener = object : NativeLoadListener {
        override fun onLoad(success: Boolean) {
            outcomes += success
        }
    }
    private val server = MockWebServer()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        TestSupport.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set after reset, which clears the fastvpn.* properties.
        System.setProperty("fastvpn.server", server.url("/").toString())
    }

    @After
    fun tearDown() {
        TestSupport.close()
        server.shutdown()
    }

    private fun runOneLoad() = shadowOf(Looper.getMainLooper()).runOneTask()

    @Test
    fun oneCachedAdPerIdHandedOutOnceAndReplaced() {
        // On an empty cache, the first readiness check starts a load and answers false. The idle
        // looper after one task then proves the explicit load queued no second request.
        assertFalse(AdmobManager.isFullAdReady(activity, id)) // starts the one load
        AdmobManager.loadFullAd(activity, id) // already loading: no second request
        runOneLoad()
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle) // no second load was queued
        assertTrue(AdmobManager.isFullAdReady(activity, id))
        val first = AdmobManager.getFullAd(activity, id)
        assertNotNull(first)
        // Handing out the ad empties the slot and starts its replacement, so the next getFullAd
        // returns a different object.
        assertFalse(AdmobManager.isFullAdReady(activity, id))
        pump { AdmobManager.isFullAdReady(activity, id) }
        assertNotSame(first, AdmobManager.getFullAd(activity, id))
    }

    @Test
    fun failedLoadIsRetriedOnceAndTheListenerToldOnce() {
        // The native load fails once and is retried. The listener hears nothing until the retry's
        // outcome, which succeeds once failLoads is cleared.
        MobileAds.failLoads = true
        AdmobManager.addNativeAdLoadListener(activity, id, listener)
        AdmobManager.loadNativeAd(activity, id)
        runOneLoad() // first failure: the retry is under way, the listener not told yet
        assertEquals(emptyList<Boolean>(), outcomes)
        MobileAds.failLoads = false
        runOneLoad()
        assertEquals(listOf(true), outcomes)

        AdmobManager.addFullAdLoadListener(activity, id, listener)
        // While loads keep failing, the full-ad load ends in exactly one false for the listener.
        MobileAds.failLoads = true
        AdmobManager.loadFullAd(activity, id)
        pump(300) { false }
        assertEquals(listOf(true, false), outcomes)
        MobileAds.failLoads = false
        // The later successful load adds nothing, because the listener was removed after it was
        // told.
        AdmobManager.loadFullAd(activity, id)
        pump(300) { false }
        assertEquals(listOf(true, false), outcomes) // the listener was dropped once told
    }

    @Test
    fun paidEventLogsThePurchaseEvent() {
        ShadowLog.clear()
        // Debug logging of app events puts the purchase event into the Robolectric log, where the
        // test finds it together with the word "full".
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        AdmobManager.loadFullAd(activity, id)
        pump { AdmobManager.isFullAdReady(activity, id) }
        AdmobManager.getFullAd(activity, id)!!.show(activity)
        assertTrue(pump { ShadowLog.getLogs().any { it.msg.contains("fb_mobile_purchase") && it.msg.contains("full") } })
    }

    /**
     * Shows one ad of each kind and commits each through Utils so its paid event can be reported:
     * the connect interstitial, the main native ad through LanguageActivity, and a rewarded ad
     * loaded directly.
     */
    private fun showEach() {
        AdmobManager.loadFullAd(activity, Utils.fullConnect)
        AdmobManager.loadNativeAd(activity, Utils.nativeMain)
        pump { AdmobManager.isFullAdReady(activity, Utils.fullConnect) && AdmobManager.isNativeAdReady(activity, Utils.nativeMain) }
        AdmobManager.getFullAd(activity, Utils.fullConnect).also { Utils.commitInterstitialAd(activity, it) }!!.show(activity)
        TestSupport.open(LanguageActivity::class.java) // shows the native ad through BaseActivity.setAdView
        RewardedAd.load(activity, Utils.rewardTime, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                Utils.commitRewardedAd(activity, ad)
                ad.show(activity) {}
            }
        })
        pump(300) { false }
    }

    @Test
    fun eachShownAdIsReportedWithItsTypeWhileRunningWithEcpmOn() {
        // Reporting needs both a running VPN and ecpm_text.
        MyApp.Constants.isRunning = true
        prefs.edit().putBoolean("ecpm_text", true).putString("proxyName", "JP fast 02").commit()
        showEach()
        val reports = (1..3).map { server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8() }
        // There are three reports, one for each ad type 0, 1 and 2 in any order. Each carries the
        // stored proxy name and the value 12000.
        assertEquals(listOf(0, 1, 2), reports.map { Regex("\"adType\":(\\d)").find(it)!!.groupValues[1].toInt() }.sorted())
        assertTrue(reports.all { it.contains("\"proxyName\":\"JP fast 02\"") && it.contains("\"value\":12000") })
    }

    @Test
    fun nothingIsReportedWhenStoppedOrWithEcpmOff() {
        prefs.edit().putBoolean("ecpm_text", true).commit()
        // Each of the two rounds misses one condition. Waiting half a second with no request
        // arriving shows nothing was reported.
        showEach() // not running
        MyApp.Constants.isRunning = true
        prefs.edit().putBoolean("ecpm_text", false).commit()
        showEach()
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
    }
}
