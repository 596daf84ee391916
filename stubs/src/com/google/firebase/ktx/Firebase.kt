// Stand-in for firebase-common-ktx: the older Kotlin entry point com.google.firebase.ktx.Firebase
// (receiver of `Firebase.database`, `Firebase.remoteConfig`, `Firebase.analytics`).
package com.google.firebase.ktx

object Firebase
