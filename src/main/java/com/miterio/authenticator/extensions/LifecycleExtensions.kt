/*
 * Extension helpers that start coroutines tied to a Fragment's view lifecycle or an Activity's
 * lifecycle. The repeat variants call repeatOnLifecycle, which restarts the block each time the
 * given state is reached and cancels it when the lifecycle drops below that state. The launchWhen
 * variants run the block once, pausing it while below the state.
 */
package com.miterio.authenticator.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reads viewLifecycleOwner, so it can be called only while the fragment's view exists, and the job
 * ends when that view is destroyed.
 */
fun Fragment.repeatOnLifecycleScope(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) = viewLifecycleOwner.lifecycleScope.launch {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        block()
    }
}

fun Fragment.launchWhenStarted(
    block: suspend CoroutineScope.() -> Unit,
) = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
    block()
}

fun Fragment.launchWhenResumed(
    block: suspend CoroutineScope.() -> Unit,
) = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
    block()
}

fun Fragment.repeatOnStarted(
    block: suspend CoroutineScope.() -> Unit,
) = repeatOnLifecycleScope(Lifecycle.State.STARTED, block)

fun Fragment.repeatOnCreated(
    block: suspend CoroutineScope.() -> Unit,
) = repeatOnLifecycleScope(Lifecycle.State.CREATED, block)

fun Fragment.repeatOnResume(
    block: suspend CoroutineScope.() -> Unit,
) = repeatOnLifecycleScope(Lifecycle.State.RESUMED, block)

/**
 * Uses the activity's own lifecycle scope, so the job lasts until the activity is destroyed.
 */
fun AppCompatActivity.repeatOnLifecycleScope(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    return lifecycleScope.launch {
        repeatOnLifecycle(state) {
            block()
        }
    }
}

fun AppCompatActivity.repeatOnStarted(
    block: suspend CoroutineScope.() -> Unit,
) = repeatOnLifecycleScope(Lifecycle.State.STARTED, block)
