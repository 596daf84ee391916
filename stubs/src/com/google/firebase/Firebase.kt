// Stand-in for firebase-common's Kotlin entry point com.google.firebase.Firebase (receiver of the
// `Firebase.auth` style extension properties).
package com.google.firebase

object Firebase
