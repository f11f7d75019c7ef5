/*
 * Drives the settings screens under Robolectric: each test opens an activity through TestSupport,
 * clicks views by id and checks what follows, whether an intent the screen started, a toast, a
 * result intent or the activity finishing. TestSupport.reset runs before each test and
 * TestSupport.close after it. The flows cover the main screen's menu and VIP buttons, the settings
 * rows, the About and privacy pages and the subscribe screen.
 */
package com.ralrovio.fastvpn.pro.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.ralrovio.fastvpn.pro.MainActivity
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.TestSupport
import com.ralrovio.fastvpn.pro.TestSupport.prefs
import com.ralrovio.fastvpn.pro.TestSupport.pump
import com.ralrovio.fastvpn.pro.startedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun setUp() = TestSupport.reset()

    @After
    fun tearDown() = TestSupport.close()

    private fun settings() = TestSupport.open(SettingActivity::class.java)

    /**
     * Clicks the view with that id; findViewById gives null for an id missing from the layout, so
     * a wrong id fails with a NullPointerException rather than an assertion.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun menuOpensSettingsAndBackCloses() {
        val main = TestSupport.open(MainActivity::class.java)
        main.click(R.id.menuLayout)
        assertNotNull(startedActivity(main, SettingActivity::class.java))
        // SettingActivity is opened on its own, because the intent found by startedActivity is
        // only checked for presence, not launched.
        val setting = settings()
        setting.click(R.id.backImg)
        assertTrue(setting.isFinishing)
    }

    @Test
    fun exitClosesTheMainScreen() {
        val main = TestSupport.open(MainActivity::class.java)
        val setting = settings()
        setting.click(R.id.exitBtn)
        // With a condition that never holds, pump(300) only lets up to 300 of queued main-thread
        // work run, so a delayed finish from the exit click can happen before the checks.
        pump(300) { false }
        assertTrue(setting.isFinishing)
        // Exit must finish the MainActivity opened earlier as well as the settings screen.
        assertTrue(main.isFinishing)
    }

    @Test
    fun rowsOpenTheirScreens() {
        val setting = settings()
        setting.click(R.id.aboutLayout)
        assertNotNull(startedActivity(setting, AboutActivity::class.java))
        setting.click(R.id.privacyPolicy)
        assertNotNull(startedActivity(setting, PrivacyPolicyActivity::class.java))
        setting.click(R.id.faqLayout)
        assertNotNull(startedActivity(setting, FaqActivity::class.java))
    }

    @Test
    fun tellAFriendOpensAShareChooser() {
        val setting = settings()
        setting.click(R.id.tellFriend)
        // Sharing goes through a chooser, so the share intent itself is the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(setting).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the end of the text is checked: it must end with an id parameter naming the app's
        // package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.ralrovio.fastvpn.pro"))
    }

    @Test
    fun rateUsShowsTheErrorWhereNoStoreIsInstalled() {
        // checkActivities(true) makes starting an intent that no installed activity handles throw
        // ActivityNotFoundException, and the screen is expected to show that exception's name in a
        // toast.
        shadowOf(TestSupport.app).checkActivities(true)
        val setting = settings()
        setting.click(R.id.rateUs)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ActivityNotFoundException"))
    }

    @Test
    fun languageChangePassesToTranslucentBackToTheMainScreen() {
        val setting = settings()
        setting.click(R.id.languageLayout)
        val request = shadowOf(setting).nextStartedActivityForResult
        assertEquals(LanguageActivity::class.java.name, request.intent.component!!.className)
        // Feeds back a result carrying toTranslucent=1, the extra LanguageActivity sets after a
        // change; settings must then finish and put the same value in its own result.
        shadowOf(setting).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("toTranslucent", 1))
        assertTrue(setting.isFinishing)
        assertEquals(1, shadowOf(setting).resultIntent.getIntExtra("toTranslucent", 0))
    }

    @Test
    fun aboutShowsTheVersionSharesAndGoesBack() {
        val about = TestSupport.open(AboutActivity::class.java)
        assertEquals("1.0.0", about.findViewById<android.widget.TextView>(R.id.versionCode).text.toString())
        about.click(R.id.shareLayout)
        val share = shadowOf(about).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.ralrovio.fastvpn.pro"))
        about.click(R.id.backImg)
        assertTrue(about.isFinishing)
    }

    @Test
    fun privacyPolicyLoadsItsAddress() {
        val privacy = TestSupport.open(PrivacyPolicyActivity::class.java)
        val web = privacy.findViewById<WebView>(R.id.webView)
        // Compares with the string resource, so editing privacy_policy_url needs no change here;
        // lastLoadedUrl holds the last address passed to loadUrl.
        assertEquals(privacy.getString(R.string.privacy_policy_url), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun subscribeOpensAndMembershipStaysUnpaid() {
        val main = TestSupport.open(MainActivity::class.java)
        main.click(R.id.vipBtn)
        // The intent started by the VIP button is launched as an activity so its own buttons can
        // be clicked.
        val subscribe = TestSupport.launch(startedActivity(main, SubscribeActivity::class.java)!!)
        subscribe.click(R.id.subBtn)
        // With no offer available, the subscribe button is expected to show only the no_offer
        // toast.
        assertEquals(subscribe.getString(R.string.no_offer), ShadowToast.getTextOfLatestToast())
        pump(500) { false }
        // After waiting up to 500 for any late callback, isMember must still read false, its
        // default here.
        assertFalse(prefs.getBoolean("isMember", false))
        subscribe.click(R.id.backImg)
        assertTrue(subscribe.isFinishing)
    }
}
