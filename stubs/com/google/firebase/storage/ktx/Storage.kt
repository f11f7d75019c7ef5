/* Stand-in for the Firebase Storage ktx entry point (not served here). See README. */
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

fun Firebase.storage(url: String) = FirebaseStorage(url)
