/*
 * Covers the result screen, which lists the entries stored as JSON under iconB and opens a tapped
 * entry's address in a browser. setUp stores two entries, the second with an address ending in
 * "aid=". open() waits until both rows are laid out. opened() pumps until the activity starts an
 * ACTION_VIEW intent and returns its address, which lets tests tell whether an interstitial came
 * first.
 */
package com.ralrovio.fastvpn.pro.result

import android.content.Intent
import android.view.View
import com.google.android.gms.ads.MobileAds
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.TestSupport
import com.ralrovio.fastvpn.pro.TestSupport.prefs
import com.ralrovio.fastvpn.pro.TestSupport.pump
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {
    @Before
    fun setUp() {
        TestSupport.reset()
        // Stored before any screen opens, so the list can read the entries when it is created.
        prefs.edit().putString(
            "iconB",
            """[{"id":1,"title":"Fast browser","url":"https://www.example.com/browser"},
               {"id":2,"title":"Daily news","url":"https://www.example.com/news?aid="}]"""
        ).commit()
    }

    @After
    fun tearDown() = TestSupport.close()

    private fun open(): ResultActivity {
        // The result value 3 is the one MainActivity passes after a disconnect.
        val activity = TestSupport.open(ResultActivity::class.java, Intent().putExtra("result", 3))
        pump { activity.binding.recyclerView.childCount == 2 }
        return activity
    }

    private fun tap(activity: ResultActivity, position: Int) =
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** The address the screen opened in a browser, once it has. */
    private fun opened(activity: ResultActivity): String? {
        var url: String? = null
        // Each pump round consumes one started activity. Starts that are not ACTION_VIEW, such as
        // an ad's own screen, are dropped and the wait goes on.
        pump { url = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString; url != null }
        return url
    }

    @Test
    fun showsTheRowsAndTheNativeAd() {
        val activity = open()
        assertEquals(listOf("Fast browser", "Daily news"), activity.binding.recyclerView.let { list ->
            (0 until list.childCount).map { (list.getChildAt(it) as android.widget.TextView).text.toString() }
        })
        assertTrue(pump { activity.adBinding.root.visibility == View.VISIBLE })
        assertEquals("Ad placeholder", activity.adBinding.adHeadline.text.toString())
    }

    @Test
    fun tapOpensTheAddressAtOnceAndTheLastRowCarriesTheAdvertisingId() {
        val activity = open()
        tap(activity, 0)
        assertEquals("https://www.example.com/browser", opened(activity))
        // The advertising id is appended to the second row's address, directly after "aid=".
        activity.adId = "AID-1"
        tap(activity, 1)
        assertEquals("https://www.example.com/news?aid=AID-1", opened(activity))
    }

    @Test
    fun deepLinkNonMemberSeesTheInterstitialBeforeTheAddress() {
        prefs.edit().putBoolean("deep_link", true).commit()
        val activity = open()
        // Once the interstitial is ready, the tap shows it before anything else, so no browser
        // start is queued right after the tap.
        assertTrue(pump { AdmobManager.isFullAdReady(activity, Utils.fullConnect) })
        tap(activity, 0)
        assertNull(shadowOf(activity).nextStartedActivity) // the ad shows first, after its loader
        assertEquals("https://www.example.com/browser", opened(activity))
        // With the cache emptied and loads failing, no ad can be shown, yet the address must still
        // open.
        AdmobManager.FULL_MAP.clear()
        MobileAds.failLoads = true
        tap(activity, 0) // no ad to be had: the address opens all the same
        assertEquals("https://www.example.com/browser", opened(activity))
    }

    @Test
    fun deepLinkMemberOpensAtOnce() {
        // Members skip the interstitial even with deep_link on, so the browser start is the very
        // next one.
        prefs.edit().putBoolean("deep_link", true).putBoolean("isMember", true).commit()
        val activity = open()
        tap(activity, 0)
        assertEquals("https://www.example.com/browser", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun backClosesTheScreen() {
        val activity = open()
        activity.findViewById<View>(R.id.backImg).performClick()
        assertTrue(activity.isFinishing)
    }
}
