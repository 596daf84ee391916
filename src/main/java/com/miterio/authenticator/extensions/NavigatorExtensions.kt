/*
 * Extension helpers that run Navigation component calls through safeCall, so a failing call prints
 * its stack trace and does not throw. The Fragment variants post their work to the fragment's
 * view, so the call runs on a later pass of the message queue and is dropped when the view is
 * null. The animated paths set slide_in and slide_out for both push and pop transitions.
 * navigateWithoutBackStack clears the graph's back stack before moving, and setGraph pops before
 * installing a graph.
 */
package com.miterio.authenticator.extensions

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.toVarargArray

// Runs a navigation call and logs any failure instead of crashing.
private fun safeCall(block: () -> Unit) {
    // Only Exception is caught, so Errors still propagate to the caller.
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Unlike the Fragment overloads, this runs immediately on the calling thread; the params map is
 * turned into Bundle pairs via toVarargArray.
 */
fun NavController.navigateWithAnim(
    @IdRes actionId: Int,
    skipAnimation: Boolean = false,
    params: Map<String, Any> = mapOf(),
) = safeCall {
    navigate(
        actionId,
        bundleOf(*params.toVarargArray()),
        navOptions {
            // With skipAnimation the branch only yields the builder itself, so no anim block is
            // set and the options carry no custom transitions.
            if (skipAnimation) {
                this@navOptions
            } else {
                this.anim {
                    this.enter = R.anim.slide_in
                    this.exit = R.anim.slide_out
                    this.popEnter = R.anim.slide_in
                    this.popExit = R.anim.slide_out
                }
            }
        },
    )
}

fun Fragment.navigate(
    actionId: Int,
    vararg params: Pair<String, Any>,
) {
    // If the view is null, before onCreateView or after onDestroyView, the whole call is silently
    // skipped.
    view?.post {
        safeCall {
            // This overload passes no NavOptions, so it never applies the slide animations.
            findNavController().navigate(
                actionId,
                bundleOf(*params),
            )
        }
    }
}

fun Fragment.navigateUp() {
    view?.post {
        safeCall {
            findNavController().navigateUp()
        }
    }
}

/**
 * Example: with safeNavFragmentId = R.id.home, navigation happens only while the current
 * destination id equals R.id.home, so a second posted call made after the first has already moved
 * away does nothing.
 */
fun Fragment.navigate(
    @IdRes actionId: Int,
    skipAnimation: Boolean = false,
    params: Map<String, Any> = emptyMap(),
    @IdRes safeNavFragmentId: Int? = null,
) {
    this.view?.post {
        safeCall {
            val navController = this@navigate.findNavController()
            // Skip navigation when the current destination is not the expected one.
            safeNavFragmentId?.let {
                if (navController.currentDestination?.id != it) {
                    // The label return exits only the safeCall lambda; the posted Runnable then
                    // finishes normally.
                    return@safeCall
                }
            }

            navController.navigate(
                actionId,
                bundleOf(*params.toVarargArray()),
                navOptions {
                    if (skipAnimation) {
                        this@navOptions
                    } else {
                        this.anim {
                            this.enter = R.anim.slide_in
                            this.exit = R.anim.slide_out
                            this.popEnter = R.anim.slide_in
                            this.popExit = R.anim.slide_out
                        }
                    }
                },
            )
        }
    }
}

fun Fragment.navigateWithoutBackStack(
    @IdRes actionId: Int,
    params: Map<String, Any> = emptyMap(),
    @IdRes safeNavFragmentId: Int? = null,
) {
    view?.post {
        safeCall {
            val navController = this@navigateWithoutBackStack.findNavController()
            safeNavFragmentId?.let {
                if (navController.currentDestination?.id != it) {
                    return@safeCall
                }
            }

            // The back stack clearing and animations come from the NavController overload below.
            navController.navigateWithoutBackStack(actionId, params)
        }
    }
}

fun NavController.navigateWithoutBackStack(
    @IdRes actionId: Int,
    params: Map<String, Any> = emptyMap(),
) = safeCall {
    navigate(
        actionId,
        bundleOf(*params.toVarargArray()),
        navOptions {
            // Popping up to R.id.nav_graph inclusive removes every destination of that graph, so
            // the new destination becomes the only entry and Back does not return to earlier
            // screens.
            popUpTo(R.id.nav_graph) {
                inclusive = true
            }

            anim {
                enter = R.anim.slide_in
                exit = R.anim.slide_out
                popEnter = R.anim.slide_in
                popExit = R.anim.slide_out
            }
        },
    )
}

fun Fragment.popBackStack() {
    this.view?.post {
        safeCall {
            findNavController().popBackStack()
        }
    }
}

fun Fragment.setGraph(
    @NavigationRes graphId: Int,
) {
    this.view?.post {
        safeCall {
            findNavController().apply {
                // The pop runs before setGraph so entries matching graphId are removed first;
                // setGraph then starts the graph at its start destination.
                this.popBackStack(graphId, true)
                this.setGraph(graphId)
            }
        }
    }
}
