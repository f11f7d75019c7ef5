/*
 * Binds Proxy items to item_proxy rows. Each row shows the name and a selected icon when the name
 * equals the saved "proxyName", and selectVip switches the adTag on or off for every row.
 * Preferences are fetched in onCreateViewHolder, which runs before convert can bind any holder.
 */
package com.ralrovio.fastvpn.pro.proxy

import android.content.SharedPreferences
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.core.model.Proxy

class ProxyAdapter :
    BaseQuickAdapter<Proxy, BaseViewHolder>(R.layout.item_proxy) {

    /**
     * Read at bind time, so a change shows only on rows bound afterwards, for example after a
     * notify call.
     */
    var selectVip = false
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        sharedPreferences = context.getSharedPreferences("appInfo", android.content.Context.MODE_PRIVATE)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: Proxy) {
        helper.setText(R.id.nameTv, item.name)
        if (item.name == sharedPreferences.getString("proxyName", "")) {
            helper.setImageResource(R.id.selectImg, R.mipmap.ic_item_selected)
        } else {
            helper.setImageResource(R.id.selectImg, R.mipmap.ic_item_unselected)
        }
        if (selectVip) {
            helper.setVisible(R.id.adTag, true)
        } else {
            // Gone rather than invisible, so the tag takes no space in free rows.
            helper.setGone(R.id.adTag, true)
        }
    }
}
