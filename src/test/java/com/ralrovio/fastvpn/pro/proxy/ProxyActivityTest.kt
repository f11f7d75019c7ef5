/*
 * Exercises the server list screen while the VPN runs on the sample subscription, so the Clash
 * core can answer group queries. setUp starts the service and waits until the GLOBAL group lists
 * proxies. Each test then opens ProxyActivity, switches its ViewPager2 to a tab and taps rows in
 * that tab's RecyclerView. A selection shows up in three places: the proxyName preference, the
 * GLOBAL group's current proxy, and the activity finishing.
 */
package com.ralrovio.fastvpn.pro.proxy

import androidx.recyclerview.widget.RecyclerView
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.TestSupport
import com.ralrovio.fastvpn.pro.TestSupport.prefs
import com.ralrovio.fastvpn.pro.TestSupport.pump
import com.ralrovio.fastvpn.pro.activateSampleProfile
import com.ralrovio.fastvpn.pro.core.Clash
import com.ralrovio.fastvpn.pro.core.model.ProxySort
import com.ralrovio.fastvpn.pro.util.startClashService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The server list, with the VPN running on the sample subscription. */
@RunWith(RobolectricTestRunner::class)
class ProxyActivityTest {
    @Before
    fun setUp() {
        TestSupport.reset()
        activateSampleProfile()
        // The service is requested first, then started by runRequestedService the way the system
        // would start it.
        startClashService(TestSupport.app)
        TestSupport.runRequestedService()
        assertTrue(pump { Clash.queryGroup("GLOBAL", ProxySort.Default).proxies.isNotEmpty() })
    }

    @After
    fun tearDown() = TestSupport.close()

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, which defaults to the
     * position. The pump waits for both adapter data and laid-out rows, because
     * findViewHolderForAdapterPosition needs bound children.
     */
    private fun tab(activity: ProxyActivity, position: Int): RecyclerView {
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem = position
        var list: RecyclerView? = null
        pump {
            list = activity.supportFragmentManager.findFragmentByTag("f$position")?.view?.findViewById(R.id.recyclerView)
            (list?.adapter as? ProxyAdapter)?.data?.isNotEmpty() == true && list!!.childCount > 0
        }
        return list!!
    }

    private fun names(list: RecyclerView) = (list.adapter as ProxyAdapter).data.map { it.name }

    private fun tap(list: RecyclerView, position: Int) {
        // Clicks the row's item view, then gives the resulting work half a second on the looper.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        pump(500) { false }
    }

    @Test
    fun tabsListTheFreeAndTheVipServers() {
        val activity = TestSupport.open(ProxyActivity::class.java)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        assertEquals("VIP Servers", tabs.getTabAt(0)!!.text)
        assertEquals("Free Servers", tabs.getTabAt(1)!!.text)
        // The VIP tab is at position 0 and the free tab at position 1.
        assertEquals(listOf("US VIP 01", "GD Premium 01"), names(tab(activity, 0)))
        assertEquals(listOf("US fast 01", "JP fast 02", "SG fast 03"), names(tab(activity, 1)))
        val free = activity.supportFragmentManager.findFragmentByTag("f1")!!
        // Detaching and reattaching the free tab rebuilds its view, and the rebuilt list must fill
        // again with the same three servers.
        activity.supportFragmentManager.beginTransaction().detach(free).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(free).commitNow() // its view again
        pump(1000) { false }
        assertEquals(3, names(free.requireView().findViewById<RecyclerView>(R.id.recyclerView)).size)
    }

    @Test
    fun tappingAFreeServerSelectsItAndGoesBack() {
        val activity = TestSupport.open(ProxyActivity::class.java)
        // Row 1 of the free tab is "JP fast 02".
        tap(tab(activity, 1), 1)
        assertEquals("JP fast 02", prefs.getString("proxyName", ""))
        assertTrue(pump { Clash.queryGroup("GLOBAL", ProxySort.Default).now == "JP fast 02" })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun vipServerNeedsTheRewardedAdFirstForNonMembers() {
        val activity = TestSupport.open(ProxyActivity::class.java)
        val vip = tab(activity, 0)
        tap(vip, 0) // asks for the ad ("playAD"); its reward posts "screen"
        assertFalse(activity.isFinishing)
        // The first tap only unlocks: nothing is stored and the screen stays open, so the second
        // tap on the same row is what selects it.
        assertEquals("", prefs.getString("proxyName", ""))
        tap(vip, 0)
        assertEquals("US VIP 01", prefs.getString("proxyName", ""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun memberSelectsAVipServerAtOnce() {
        // Members skip the ad. Row 1 of the VIP tab is "GD Premium 01".
        prefs.edit().putBoolean("isMember", true).commit()
        val activity = TestSupport.open(ProxyActivity::class.java)
        tap(tab(activity, 0), 1)
        assertEquals("GD Premium 01", prefs.getString("proxyName", ""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refreshShowsItsToast() {
        val activity = TestSupport.open(ProxyActivity::class.java)
        activity.findViewById<android.view.View>(R.id.reload).performClick()
        // The toast appears only after the refresh work completes, hence the longer wait.
        pump(2500) { false }
        assertEquals("Refresh successful", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offerPopupShowsForNonMembersAndPlayLoadsTheRewardedAd() {
        val activity = TestSupport.open(ProxyActivity::class.java)
        // For non-members, the offer popup opens when the window gains focus. The application's
        // shadow exposes the latest popup window.
        activity.onWindowFocusChanged(true)
        val popup = shadowOf(TestSupport.app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<android.view.View>(R.id.playBtn).performClick()
        pump(500) { false }
        assertFalse(popup.isShowing) // the ad was shown, rewarded and dismissed, closing the offer
        // Losing and regaining focus must not bring the offer back once the reward was earned.
        activity.onWindowFocusChanged(false)
        activity.onWindowFocusChanged(true)
        assertFalse(shadowOf(TestSupport.app).latestPopupWindow.isShowing) // the offer stays closed
        tap(tab(activity, 0), 0) // the reward unlocked the VIP servers
        assertEquals("US VIP 01", prefs.getString("proxyName", ""))
    }
}
