/*
 * Stand-in for Firebase Storage (not served by any registry here). An object's download address is
 * its path under the local base address named by the system property "fastvpn.storage"; with none
 * named, the request fails as offline.
 */
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseStorage(val bucket: String) {
    val reference: StorageReference
        get() = StorageReference("")
}

class StorageReference(val path: String) {
    fun child(name: String) = StorageReference(if (path.isEmpty()) name else "$path/$name")

    val downloadUrl: Task<Uri>
        get() {
            val base = System.getProperty("fastvpn.storage")
                ?: return Tasks.forException(IOException("Storage unreachable (offline)"))
            return Tasks.forResult(Uri.parse(base.trimEnd('/') + "/" + path))
        }
}
