/*
 * Hosts the main VPN screen. onCreate loads membership and deep-link flags from the appInfo
 * preferences, attaches the shared click listeners and LiveEventBus observers, and starts a
 * once-a-second timer task. Connecting goes from a click listener through startClash on an IO
 * coroutine, while the connected and disconnected layouts are switched by
 * MainActivityVpnStateObserver when vpnRunning events arrive. isUserClick is set by the click
 * listeners and cleared by the observer and ad listeners, so only user-started state changes lead
 * to ads or the result screen.
 */
package com.ralrovio.fastvpn.pro

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.core.model.Proxy
import com.ralrovio.fastvpn.pro.databinding.ActivityMainBinding
import com.ralrovio.fastvpn.pro.databinding.PopMainBinding
import com.ralrovio.fastvpn.pro.result.ResultActivity
import com.ralrovio.fastvpn.pro.util.Utils
import com.ralrovio.fastvpn.pro.util.startClashService
import com.ralrovio.fastvpn.pro.util.withClash
import com.ralrovio.fastvpn.pro.util.withProfile
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/** The main screen: its listeners, callbacks and steps are the helper classes beside it. */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    var popBinding: PopMainBinding? = null
    var popupWindow: PopupWindow? = null
    lateinit var sp: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    /**
     * Set when the user presses connect or disconnect, so the state observer shows ads or the
     * result screen only after such a press.
     */
    var isUserClick = false
    var isDeepLink = false
    var isMember = false
    var isRunning = false
    var connectTime = 0L
    var remainTime = 0L
    var timerTask: TimerTask? = null
    /**
     * The Timer is created as a daemon, so its thread does not keep the process alive. It is
     * cancelled in onDestroy.
     */
    private val timer = Timer(true)
    /**
     * Filled elsewhere. selectGlobalProxy indexes into it, so its order decides which server a
     * given index selects.
     */
    val newList = mutableListOf<Proxy>()
    val reloadLock = Semaphore(1)
    /**
     * The launchers are registered as field initializers, which runs before the activity is
     * started, as AndroidX requires.
     */
    val intentSetting: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivitySettingResultCallback(this))
    private val vpnConsent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityVpnConsentCallback(this))
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { NotificationPermissionLogger.INSTANCE.accept(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        sp = getSharedPreferences("appInfo", Context.MODE_PRIVATE)
        editor = sp.edit()
        isMember = sp.getBoolean("isMember", false)
        isDeepLink = sp.getBoolean("deep_link", false)

        binding.proxyLayout1.setOnClickListener(ProxyListOrBackClickListener(this, 0))
        binding.proxyLayout2.setOnClickListener(ProxyListOrExitClickListener(this, 0))
        binding.proxyBtn.setOnClickListener(ProxyListOrRateUsClickListener(this, 0))
        binding.vipBtn.setOnClickListener(SubscribeOrBackClickListener(this, 0))
        binding.menuLayout.setOnClickListener(SettingOrAboutClickListener(this, 0))
        binding.exitBtn.setOnClickListener(ExitOrShareClickListener(this, 0))
        binding.addTimeLayout.setOnClickListener(AddTimeOrLanguageNextClickListener(this, 0))
        binding.tag1.setOnClickListener(AddTimeOrLanguageNextClickListener(this, 0))
        binding.connectLogo.setOnClickListener(ConnectOrPrivacyPolicyClickListener(this, 0))
        showNativeAd(binding.nativeAdView)

        LiveEventBus.get<Boolean>("exitApp").observe(this, MainActivityExitAppObserver(this))
        LiveEventBus.get<Boolean>("recreate").observe(this, MainActivityRecreateObserver(this))
        LiveEventBus.get<Int?>("vpnRunning").observe(this, MainActivityVpnStateObserver(this))
        // A VPN that is already up sends no new event to this instance, so the connected layout is
        // applied directly. isUserClick is still false here, so no DeepLinkFlow is launched.
        if (MyApp.Constants.isRunning) MainActivityVpnStateObserver(this).onChanged(1)

        timerTask = StartTimerTask(this)
        // The first run comes after 1000 ms, and it then repeats every 1000 ms until onDestroy
        // cancels the timer.
        timer.schedule(timerTask, 1000, 1000)
        // Android 13 and later need the notification permission at runtime. The grant result is
        // only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        loadAd()
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume, so a server picked on another screen shows on return. A
        // missing key shows Server(Auto).
        val proxyName = sp.getString("proxyName", "Server(Auto)")
        binding.proxyTv1.text = proxyName
        binding.proxyTv2.text = proxyName
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /** Sets the session to Global mode and starts the VPN, asking for consent first when needed. */
    suspend fun startClash() {
        // With no active profile, the loading overlay is removed and a toast is shown on the main
        // thread. The method then returns before the mode is changed.
        if (withProfile { ActiveProfileQuery().query(this) } == null) {
            withContext(Dispatchers.Main) {
                hideLoading()
                Toast.makeText(this@MainActivity, getString(R.string.no_internet), Toast.LENGTH_LONG).show()
            }
            return
        }
        withClash { setSessionModeGlobal(this) }
        val consent = startClashService(this)
        // A non-null intent is launched as the consent screen. MainActivityVpnConsentCallback then
        // calls startClashService again on RESULT_OK.
        if (consent != null) withContext(Dispatchers.Main) { vpnConsent.launch(consent) }
    }

    /** Picks the server: returns once the reload has selected and checked one. */
    suspend fun init() = coroutineScope {
        // coroutineScope suspends until every coroutine launched into this scope finishes, and a
        // failure in one of them is rethrown here.
        ReloadCoroutine(this@MainActivity).launchReload(this)
    }

    fun toResult() {
        hideLoading()
        // The result code here is 1, while a user disconnect opens the same screen with 3.
        startActivity(Intent(this, ResultActivity::class.java).putExtra("result", 1))
    }

    fun loadAd() {
        AdmobManager.loadFullAd(this, Utils.fullConnect)
    }

    fun showAdTimePopup(loadAdOnDismiss: Boolean) {
        val pop = PopMainBinding.inflate(layoutInflater)
        popBinding = pop
        pop.addTimeBtn.setOnClickListener(RewardedAdOrBackClickListener(this, 0))
        pop.cancel.setOnClickListener(MainActivityDismissListener(this))
        // Each call inflates a new popup and replaces popBinding and popupWindow. The full-screen
        // size and the focusable flag make the popup take all touches and the back key.
        popupWindow = PopupWindow(pop.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
            setOnDismissListener(MainActivityPopupDismissListener(loadAdOnDismiss, this@MainActivity))
            showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        }
    }
}
