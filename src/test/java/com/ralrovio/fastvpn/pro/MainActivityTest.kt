/*
 * Drives the main screen under Robolectric against the sample subscription served from a local
 * stub server. It covers connect, disconnect, the countdown, rewards, ads, navigation and a
 * language restart. Each test opens MainActivity, clicks its views, and pumps the main looper
 * until the app's asynchronous work shows up. That work surfaces in the shared preferences, in
 * Clash queries or in the intents the activity started. connect() is the common path: the logo
 * click requests TunService, runRequestedService starts it as the system would, and the test waits
 * for isRunning.
 */
package com.ralrovio.fastvpn.pro

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.ralrovio.fastvpn.pro.TestSupport.prefs
import com.ralrovio.fastvpn.pro.TestSupport.pump
import com.ralrovio.fastvpn.pro.TestSupport.runRequestedService
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.core.Clash
import com.ralrovio.fastvpn.pro.core.model.ProxySort
import com.ralrovio.fastvpn.pro.core.model.TunnelState
import com.ralrovio.fastvpn.pro.proxy.ProxyActivity
import com.ralrovio.fastvpn.pro.result.ResultActivity
import com.ralrovio.fastvpn.pro.setting.SubscribeActivity
import com.ralrovio.fastvpn.pro.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        // Reset must run first, because it clears the fastvpn.* properties that
        // activateSampleProfile then sets again through useStubServer.
        TestSupport.reset()
        activateSampleProfile()
        // 3_725_000 ms is 1 h 2 min 5 s of free time, which the countdown test reads back as hour
        // "01" and minute "02". Tests that need other amounts overwrite both keys before opening
        // the screen.
        prefs.edit().putLong("remainTime", 3_725_000).putInt("rewardCount", 5).commit()
    }

    @After
    fun tearDown() = TestSupport.close()

    private fun open(): MainActivity = TestSupport.open(MainActivity::class.java)

    /**
     * The click only requests the service, which starts when runRequestedService plays the
     * system's part. The calling test fails if no TunService intent appears or isRunning never
     * turns true within the pump timeout.
     */
    private fun connect(main: MainActivity) {
        main.binding.connectLogo.performClick()
        assertNotNull("service requested", runRequestedService())
        assertTrue("connected", pump { main.isRunning })
    }

    /**
     * Takes the next ResultActivity start, passing over any other started activities, and reads
     * its "result" extra. It gives 0 if the extra is absent and null if no such start appears in
     * time. Connecting gives 1 and disconnecting gives 3.
     */
    private fun resultCode(main: Activity) = startedActivity(main, ResultActivity::class.java)?.getIntExtra("result", 0)

    @Test
    fun connectWithFreeTimePicksAFastServerAndOpensTheResult() {
        val main = open()
        connect(main)
        assertEquals(View.VISIBLE, main.binding.connectedLayout.visibility)
        assertEquals(View.VISIBLE, main.binding.timeLayout.visibility)
        assertEquals(TunnelState.Mode.Global, Clash.queryOverride(Clash.OverrideSlot.Session).mode)
        assertEquals(1, resultCode(main))
        // The chosen server is stored under proxyName, must be a "fast" free server, and must also
        // be the current choice of the "🚀 Proxy" group.
        val picked = prefs.getString("proxyName", "")!!
        assertTrue(picked, picked.contains("fast"))
        assertEquals(picked, Clash.queryGroup("🚀 Proxy", ProxySort.Default).now)
    }

    @Test
    fun memberConnectsWithoutCountdown() {
        // A member with zero remaining time still connects, and the countdown layout stays hidden.
        prefs.edit().putBoolean("isMember", true).putLong("remainTime", 0).commit()
        val main = open()
        connect(main)
        assertEquals(View.GONE, main.binding.connectedLayout.visibility)
        assertEquals(View.VISIBLE, main.binding.proxyLayout2.visibility)
    }

    @Test
    fun vpnConsentIsAskedFirstAndTheServiceStartsOnConsent() {
        // A non-null prepare result means consent is still needed, so the click must start the
        // consent intent and not the service.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONSENT"))
        val main = open()
        main.binding.connectLogo.performClick()
        assertTrue(pump { shadowOf(main).peekNextStartedActivity()?.action == "android.net.vpn.CONSENT" })
        val consent = shadowOf(main).nextStartedActivity
        // Clearing the prepare result before RESULT_OK is delivered lets the app find consent
        // granted when it goes on to start the service.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null)
        assertNotNull(runRequestedService())
    }

    @Test
    fun disconnectResetsTheLayoutsAndOpensTheResultWithResult3() {
        val main = open()
        connect(main)
        assertEquals(1, resultCode(main))
        main.binding.connectLogo.performClick()
        assertTrue(pump { !main.isRunning })
        assertEquals(View.GONE, main.binding.connectedLayout.visibility)
        assertEquals(View.VISIBLE, main.binding.proxyLayout2.visibility)
        assertEquals(3, resultCode(main))
        assertTrue(!Clash.tunRunning)
    }

    @Test
    fun deepLinkDisconnectWaitsForTheInterstitialThenOpensTheResult() {
        // With deep_link on, ads sit on both the connect and the disconnect path. Failing loads
        // here lets the connect go straight to the result.
        prefs.edit().putBoolean("deep_link", true).commit()
        MobileAds.failLoads = true
        val main = open()
        connect(main)
        assertEquals(1, resultCode(main)) // no ad could load: straight to the result
        MobileAds.failLoads = false
        // Emptying the cache makes the disconnect start a fresh load, which now succeeds, so the
        // stop waits for the ad.
        AdmobManager.FULL_MAP.clear()
        main.binding.connectLogo.performClick() // not ready: waits for the load, then stops
        assertTrue(pump { !main.isRunning })
        assertEquals(3, resultCode(main)) // the interstitial was shown and dismissed
    }

    @Test
    fun deepLinkConnectShowsAReadyInterstitialBeforeTheResult() {
        prefs.edit().putBoolean("deep_link", true).commit()
        val main = open()
        // Waits until the connect interstitial is cached, so that connecting shows it at once.
        assertTrue(pump { AdmobManager.isFullAdReady(main, Utils.fullConnect) })
        connect(main)
        assertEquals(1, resultCode(main))
        assertTrue(AdmobManager.FULL_MAP[Utils.fullConnect]!!.interstitialAd != null) // replaced by a new load
    }

    @Test
    fun countdownShowsTheTimeAndEndsTheConnectionAtZero() {
        val main = open()
        connect(main)
        // Runs the timer task by hand instead of on its schedule, and pumps after each run so the
        // posted UI updates land.
        val task = StartTimerTask(main)
        task.run()
        pump(500) { false }
        task.run()
        pump(500) { false }
        assertEquals("01", main.binding.hourTv.text.toString())
        assertEquals("02", main.binding.minuteTv.text.toString())
        // Backdating startConnect by 3_726_000 ms, one second more than the free time, makes the
        // next run find nothing left. That run must stop the VPN and store a remaining time of
        // zero or less.
        prefs.edit().putLong("startConnect", System.currentTimeMillis() - 3_726_000).commit()
        pump(300) { false }
        task.run()
        assertTrue(pump { !main.isRunning })
        assertTrue(prefs.getLong("remainTime", 1) <= 0)
    }

    @Test
    fun rewardAddsTwoHoursAndUsesOneReward() {
        // With no free time, the click opens the reward popup instead of connecting. One of three
        // rewards buys 7_200_000 ms, which is two hours.
        prefs.edit().putLong("remainTime", 0).putInt("rewardCount", 3).commit()
        val main = open()
        main.binding.connectLogo.performClick()
        assertTrue(main.popupWindow!!.isShowing)
        main.popBinding!!.addTimeBtn.performClick()
        assertTrue(pump { prefs.getInt("rewardCount", 0) == 2 })
        assertEquals(7_200_000L, prefs.getLong("remainTime", 0))
        assertTrue(!main.popupWindow!!.isShowing)
    }

    @Test
    fun noFreeTimeAndNoRewardsOpensSubscribe() {
        // With neither time nor rewards, both the logo and the add-time layout lead to
        // subscribing, and the logo click also toasts.
        prefs.edit().putLong("remainTime", 0).putInt("rewardCount", 0).commit()
        val main = open()
        main.binding.connectLogo.performClick()
        assertNotNull(startedActivity(main, SubscribeActivity::class.java))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("exhausted"))
        main.binding.addTimeLayout.performClick()
        assertNotNull(startedActivity(main, SubscribeActivity::class.java))
    }

    @Test
    fun controlsOpenTheServerListAndExitCloses() {
        val main = open()
        // Each of the three controls must open the server list. startedActivity consumes each
        // start, so every iteration checks a new one.
        for (view in listOf(main.binding.proxyLayout1, main.binding.proxyLayout2, main.binding.proxyBtn)) {
            view.performClick()
            assertNotNull(startedActivity(main, ProxyActivity::class.java))
        }
        main.binding.exitBtn.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun showsTheNativeAdTheSplashLoaded() {
        // Loads the main native ad on the application before the screen exists, so the new screen
        // finds it cached.
        AdmobManager.loadNativeAd(TestSupport.app, Utils.nativeMain)
        pump { AdmobManager.isNativeAdReady(TestSupport.app, Utils.nativeMain) }
        val main = open()
        assertEquals("Ad placeholder", main.findViewById<android.widget.TextView>(R.id.ad_headline).text.toString())
    }

    @Test
    fun storedLanguageMakesTheAppAskTheMainScreenToRestart() {
        val main = open()
        // The language is stored after the screen is open, and rerunning the application's
        // onCreate plays the next app start. That start must restart MainActivity in German and
        // leave deep_link stored as false.
        prefs.edit().putString("language", "de").commit()
        TestSupport.app.onCreate() // the next start of the app
        pump(300) { false }
        assertNotNull(startedActivity(main, MainActivity::class.java))
        assertEquals("de", main.baseContext.resources.configuration.locales[0].language)
        assertFalse(prefs.getBoolean("deep_link", true))
    }
}
