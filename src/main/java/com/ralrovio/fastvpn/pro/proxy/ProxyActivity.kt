/*
 * Hosts a two-tab server picker with a toolbar and a rewarded-ad offer for non-members. onCreate
 * reads the saved membership and deep-link flags, builds the tabs and pager, and wires the
 * listeners. On the first window focus gain, non-members get a full-screen popup whose play button
 * goes through loadRewarded, which shows a rewarded ad. isPopShowing is shared between the popup's
 * dismiss listener and the ad's dismiss callback, so closing the ad also closes an open offer.
 */
package com.ralrovio.fastvpn.pro.proxy

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewbinding.ViewBindings

import com.ralrovio.fastvpn.pro.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.databinding.ActivityProxyBinding

class ProxyActivity : BaseActivity() {

    private lateinit var binding: ActivityProxyBinding
    /**
     * Read once in onCreate; a membership change while this screen is open does not affect the
     * popup or the ad calls.
     */
    private var isMember = false
    private lateinit var sp: SharedPreferences
    private val tabs = mutableListOf<String>()
    private var popupWindow: PopupWindow? = null
    /**
     * Set only when the popup is shown and cleared by its dismiss listener.
     */
    private var isPopShowing = false
    private var isDeepLink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProxyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            navigationBarEnable(false)
            statusBarColor(R.color.primary)
            statusBarView(binding.statusBarView)
            init()
        }

        sp = getSharedPreferences("appInfo", Context.MODE_PRIVATE)
        sp.edit()

        isMember = sp.getBoolean("isMember", false)
        isDeepLink = sp.getBoolean("deep_link", false)

        // The second argument selects only the first tab added, because tabCount is still 0 at
        // that point.
        for (i in 1..2) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab(),
                binding.tabLayout.tabCount == 0
            )
        }
        // Index order matters: the mediator labels position 0 VIP_SERVERS and position 1
        // FREE_SERVERS, and tabs[position] throws if the pager has more pages than entries here.
        tabs.add(getString(R.string.VIP_SERVERS))
        tabs.add(getString(R.string.FREE_SERVERS))

        binding.viewPager.adapter = ViewPager2Adapter(this)

        binding.tabLayout.run {
            TabLayoutMediator(this, binding.viewPager) { tab, position ->
                tab.text = tabs[position]
            }.attach()
        }

        // Bound to this activity's lifecycle; a posted value of 1 starts the same ad flow as the
        // popup's play button, and any other value is ignored.
        LiveEventBus
            .get<Int>("playAD")
            .observe(this) {
                if (it == 1) {
                    loadRewarded(true)
                }
            }

        // The refresh is a fixed 2000 ms delay posted on the button; when it runs, the loading
        // state is hidden and a success toast is shown.
        binding.reload.setOnClickListener {
            showLoading(getString(R.string.Refreshing))
            binding.reload.postDelayed({
                hideLoading()
                Toast.makeText(this, getString(R.string.Refresh_successful), Toast.LENGTH_LONG).show()
            }, 2000)
        }

        // Runs only for non-members who have the deep-link flag saved.
        if (isDeepLink && !isMember) {
            AdmobManager.isFullAdReady(this, Utils.fullConnect)
        }

        binding.backImg.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * This runs on every focus gain and loss, including after the popup or an ad closes; the offer
     * is built and shown once, on the first focus gain.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The null check limits the popup to one build per activity instance, and members never
        // get it.
        if (hasFocus && popupWindow == null && !isMember) {
            // The root view is passed only so layout params resolve; attachToRoot is false because
            // the view is handed to the PopupWindow.
            val view = layoutInflater.inflate(R.layout.pop_proxy, binding.rootView, false)
            // The popup layout must contain all of these views
            val cancel = ViewBindings.findChildViewById<ImageView>(view, R.id.cancel)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cancel))
            val noThanks = ViewBindings.findChildViewById<TextView>(view, R.id.noThanks)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.noThanks))
            val playBtn = ViewBindings.findChildViewById<TextView>(view, R.id.playBtn)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.playBtn))
            // This view is only checked to exist; the result is not kept.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.prompt_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.prompt_layout))
            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            popupWindow = PopupWindow(view as RelativeLayout)
            popupWindow!!.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow!!.height = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With a non-null background set, touches outside the content dismiss the popup.
            popupWindow!!.isOutsideTouchable = true
            // Clearing the flag on dismiss tells the ad callback that the offer is closed.
            popupWindow!!.setOnDismissListener {
                isPopShowing = false
            }
            noThanks.setOnClickListener {
                popupWindow?.dismiss()
            }
            cancel.setOnClickListener {
                popupWindow?.dismiss()
            }
            // The popup stays open while the ad loads; it is closed by the ad's dismiss callback.
            playBtn.setOnClickListener {
                loadRewarded(true)
            }
            if (!isPopShowing) {
                isPopShowing = true
                popupWindow?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
            }
        }
    }

    /**
     * Loads a rewarded ad using Utils.rewardTime as the ad unit ID. showAnim gates both hiding the
     * loading state and showing the ad; with false, the loaded ad only gets its callbacks.
     */
    private fun loadRewarded(showAnim: Boolean) {
        showLoading(getString(R.string.Advertising_loading))
        RewardedAd.load(
            this,
            Utils.rewardTime,
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Closes the offer after the ad closes, but only if the offer is still
                            // open.
                            if (isPopShowing) {
                                popupWindow?.dismiss()
                            }
                        }
                    }
                    // Each paid event is passed to Utils.logEvent along with the value 3.
                    ad.setOnPaidEventListener {
                        Utils.logEvent(this@ProxyActivity, it, 3)
                    }
                    if (showAnim) {
                        hideLoading()
                        Utils.commitRewardedAd(this@ProxyActivity, ad)
                        // The lambda runs only when the user earns the reward, so "screen" is
                        // posted only then and not when the ad closes early.
                        ad.show(this@ProxyActivity) {
                            LiveEventBus.get<Boolean>("screen").post(true)
                        }
                    }
                }

                // A failed load only clears the loading state; there is no retry, and the popup
                // stays open.
                override fun onAdFailedToLoad(e: LoadAdError) {
                    if (showAnim) {
                        hideLoading()
                    }
                }
            }
        )
    }
}
