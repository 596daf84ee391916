/*
 * Turns an EditText's edits into a cold Flow: each collector registers its own TextWatcher,
 * receives text from onTextChanged, and the watcher is removed when collection stops.
 */
package com.miterio.authenticator.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

// Emits the current text first, then every subsequent change
fun EditText.textChanges(): Flow<CharSequence> = callbackFlow {
    val listener = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // trySend never suspends; if the channel buffer is full the value is dropped.
            trySend(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
    }
    addTextChangedListener(listener)
    // Keeps the producer open until the collector cancels, then unregisters.
    awaitClose { removeTextChangedListener(listener) }
}.onStart { emit(text) }
