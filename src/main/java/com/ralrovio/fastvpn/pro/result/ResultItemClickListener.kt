/*
 * Handles taps on result list items. It builds the item's url and, for non-members with the
 * "deep_link" preference set, logs a click event and puts an interstitial ad before the browser.
 * Otherwise it opens the browser at once. A ready ad is shown through a 2000 ms loading step, and
 * a missing ad is waited for through a load listener; in both cases the ad's dismissal opens the
 * url.
 */
package com.ralrovio.fastvpn.pro.result

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.facebook.appevents.AppEventsLogger
import com.ralrovio.fastvpn.pro.util.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.model.ResultModel

class ResultItemClickListener(private val adapter: ResultAdapter, private val activity: ResultActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The last item gets the advertising id appended to its url
        val url = if (position == adapter.data.size - 1) {
            (adapter.data[position] as ResultModel.Free).url + activity.adId
        } else {
            (adapter.data[position] as ResultModel.Free).url
        }
        // The ad path runs only when the preference is true and the user is not a member; a
        // missing preference counts as false.
        if (activity.sp.getBoolean("deep_link", false) && !activity.isMember) {
            val logger = AppEventsLogger.newLogger(activity)
            // For example, an item whose id is 7 logs "iconb_click_7".
            val eventName = "iconb_click_${(adapter.data[position] as ResultModel.Free).id}"
            // A logger flagged as crashing is skipped, and any throwable from logging is passed to
            // the handler so it never stops the tap.
            if (!CrashShieldHandler.isObjectCrashing(logger)) {
                try {
                    logger.logEvent(eventName, null)
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, logger)
                }
            }
            // A ready ad is shown now; if none is ready, a listener waits and decides when the
            // load ends.
            if (AdmobManager.isFullAdReady(activity, Utils.fullConnect)) {
                val mInterstitialAd = AdmobManager.getFullAd(activity, Utils.fullConnect)
                Utils.commitInterstitialAd(activity, mInterstitialAd)
                mInterstitialAd?.setFullScreenContentCallback(
                    ResultFullScreenCallback(
                        activity,
                        url
                    )
                )
                activity.runOnUiThread(
                    ResultShowLoadingRunnable(
                        activity,
                        mInterstitialAd
                    )
                )
            } else {
                AdmobManager.addFullAdLoadListener(
                    activity,
                    Utils.fullConnect,
                    ResultAdLoadListener(
                        activity,
                        url
                    )
                )
            }
        } else {
            // Members, and users without the flag, go straight to the browser.
            activity.openBrowser(url)
        }
    }
}
