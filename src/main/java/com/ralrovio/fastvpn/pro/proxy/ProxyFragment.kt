/*
 * Shows the proxies of the Clash "GLOBAL" group in a list and lets the user pick one. When the
 * view is created, it reads membership from the "appInfo" preferences and fetches the group on an
 * IO coroutine under a one-permit semaphore. It keeps only the names that match the "vip" argument
 * and hands that list to the adapter on the main thread. A tap stores the chosen name under
 * "proxyName", patches the "GLOBAL" selector in the background and goes back. On the VIP list, a
 * non-member who has not received a true "screen" event gets an ad request instead.
 */
package com.ralrovio.fastvpn.pro.proxy

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralrovio.fastvpn.pro.R
import com.ralrovio.fastvpn.pro.core.model.Proxy
import com.ralrovio.fastvpn.pro.core.model.ProxySort
import com.ralrovio.fastvpn.pro.databinding.FragmentProxyBinding
import com.ralrovio.fastvpn.pro.util.withClash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ProxyFragment : Fragment() {
    private lateinit var binding: FragmentProxyBinding

    private val adapter: ProxyAdapter by lazy {
        ProxyAdapter()
    }

    /**
     * Has one permit, so group queries that go through it run one at a time.
     */
    private val reloadLock = Semaphore(1)

    lateinit var editor : SharedPreferences.Editor
    lateinit var sp : SharedPreferences
    private var isMember :Boolean = false
    /**
     * Holds the latest value posted on "screen"; together with isMember it decides whether a VIP
     * tap selects a proxy or posts "playAD".
     */
    private var seen = false

    /**
     * Cleared and refilled on the IO thread, then passed to the adapter on the main thread.
     */
    private var mList :MutableList<Proxy> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProxyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sp = activity!!.getSharedPreferences("appInfo", Context.MODE_PRIVATE)
        editor = sp.edit()
        isMember = sp.getBoolean("isMember",false)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Inflated with no parent and given to the adapter to show when its list is empty.
        val itemView = layoutInflater.inflate(R.layout.empty_layout, null)
        adapter.setEmptyView(itemView)

        binding.recyclerView.adapter = this.adapter

        LiveEventBus.get<Boolean>("screen").observe(this){
            seen = it
        }

        adapter.selectVip = arguments!!.getBoolean("vip")
        CoroutineScope(Dispatchers.IO).launch {
            reloadLock.withPermit {
                withClash {
                    queryProxyGroup("GLOBAL", ProxySort.Default)
                }
            }.let {
                mList.clear()
                for(v in it.proxies){
                    if (arguments!!.getBoolean("vip")){
                        // The VIP list keeps case-sensitive matches of "VIP" or "GD", so "GD-2"
                        // passes and "fast-1" does not; the other list keeps names containing
                        // "fast".
                        if (v.name.contains("VIP") || v.name.contains("GD")){
                            mList.add(v)
                        }
                    }else{
                        if (v.name.contains("fast")){
                            mList.add(v)
                        }
                    }
                }
                launch(Dispatchers.Main) {
                    adapter.setList(mList)
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->

            if (arguments!!.getBoolean("vip")){
                // Either a true seen or isMember is enough to allow selection here.
                if (!seen && !isMember){
                    LiveEventBus.get<Int>("playAD").post(1)
                }else{
                    editor.putString("proxyName",adapter.data[position].name)
                    editor.apply()

                    // The selector patch runs asynchronously, so the refresh and back press below
                    // do not wait for it, and the coroutine reads adapter.data at position only
                    // when it runs.
                    CoroutineScope(Dispatchers.IO).launch {
                        withClash {
                            Log.e(activity?.localClassName,adapter.data[position].name)
                            patchSelector(
                                "GLOBAL",
                                adapter.data[position].name
                            )
                        }
                    }
                    adapter.notifyDataSetChanged()
                    activity?.onBackPressed()
                }
            }else{
                editor.putString("proxyName",adapter.data[position].name)
                editor.apply()

                CoroutineScope(Dispatchers.IO).launch {
                    withClash {
                        Log.e(activity?.localClassName,adapter.data[position].name)
                        patchSelector(
                            "GLOBAL",
                            adapter.data[position].name
                        )
                    }
                }
                adapter.notifyDataSetChanged()
                activity?.onBackPressed()
            }
        }
    }

}
