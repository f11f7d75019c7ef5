/*
 * Passes each paid ad value reported by the ads SDK to Utils.logEvent along with the fixed
 * argument 3.
 */
package com.ralrovio.fastvpn.pro.result

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.util.Utils

class ResultPaidEventListener(private val activity: BaseActivity) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        Utils.logEvent(activity, adValue, 3)
    }
}
