// Stand-in for Firebase Cloud Messaging (push delivery is a cloud service that can't be had here).
// Only the member this app calls: Firebase.messaging.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The FirebaseMessaging instance, as in `Firebase.messaging.isAutoInitEnabled = true`.
 */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
