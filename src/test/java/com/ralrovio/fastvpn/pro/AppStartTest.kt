/*
 * Drives a cold start under Robolectric. It resets test state and points the app at the stub
 * server, opens TranslucentActivity with the launcher intent, then follows its started intent to
 * SplashActivity. It waits for the splash to finish and for an active profile, then launches
 * whatever the splash started. The first-run test expects the language screen with "from" 2, an
 * active profile from fast.yaml and an "iconB" list. Setting "oldUser" first leads to MainActivity
 * instead.
 */
package com.ralrovio.fastvpn.pro

import android.content.Intent
import com.ralrovio.fastvpn.pro.TestSupport.app
import com.ralrovio.fastvpn.pro.TestSupport.describe
import com.ralrovio.fastvpn.pro.TestSupport.prefs
import com.ralrovio.fastvpn.pro.TestSupport.pump
import com.ralrovio.fastvpn.pro.remote.Remote
import com.ralrovio.fastvpn.pro.setting.LanguageActivity
import com.ralrovio.fastvpn.pro.splash.SplashActivity
import com.ralrovio.fastvpn.pro.splash.TranslucentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start example (README): launches the launcher intent through MyApp against the stub server,
 * lets the splash finish and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() {
        TestSupport.reset()
        TestSupport.useStubServer()
    }

    @After
    fun tearDown() = TestSupport.close()

    private fun startApp(): android.app.Activity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val translucent = TestSupport.open(TranslucentActivity::class.java, launcher)
        println("screen " + describe(translucent))
        // Robolectric does not start activities by itself; nextStartedActivity returns the intent
        // the translucent screen asked to start.
        val splashIntent = shadowOf(translucent).nextStartedActivity
        val splash = TestSupport.open(SplashActivity::class.java, splashIntent)
        println("screen " + describe(splash))
        assertTrue("splash moves on", pump(20_000) { splash.isFinishing })
        // Waiting for an active profile as well as the finished splash makes sure the download and
        // setActive have completed before the next screen is read.
        assertTrue("profile fetched and active", pump { Remote.profile.queryActive() != null })
        val next = TestSupport.launch(shadowOf(splash).nextStartedActivity)
        println("screen " + describe(next))
        return next
    }

    @Test
    fun firstRunReachesLanguageScreenWithTheSubscriptionActive() {
        val next = startApp()
        assertEquals(LanguageActivity::class.java, next.javaClass)
        assertEquals(2, next.intent.getIntExtra("from", 0))
        val active = Remote.profile.queryActive()!!
        assertTrue(active.source.endsWith("/fast.yaml"))
        assertTrue(prefs.getString("iconB", "")!!.contains("Fast browser"))
    }

    @Test
    fun laterRunReachesMainScreen() {
        // Stored before startApp runs, so this start already sees a returning user and skips the
        // language screen.
        prefs.edit().putBoolean("oldUser", true).commit()
        assertEquals(MainActivity::class.java, startApp().javaClass)
    }
}
