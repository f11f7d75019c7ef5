/*
 * Works out the current language, which is the one saved under "language" in "appInfo" or else the
 * system locale's, and marks that row in a list sorted by AppLanguageUtils's keys. Tapping a row
 * moves selection and redraws the rows so the new choice shows the selected icon. Back uses
 * SubscribeOrBackClickListener with classId 1, which calls onBackPressed.
 */
package com.ralrovio.fastvpn.pro.setting

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrovio.fastvpn.pro.AddTimeOrLanguageNextClickListener
import com.ralrovio.fastvpn.pro.BaseActivity
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.SubscribeOrBackClickListener
import com.ralrovio.fastvpn.pro.databinding.ActivityLanguageBinding
import com.ralrovio.fastvpn.pro.util.AppLanguageUtils
import java.util.Locale

/** Lists the languages AppLanguageUtils knows; Next (AddTimeOrLanguageNextClickListener) applies the choice. */
class LanguageActivity : BaseActivity() {
    /**
     * As a data class it compares by locale, which convert relies on to find the selected row.
     */
    data class Language(val locale: Locale)

    /**
     * Sorting by key fixes the row order, so adapter positions and selection index the same list.
     */
    val list = AppLanguageUtils.mAllLanguages.entries.sortedBy { it.key }.map { Language(it.value) }
    var selection = 0

    private val adapter = object : BaseQuickAdapter<Language, BaseViewHolder>(R.layout.item_language) {
        override fun convert(holder: BaseViewHolder, item: Language) {
            holder.setText(R.id.nameTv, item.locale.getDisplayLanguage(item.locale))
            holder.setImageResource(
                R.id.selectImg,
                if (list[selection] == item) R.mipmap.ic_item_selected else R.mipmap.ic_item_unselected
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersionBar(binding.statusBarView)
        val saved = getSharedPreferences("appInfo", Context.MODE_PRIVATE).getString("language", "")
        val current = if (saved.isNullOrEmpty()) resources.configuration.locale.language else saved
        // No match gives -1, which coerceAtLeast turns into 0, the first row. For example, a saved
        // "xx" that no locale matches selects row 0.
        selection = list.indexOfFirst { it.locale.language == current }.coerceAtLeast(0)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            selection = position
            // Every row is rebound, since both the old and the new selected rows change icon.
            adapter.notifyDataSetChanged()
        }
        binding.next.setOnClickListener(AddTimeOrLanguageNextClickListener(this, 1))
        binding.backImg.setOnClickListener(SubscribeOrBackClickListener(this, 1))

        showNativeAd(binding.nativeAdView)
    }
}
