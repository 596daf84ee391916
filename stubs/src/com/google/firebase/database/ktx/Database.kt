// Stand-in for firebase-database-ktx: `Firebase.database` and the reified `DataSnapshot.getValue<T>()`.
package com.google.firebase.database.ktx

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()

/**
 * Only the erased type is checked (as Map, List, String...); generic arguments are taken on trust.
 */
inline fun <reified T> DataSnapshot.getValue(): T? = getValue(T::class.java)
