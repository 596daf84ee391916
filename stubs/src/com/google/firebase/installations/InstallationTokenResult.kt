// Stand-in for firebase-installations' InstallationTokenResult.
package com.google.firebase.installations

abstract class InstallationTokenResult {
    abstract val token: String
}
