/*
 * Reads the string map stored under the hosts node of the Firebase Realtime Database and passes it
 * to a caller. getFirebaseList registers a listener that stays attached, so the callback runs on
 * the first read and again on each later change. Each call adds one more listener.
 */
package com.miterio.authenticator.utils

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseManager @Inject constructor() {

    private val db = Firebase.database
    private val reference = db.getReference("hosts")

    private var hosts: Map<String, String>? = null
    private var ref: DatabaseReference? = null

    fun getFirebaseList(callback: (Map<String, String>) -> Unit) {
        reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The result is cached in hosts. A missing or empty node leaves the callback
                // uncalled, and read failures are only logged as warnings.
                hosts = dataSnapshot.getValue<Map<String, String>>()
                if (!hosts.isNullOrEmpty()) {
                    callback.invoke(hosts!!)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.w("FIREBASE_LIST_ERROR", "Failed to read value.", error.toException())
            }
        })
    }
}
