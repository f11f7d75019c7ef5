/*
 * Runs the launch screen: a timer fills a progress bar over about eight seconds while an app-open
 * ad loads, and, in a normal launch, a URL from remote config or from a storage download link
 * becomes a new URL-type profile that is patched, committed and made active. When the timer ends
 * or the ad closes, toNext sends first-run users to the language screen and others to the main
 * screen, then finishes. An intent extra "status" of 1 gives an ad-only mode: no config or storage
 * fetch, the ad shows as soon as it loads, and toNext only finishes. The "appInfo" preferences
 * hold the daily reward counters, the first-run flag and the icon and ecpm settings.
 */
package com.ralrovio.fastvpn.pro.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson2.JSONObject
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.MainActivity
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.databinding.ActivitySplashBinding
import com.ralrovio.fastvpn.pro.service.model.Profile
import com.ralrovio.fastvpn.pro.setting.LanguageActivity
import com.ralrovio.fastvpn.pro.util.Utils
import com.ralrovio.fastvpn.pro.util.withProfile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    private lateinit var sp: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    var url: String = ""
    private var urlEmpty : Boolean = true
    /**
     * Set when the app-open ad loads and cleared when loading fails; timer completion reads it to
     * choose between showing the ad and leaving at once.
     */
    private var isOpenReady :Boolean = false
    private var appOpenAd: AppOpenAd? = null
    private  var disposable : Disposable? =null
    /**
     * Assigned on the IO thread by getUrl from create's result, so it must be set before commit
     * runs, because commit's activation step queries by it.
     */
    private lateinit var uuid : UUID
    private lateinit var original : Profile

    init {
        // recreate when a launched screen asks to switch to translucent
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getIntExtra("toTranslucent", 0) == 1) {
                recreate()
            }
        }
    }

    /**
     * Overwrites the stored profile with the current url while keeping its uuid, name and
     * interval, then commits it. The commit callback launches a child that reloads the profile by
     * uuid and marks it active, and coroutineScope waits for that child before returning. Any
     * exception from patch, commit or activation ends in a no-internet toast and a printed stack
     * trace.
     */
    private suspend fun commit(profile: Profile) {
        try {
            withProfile {
                patch(
                    profile.uuid,
                    profile.name,
                    url,
                    profile.interval
                )
                //commit new config
                coroutineScope {
                    commit(profile.uuid){
                        launch {
                            val active = withProfile { queryByUUID(uuid) }
                                active?.let { setActive(it) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A new main-thread scope is used because getUrl runs this function on the IO
            // dispatcher, and the toast must be shown from the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(
                    this@SplashActivity,
                    getString(R.string.no_internet),
                    Toast.LENGTH_LONG
                ).show()
            }
            e.printStackTrace()
        }
    }

    private fun getUrl(configUrl: String) {
        // Both the remote-config listener and the storage download URL call this, so the flag lets
        // only the first caller set the url and create a profile.
        if(!urlEmpty) return
            urlEmpty = false
            url = configUrl
        FirebaseAnalytics.getInstance(this).logEvent("config_succes",Bundle())
            // Runs in order: create returns the new profile's uuid, queryByUUID loads that stored
            // profile, and commit then fills in the url and activates it.
            CoroutineScope(Dispatchers.IO).launch {
                runBlocking {
                    withProfile {
                        uuid= create(Profile.Type.Url,"fastVpnPro","")
                    }
                }
                runBlocking {
                    original = withProfile {
                        queryByUUID(uuid)
                    }
                }
                commit(original)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.navigationBarEnable(false)
        immersionBar.init()

        sp = getSharedPreferences("appInfo", Context.MODE_PRIVATE)
        editor = sp.edit()

        //每日更新
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // On first run the stored value defaults to "", so it never matches today's formatted date
        // and the reset always happens. The reset gives 600000 ms (10 × 60 × 1000, ten minutes) of
        // remaining time and 5 reward counts. All three puts go through the one shared editor.
        if (sp.getString("rewardDate", "") != sdf.format(System.currentTimeMillis())) {
            editor.putString("rewardDate", sdf.format(System.currentTimeMillis())).apply()
            editor.putLong("remainTime", 10 * 60 * 1000).apply()
            editor.putInt("rewardCount", 5).apply()
        }

        LiveEventBus.get<Int>("vpnRunning").observeSticky(this) { value ->
                if(value==0){
                }
        }

            //splash Timer
        disposable = Flowable.intervalRange(0, 81, 0, 100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // intervalRange(0, 81, 0, 100 ms) emits the values 0 to 80, one every 100 ms
                // starting at once, so the last value, 80, arrives after about 8 seconds and then
                // the stream completes.
                binding.progressBar.progress = it.toInt()
            }
            .doOnComplete {
                    // In ad-only mode the load callback shows the ad itself and its dismissal
                    // calls toNext. So the timer only leaves when no ad has loaded by then.
                    if(intent.getIntExtra("status",0)==1){
                        if(!isOpenReady){
                            toNext()
                        }
                    }else {
                           // In the normal launch the ad waits for the timer to end, and leaving
                           // happens when the ad is dismissed or fails to show.
                           if(isOpenReady){
                               appOpenAd?.fullScreenContentCallback=object :FullScreenContentCallback(){
                                   override fun onAdDismissedFullScreenContent() {
                                       super.onAdDismissedFullScreenContent()
                                       toNext()
                                   }

                                   override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                       toNext()
                                   }
                               }
                               appOpenAd?.show(this@SplashActivity)
                            }else{
                               toNext()
                            }
                    }
                }
            .doOnCancel {
                    // Disposal in onDestroy cancels the stream, so a screen torn down early logs
                    // this instead of running the completion branch.
                    Log.d(localClassName, "timer cancel")
                }
            .subscribe()
        val adRequest = AdRequest.Builder().build()
        // Loads in both modes, running alongside the timer; either one may finish first.
        AppOpenAd.load(
            this, Utils.openId, adRequest,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isOpenReady=true
                    appOpenAd=ad
                    // Ad-only mode shows the ad as soon as it arrives instead of waiting for the
                    // timer to complete.
                    if(intent.getIntExtra("status",0)==1){
                        appOpenAd?.run {
                            appOpenAd?.fullScreenContentCallback=object :FullScreenContentCallback(){
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    toNext()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    toNext()
                                }
                            }
                            show(this@SplashActivity)
                        }
                    }
                }
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Handle the error.
                    Log.d("haha",JSONObject.toJSONString(loadAdError))
                    // Leaves the flag false, so timer completion calls toNext directly instead of
                    // trying to show an ad.
                    isOpenReady=false
                }
            })

        // Remote config, the storage link and native-ad preloading are requested only in a normal
        // launch.
        if(intent.getIntExtra("status",0)!=1){
            val mFirebaseRemoteConfig= Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // Fetched values are reused from cache for up to 3600 seconds; until a fetch
                // activates, the values from config_defaults apply.
                minimumFetchIntervalInSeconds = 3600
            }
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.config_defaults)
            mFirebaseRemoteConfig .fetchAndActivate()
                .addOnCompleteListener {
                    val analytics = FirebaseAnalytics.getInstance(this@SplashActivity)
                    if(it.isSuccessful){
                        analytics.logEvent("config_success",Bundle())
                        // A blank value is skipped, so getUrl's first-caller flag stays open and
                        // the storage download link can still supply the url.
                        if (mFirebaseRemoteConfig.getString("url").isNotBlank()) {
                            getUrl(mFirebaseRemoteConfig.getString("url"))
                        }
                        // iconA and iconB are put without apply and are written by the apply after
                        // ecpm_text on the same editor.
                        editor.putString("iconA", mFirebaseRemoteConfig.getString("iconA"))
                        editor.putString("iconB", mFirebaseRemoteConfig.getString("iconB"))
                        editor.putBoolean("ecpm_text", mFirebaseRemoteConfig.getBoolean("ecpm_text")).apply()
                    }else{
                        analytics.logEvent("config_fail",Bundle())
                    }
                }
            val bucket = "gs://app-bucket.example"
            val storage = Firebase.storage(bucket)
            val rootReference: StorageReference =
                storage.reference
            val config = rootReference.child("fast.yaml")
            // The download URL of fast.yaml and the remote-config url both go to getUrl, and
            // whichever reaches it first is kept.
            config.downloadUrl.addOnSuccessListener {
                getUrl(it.toString())
            }.addOnFailureListener {
                it.printStackTrace()
            }
            CoroutineScope(Dispatchers.IO).launch{
                AdmobManager.loadNativeAd(this@SplashActivity, Utils.nativeMain)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the timer here keeps its completion branch from showing an ad or starting
        // another screen after the activity is gone.
        disposable?.run {
            dispose()
        }
    }



    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("needRecreate", true)
    }
     /**
      * Called from timer completion and from the ad callbacks. In ad-only mode it just finishes.
      * Otherwise, when "oldUser" is unset it sets the flag and opens LanguageActivity with "from"
      * = 2, so only the first normal launch goes there and later launches open MainActivity.
      */
     fun toNext(){
         if(intent.getIntExtra("status",0)!=1){
             if (!sp.getBoolean("oldUser", false)) {
                 editor.putBoolean("oldUser", true).apply()
                 val intent = Intent()
                 intent.putExtra("from",2)
                 intent.setClass(this@SplashActivity, LanguageActivity::class.java)
                 startActivity(intent)
             } else {
                 startActivity(Intent().setClass(this@SplashActivity, MainActivity::class.java))
             }
         }
         finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so the splash cannot be left early; every other key goes to
        // the default handling.
        return if(keyCode== KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
    }

}
