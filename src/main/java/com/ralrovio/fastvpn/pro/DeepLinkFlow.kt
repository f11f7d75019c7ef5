/*
 * Runs activity.init on the IO dispatcher, then starts the deep-link ad check on the main thread.
 */
package com.ralrovio.fastvpn.pro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeepLinkFlow(private val activity: MainActivity) {
    suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { activity.init() }
        // The check is launched rather than awaited, so run returns without waiting for it.
        scope.launch(Dispatchers.Main) { DeepLinkAdCheck(activity).run() }
    }
}
