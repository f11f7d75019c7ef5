/*
 * Tests the startup path under Robolectric: SplashActivity's daily reset of free time and rewards,
 * where it leads for a status extra of 1, for a returning user and for a new one, how it copes
 * with failed remote config and storage lookups, and the language steps through
 * TranslucentActivity and LanguageActivity. State is set up and checked through the shared
 * preferences. The stubbed Firebase classes read the system properties that decide whether a fetch
 * reaches a local source or fails as offline.
 */
package com.ralrovio.fastvpn.pro.splash

import android.content.Intent
import android.view.KeyEvent
import com.ralrovio.fastvpn.pro.MainActivity
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.TestSupport
import com.ralrovio.fastvpn.pro.TestSupport.prefs
import com.ralrovio.fastvpn.pro.TestSupport.pump
import com.ralrovio.fastvpn.pro.remote.Remote
import com.ralrovio.fastvpn.pro.setting.LanguageActivity
import com.ralrovio.fastvpn.pro.startedActivity
import java.text.SimpleDateFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() = TestSupport.reset()

    @After
    fun tearDown() = TestSupport.close()

    @Test
    fun newDayResetsFreeTimeAndRewardsAndBackIsSwallowed() {
        // A past rewardDate makes this open count as a new day, so remainTime is expected back at
        // 600,000 and rewardCount at 5.
        prefs.edit().putString("rewardDate", "2000-01-01").putLong("remainTime", 5).putInt("rewardCount", 0).commit()
        val splash = TestSupport.open(SplashActivity::class.java, Intent().putExtra("status", 1))
        assertEquals(600_000L, prefs.getLong("remainTime", 0))
        assertEquals(5, prefs.getInt("rewardCount", 0))
        // onKeyDown must return true for Back, meaning the splash consumes the key.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        prefs.edit().putLong("remainTime", 7).commit()
        TestSupport.open(SplashActivity::class.java, Intent().putExtra("status", 1))
        // The second open on the same day stores today's date in yyyy-MM-dd form and must leave
        // the changed remainTime of 7 alone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()), prefs.getString("rewardDate", ""))
        assertEquals(7L, prefs.getLong("remainTime", 0)) // same day: kept
    }

    @Test
    fun statusOneShowsTheOpenAdAndOnlyCloses() {
        val splash = TestSupport.open(SplashActivity::class.java, Intent().putExtra("status", 1))
        // pump returns whether its condition came true before it gave up, so this asserts that the
        // splash finishes by itself and starts nothing after it.
        assertTrue(pump { splash.isFinishing })
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals("", prefs.getString("iconB", "")) // no remote config with status 1
    }

    @Test
    fun offlineConfigStillMovesOnWithoutAProfile() {
        // With oldUser set and no fastvpn property named, both the remote config fetch and the
        // storage lookup fail as offline, yet the splash must still reach MainActivity.
        prefs.edit().putBoolean("oldUser", true).commit()
        val splash = TestSupport.open(SplashActivity::class.java)
        assertNotNull(startedActivity(splash, MainActivity::class.java, 20_000))
        assertNull(Remote.profile.queryActive())
        assertEquals(null, prefs.getString("iconB", null))
    }

    @Test
    fun openAdThatCannotShowInTheBackgroundStillMovesOn() {
        prefs.edit().putBoolean("oldUser", true).commit()
        // setup().pause().stop() leaves the splash created but not resumed, so the stub app-open
        // ad fails to show; the splash must still go on to MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop() // Home
        assertNotNull(startedActivity(splash.get(), MainActivity::class.java, 20_000))
        splash.destroy()
    }

    @Test
    fun subscriptionThatIsNoConfigLeavesNoActiveProfile() {
        // Points storage at the stub server under a path that does not exist, so the download
        // address resolves but nothing usable is found there.
        System.setProperty("fastvpn.storage", TestSupport.useStubServer() + "/missing")
        val splash = TestSupport.open(SplashActivity::class.java)
        assertTrue(pump { prefs.getString("iconB", "")!!.isNotEmpty() })
        // A new user, without oldUser, is expected to go to LanguageActivity, and the failed
        // download leaves no active profile and a no_internet toast.
        assertNotNull(startedActivity(splash, LanguageActivity::class.java, 20_000))
        assertNull(Remote.profile.queryActive())
        assertEquals(splash.getString(R.string.no_internet), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun translucentAppliesTheSavedLanguageAndOpensTheSplash() {
        prefs.edit().putString("language", "de").commit()
        val translucent = TestSupport.open(TranslucentActivity::class.java)
        // The saved language must already be applied to this activity's configuration when it
        // forwards to SplashActivity and finishes.
        assertEquals("de", translucent.resources.configuration.locales[0].language)
        assertEquals(SplashActivity::class.java.name, shadowOf(translucent).nextStartedActivity.component!!.className)
        assertTrue(translucent.isFinishing)
    }

    @Test
    fun languageNextStoresTheChoiceAppliesItAndOpensTheMainScreen() {
        val language = TestSupport.open(LanguageActivity::class.java, Intent().putExtra("from", 2)) as LanguageActivity
        val list = language.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Rows are laid out after the activity opens, so wait until the list has children before
        // looking up a view holder.
        pump { list.childCount > 0 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Deutsch
        language.findViewById<android.view.View>(R.id.next).performClick()
        assertEquals("de", prefs.getString("language", ""))
        // The check uses the application context, so the chosen language must apply app-wide, not
        // only to this activity.
        assertEquals("de", language.applicationContext.resources.configuration.locales[0].language)
        // With from set to 2, Next is expected both to return toTranslucent=1 as a result and to
        // start MainActivity.
        assertEquals(1, shadowOf(language).resultIntent.getIntExtra("toTranslucent", 0))
        assertNotNull(startedActivity(language, MainActivity::class.java))
    }
}
