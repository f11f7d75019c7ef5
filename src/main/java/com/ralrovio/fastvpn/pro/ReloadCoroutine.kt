/*
 * Runs the connection routine as a job in the caller's scope. It selects the first GLOBAL proxy
 * and health-checks the group. It then copies the proxies whose names contain "fast" into the
 * activity's shared list and picks one at random. The pick is stored under "proxyName" and
 * selected in the "🚀 Proxy" group. Up to three reachability checks follow, with each failure
 * switching to another random node. GLOBAL group queries hold a permit of the activity's reload
 * semaphore.
 */
package com.ralrovio.fastvpn.pro

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralrovio.fastvpn.pro.core.model.ProxySort
import com.ralrovio.fastvpn.pro.util.Utils
import com.ralrovio.fastvpn.pro.util.withClash
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

internal class ReloadCoroutine(private val activity: MainActivity) {

    /**
     * Suspends only for the version log; the rest runs in the returned Job, which callers can
     * cancel or join.
     */
    suspend fun launchReload(scope: CoroutineScope): Job {
        withClash {
            log("Core version: ${queryVersion()}", Log.INFO)
        }
        return scope.launch {
            val lock = activity.reloadLock
            val group = lock.withPermit {
                withClash {
                    queryProxyGroup("GLOBAL", ProxySort.Default)
                }
            }
            withClash {
                group.proxies.firstOrNull()?.let { patchSelector("GLOBAL", it.name) }
            }
            withContext(Dispatchers.IO) {
                // Execute the methods we need to run in IO
                withClash {
                    healthCheck("GLOBAL")
                }
            }
            // The group is queried again after the health check instead of reusing the first
            // query's result.
            val currentNodeList = lock.withPermit {
                withClash {
                    queryProxyGroup("GLOBAL", ProxySort.Default)
                }
            }
            val list = currentNodeList.proxies
            activity.newList.clear()
            for (proxy in list) {
                if (proxy.name.contains("fast")) {
                    activity.newList.add(proxy)
                }
            }
            val firebaseInstance = FirebaseAnalytics.getInstance(activity)
            val params = Bundle()
            firebaseInstance.logEvent("connect_succes", params)
            // With no "fast" node, the routine stops here, leaving the stored name and the "🚀
            // Proxy" selection unchanged.
            if (activity.newList.isEmpty()) {
                return@launch
            }
            //设置本地储存的名字
            val randomIndex = Random().nextInt(activity.newList.size)
            activity.editor.putString("proxyName", activity.newList[randomIndex].name)
                .apply()
            withClash {
                patchSelector("🚀 Proxy", activity.newList[randomIndex].name)
            }

            for (i in 0..2) {
                // Only status 200 counts as online; a null result is treated as a failure.
                if (Utils.isNetOnline() != null && Utils.isNetOnline() == 200) {
                    firebaseInstance.logEvent("ping_succes", params)
                    break
                } else {
                    // 如果上面的方法ping不通，则切换到下一个节点
                    val reRandomIndex = Random().nextInt(activity.newList.size)
                    activity.editor.putString("proxyName", activity.newList[reRandomIndex].name)
                        .apply()
                    withClash {
                        patchSelector("🚀 Proxy", activity.newList[reRandomIndex].name)
                    }
                    // The loop runs for i = 0, 1, 2, so the third failure still switches nodes and
                    // then logs ping_fail.
                    if (i == 2) {
                        firebaseInstance.logEvent("ping_fail", params)
                        break
                    }
                }
            }

        }
    }
}
