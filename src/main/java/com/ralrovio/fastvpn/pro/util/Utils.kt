/*
 * Reports paid-ad revenue and checks whether the network answers. The three commit methods attach
 * paid-event listeners to interstitial, native and rewarded ads, and each listener posts an Ecpm
 * record through RetrofitManager. That record holds a timestamp, the stored proxy name, an ad-kind
 * code and the value in micros. isNetOnline makes an HTTP request and returns the status code, and
 * logEvent sends ad revenue to the Facebook SDK as a purchase event. url and con are shared object
 * state that every isNetOnline call overwrites.
 */
package com.ralrovio.fastvpn.pro.util

import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson2.JSONObject
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ralrovio.fastvpn.pro.MyApp
import com.ralrovio.fastvpn.pro.model.Ecpm
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Utils {
    var nativeMain = ""
    var fullConnect = ""
    var rewardTime = ""
    var openId = ""

    lateinit var con: HttpURLConnection
    var url: URL = URL("https://www.google.com")

    /**
     * Both gates are checked only when the listener is attached: if isRunning is false or
     * "ecpm_text" is unset at that moment, this ad never reports, even if they change later. Each
     * paid event then posts with kind code 1.
     */
    fun commitInterstitialAd(context: Context, ad: InterstitialAd?) {
        if (!MyApp.Constants.isRunning) return
        val sharedPref = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE)
        if (!sharedPref.getBoolean("ecpm_text", false)) return
        ad?.onPaidEventListener =
            OnPaidEventListener {
                // A fresh service comes from RetrofitManager per paid event, and proxyName falls
                // back to "Server(Auto)" when it has not been stored.
                RetrofitManager.getInstance().create().commitAdValue(
                    Ecpm(
                        System.currentTimeMillis(),
                        sharedPref.getString(
                            "proxyName",
                            "Server(Auto)"
                        ),
                        1, it.valueMicros
                    )
                )
                    .enqueue(ComBack)
            }
    }

    /**
     * Same gating and payload as the interstitial case, but with kind code 0.
     */
    fun commitNative(context: Context, ad: NativeAd?) {
        if (!MyApp.Constants.isRunning) return
        val sharedPref = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE)
        if (!sharedPref.getBoolean("ecpm_text", false)) return
        ad?.setOnPaidEventListener {
            RetrofitManager.getInstance().create().commitAdValue(
                Ecpm(
                    System.currentTimeMillis(),
                    sharedPref.getString(
                        "proxyName",
                        "Server(Auto)"
                    ),
                    0, it.valueMicros
                )
            )
                .enqueue(ComBackNative)
        }
    }

    /**
     * Same gating and payload again, with kind code 2.
     */
    fun commitRewardedAd(context: Context, ad: RewardedAd?) {
        if (!MyApp.Constants.isRunning) return
        val sharedPref = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE)
        if (!sharedPref.getBoolean("ecpm_text", false)) return
        ad?.setOnPaidEventListener {
            RetrofitManager.getInstance().create().commitAdValue(
                Ecpm(
                    System.currentTimeMillis(),
                    sharedPref.getString(
                        "proxyName",
                        "Server(Auto)"
                    ),
                    2, it.valueMicros
                )
            )
                .enqueue(ComBackRewarded)
        }
    }

    /**
     * These callbacks do nothing with the response or the failure; there is one object per ad
     * kind.
     */
    private object ComBack : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
    }

    private object ComBackNative : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
    }

    private object ComBackRewarded : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
    }

    /**
     * Returns the HTTP status code, -1 if opening or reading throws, or null if no result arrives
     * within 5000 ms.
     */
    suspend fun isNetOnline(): Int? {
        // The async job runs in its own scope, so the outer timeout returns null without
        // cancelling it.
        val deferred = CoroutineScope(Dispatchers.IO).async {
            try {
                url = URL("https://www.google.com")
                con = withContext(Dispatchers.IO) { url.openConnection() } as HttpURLConnection
                con.connectTimeout = 5000
                con.readTimeout = 5000
                // Reading responseCode performs the request; also disconnects afterwards and still
                // yields the code.
                con.responseCode.also { con.disconnect() }
            } catch (e: Exception) {
                -1
            }
        }
        // The connect and read timeouts can total 10 s, so a slow but live host can still produce
        // null here.
        return withTimeoutOrNull(5000) {
            deferred.await()
        }
    }

    /**
     * adType codes here (1 native, 2 full, 3 reward, anything else open) differ from the 0/1/2
     * codes posted by the commit methods.
     */
    fun logEvent(context: Context, value: AdValue, adType: Int) {
        val bundle = Bundle()
        bundle.putString("fb_currency", "USD")
        bundle.putString(
            "fb_content_type", when (adType) {
                1 -> "native"
                2 -> "full"
                3 -> "reward"
                else -> "open"
            }
        )
        // The whole AdValue is serialized to JSON with fastjson2.
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, JSONObject.toJSONString(value))
        val logger = AppEventsLogger.newLogger(context)
        // Micros are converted to units with two decimals, truncating: 1234567 gives 1.23.
        val number = BigDecimal(value.valueMicros).divide(BigDecimal(1000000), 2, RoundingMode.DOWN)
        val double = number.toDouble()
        logger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, double, bundle)
    }


}
