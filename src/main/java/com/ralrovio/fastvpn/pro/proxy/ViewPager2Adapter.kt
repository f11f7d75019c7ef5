package com.ralrovio.fastvpn.pro.proxy

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Page 0 lists the VIP servers, page 1 the free ones, in the order of ProxyActivity's tabs. */
class ViewPager2Adapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        ProxyFragment().apply { arguments = Bundle().apply { putBoolean("vip", position == 0) } }
}
