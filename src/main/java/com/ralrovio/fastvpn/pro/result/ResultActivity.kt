/*
 * Reads membership and the "iconB" rows from the "appInfo" preferences, puts a link-style native
 * ad into its container and lists the rows through ResultAdapter. Row clicks go to
 * ResultItemClickListener. An ad id is fetched on a background thread into adId. The native ad is
 * shown at once when ready; otherwise a load listener is registered to show it later.
 */
package com.ralrovio.fastvpn.pro.result

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.ExitOrShareClickListener
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.admob.AdmobManager
import com.ralrovio.fastvpn.pro.databinding.ActivityResultBinding
import com.ralrovio.fastvpn.pro.databinding.AdLayoutLinkBinding
import com.ralrovio.fastvpn.pro.model.ResultModel
import com.ralrovio.fastvpn.pro.util.Utils

/** Shown after connect (result 1) and disconnect (result 3): a native ad and the recommended links. */
class ResultActivity : BaseActivity() {
    lateinit var binding: ActivityResultBinding
    lateinit var adBinding: AdLayoutLinkBinding
    lateinit var sp: SharedPreferences
    var isMember = false
    var adId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        sp = getSharedPreferences("appInfo", Context.MODE_PRIVATE)
        isMember = sp.getBoolean("isMember", false)
        // runCatching swallows any failure, so adId keeps its empty start value. The fetch runs
        // off the main thread.
        Thread { runCatching { adId = ResultAdIdLoader(this).fetchAdId() } }.start()

        // The container is passed only so the inflated view gets its layout params; the next line
        // adds it explicitly.
        adBinding = AdLayoutLinkBinding.bind(layoutInflater.inflate(R.layout.ad_layout_link, binding.nativeAdView, false))
        binding.nativeAdView.addView(adBinding.root)
        // The ready check comes first so a preloaded ad appears without waiting for the listener.
        if (AdmobManager.isNativeAdReady(this, Utils.nativeMain)) {
            setAdView(AdmobManager.getNativeAd(this, Utils.nativeMain), adBinding.nativeAdView)
        } else {
            AdmobManager.addNativeAdLoadListener(this, Utils.nativeMain, ResultNativeLoadListener(this))
        }

        val adapter = ResultAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // A missing or blank "iconB" gives an empty list through ResultModel.parse, so the list
        // shows no rows.
        adapter.setList(ResultModel.parse(sp.getString("iconB", "")))
        adapter.setOnItemClickListener(ResultItemClickListener(adapter, this))

        binding.backImg.setOnClickListener { finish() }
        binding.shareLayout.setOnClickListener(ExitOrShareClickListener(this, 1))
    }

    /**
     * Uri.parse does not validate the string. If no app handles the VIEW intent, startActivity
     * throws ActivityNotFoundException.
     */
    fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
