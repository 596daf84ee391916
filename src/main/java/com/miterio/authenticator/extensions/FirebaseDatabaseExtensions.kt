/*
 * Reads a Realtime Database location once through a value listener that detaches itself after the
 * first callback. The result gets either a snapshot with a null error or a null snapshot with an
 * error.
 */
package com.miterio.authenticator.extensions

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

fun FirebaseDatabase.getDataOnceWithReference(reference: String, result: (DataSnapshot?, DatabaseError?) -> Unit) {
    getReference(reference).getDataOnce(result)
}

fun DatabaseReference.getDataOnce(result: (DataSnapshot?, DatabaseError?) -> Unit) {
    addValueEventListener(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            result(snapshot, null)
            // Detaching here stops later data changes from calling result again.
            removeEventListener(this)
        }

        override fun onCancelled(error: DatabaseError) {
            result(null, error)
            removeEventListener(this)
        }
    })
}
