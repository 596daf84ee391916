// Stand-in for google-api-client-android's UserRecoverableAuthIOException: the account needs the
// user's action (here: signing in through the Google Sign-In stand-in); intent starts it.
package com.google.api.client.googleapis.extensions.android.gms.auth

import android.content.Intent
import java.io.IOException

class UserRecoverableAuthIOException(message: String, private val recoveryIntent: Intent) : IOException(message) {

    val intent: Intent get() = Intent(recoveryIntent)
}
