// Stand-in for firebase-common (com.google.firebase.FirebaseApp): keeps the application context
// that the other Firebase stand-ins need; there is no Firebase project behind it.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var defaultApp: FirebaseApp? = null

        /**
         * Initializes the default app once per application; later calls return the existing one.
         * (A new Application object, as in each Robolectric test, gets a new app.)
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            val applicationContext = context.applicationContext ?: context
            defaultApp?.takeIf { it.applicationContext === applicationContext }
                ?: FirebaseApp(applicationContext).also { defaultApp = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = defaultApp
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
    }
}
