/*
 * Sets up app-wide state when a process starts. It registers the application with Global, sets the
 * ad unit ids and initializes Mobile Ads, then records the install referrer and subscription
 * status in the "appInfo" preferences. The "deep_link" flag is reset to false on every start and
 * is set to true later, in a callback, only when the referrer is non-organic. Remote.launch and
 * billing run only in the main process; any other process broadcasts ACTION_SERVICE_RECREATED
 * instead. The same editor is shared by both asynchronous callbacks, and each one applies its own
 * change.
 */
package com.ralrovio.fastvpn.pro

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ralrovio.fastvpn.pro.util.Utils
import com.google.android.gms.ads.MobileAds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrovio.fastvpn.pro.common.Global
import com.ralrovio.fastvpn.pro.common.compat.getCurrentProcessName
import com.ralrovio.fastvpn.pro.common.constants.Intents
import com.ralrovio.fastvpn.pro.remote.Remote
import com.ralrovio.fastvpn.pro.util.sendBroadcastSelf

import kotlinx.coroutines.cancel

class MyApp : Application() {
    object Constants {
        var isRunning = false
    }

    lateinit var billingClient: BillingClient

    /**
     * Purchase updates from billing are sent to the shared PurchasesListener object.
     */
    val purchasesUpdatedListener = PurchasesListener

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here so that Global already holds the application before onCreate runs.
        Global.application_ = this
    }

    fun finalize() {
        Global.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        Utils.nativeMain = "YOUR_NATIVE_AD_UNIT_ID"
        Utils.fullConnect = "YOUR_FULL_CONNECT_AD_UNIT_ID"
        Utils.rewardTime = "YOUR_REWARD_AD_UNIT_ID"
        Utils.openId = "YOUR_APP_OPEN_AD_UNIT_ID"
        MobileAds.initialize(this)
        getSharedPreferences("galaxy", MODE_PRIVATE)
        val sp : SharedPreferences=getSharedPreferences("appInfo", MODE_PRIVATE)
        val editor=sp.edit()
        editor.putBoolean("deep_link",false)
        editor.apply()
        // A saved non-empty language posts a recreate event so observers can apply it again. A
        // missing or empty value posts nothing.
        if (!TextUtils.isEmpty(sp.getString("language","")))
            LiveEventBus.get<Boolean>("recreate").post(true)
        val client : InstallReferrerClient =InstallReferrerClient.newBuilder(this).build()
        client.startConnection(object : InstallReferrerStateListener{
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode==InstallReferrerClient.InstallReferrerResponse.OK){
                    try {
                        // Any referrer without utm_medium=organic, such as one from a campaign
                        // link, marks the install as a deep link.
                        if (!client.installReferrer.installReferrer.contains("utm_medium=organic")){
                            editor.putBoolean("deep_link",true)
                            editor.apply()
                        }
                    }catch ( e : RemoteException ){
                        e.printStackTrace()
                    }
                }
                // The connection is closed after every response code, because the referrer is read
                // only once per start.
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}

        })
        val currentProcess = getCurrentProcessName()
        Log.d("ClashForAndroid", "Process $currentProcess started", null)
        // The main process has the same name as the package, which tells it apart from service
        // processes.
        if (currentProcess == packageName ) { // main process only

            Remote.launch()
            billingClient = BillingClient
                .newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // Reconnect immediately.
                    billingClient.startConnection(this)
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {

                    if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready. You can query purchases here.
                        val queryPurchases = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                        billingClient.queryPurchasesAsync(queryPurchases) { result, list ->
                            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                var isMember = true
                                // isMember stays true only if at least one subscription is in the
                                // PURCHASED state. An empty list or only pending purchases gives
                                // false.
                                if (list.none { it.purchaseState == Purchase.PurchaseState.PURCHASED })
                                    isMember = false
                                // Written only when the query succeeds. A failed query keeps the
                                // value stored earlier.
                                editor.putBoolean("isMember",isMember).apply()
                            }
                        }
                    }
                }
            })
        } else { // other process: announce that the service was recreated
            sendBroadcastSelf(Intent(Intents.ACTION_SERVICE_RECREATED))
        }
    }
}
