/*
 * Extension helpers for showing, hiding and moving Android views, plus click handling. Visibility
 * changes come in three forms: instant flag changes, fades from animation resources run through
 * startAnimation, and alpha fades run through the view's shared ViewPropertyAnimator. The slide
 * helpers either translate the drawn view or animate its margins through
 * ViewPropertyObjectAnimator, which changes the layout itself. Click debouncing rests on
 * debounce(), which launches coroutines on a caller-supplied scope.
 */
package com.miterio.authenticator.core.extensions

import android.animation.Animator
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.annotation.AnimRes
import com.miterio.authenticator.core.R
import com.miterio.authenticator.core.utils.animators.ViewPropertyObjectAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as the default length of the smooth fades and also as the default debounce window for
 * clicks.
 */
private const val DEFAULT_ANIMATION_DURATION_MS = 300L
private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.slideTopLayoutUp() {
    this.let {
        val animate = TranslateAnimation(
            0f,
            0f,
            it.height.toFloat(),
            0f
        )
        animate.duration = 200
        animate.fillAfter = true
        it.startAnimation(animate)
        beGone()
    }
}

/**
 * Fades the view in with beVisibleSmooth while translating its drawing down by its own height;
 * fillAfter keeps it drawn at the shifted spot, so a 120 px tall view stays drawn 120 px below its
 * layout position.
 */
fun View.slideTopLayoutDown() {
    beVisibleSmooth()
    this.let {
        val animate = TranslateAnimation(
            0f,
            0f,
            0f,
            it.height.toFloat()
        )
        animate.duration = 200
        animate.fillAfter = true
        it.startAnimation(animate)
    }
}

/**
 * Moves the view by animating its bottom margin to minus its height over 200 ms, so a 200 px view
 * ends with its bottom edge 200 px below where it sat.
 */
fun View.slideBottomLayoutDown(animationEndCallback: (() -> Unit)? = null) {
    this.let {
        ViewPropertyObjectAnimator.animate(it)
            .bottomMargin(-it.height)
            .setDuration(200)
            .start()
    }
}

fun View.slideBottomLayoutUp(animationEndCallback: (() -> Unit)? = null) {
    this.let {
        ViewPropertyObjectAnimator.animate(it)
            .bottomMargin(0)
            .setDuration(200)
            .start()
    }
}

/**
 * Extension function to show(with View.VISIBLE value) or hide(with View.GONE value) [View] according [condition].
 */
fun View.beVisibleIf(condition: Boolean) {
    if (condition) beVisible() else beGone()
}

/**
 * The meaning is inverted relative to beVisibleIf: true gives INVISIBLE, which keeps the view's
 * layout space, and false gives VISIBLE.
 */
fun View.beInvisibleIf(condition: Boolean) {
    if (condition) beInvisible() else beVisible()
}

fun View.beGoneIf(condition: Boolean) {
    if (condition) beGone() else beVisible()
}

fun View.beVisibleIfSmooth(condition: Boolean, duration: Long = DEFAULT_ANIMATION_DURATION_MS) {
    if (condition) beVisibleSmooth(duration) else beGoneSmooth(duration)
}

fun View.beGoneIfSmooth(condition: Boolean, duration: Long = DEFAULT_ANIMATION_DURATION_MS) {
    if (condition) beGoneSmooth(duration) else beVisibleSmooth(duration)
}

/**
 * Loads the fade_out resource and sets GONE only in onAnimationEnd, so the view keeps its layout
 * space during the fade and the callback runs after it is gone.
 */
fun View.beGoneAnimated(animationEndCallback: (() -> Unit)? = null) {
    val animation = AnimationUtils.loadAnimation(this.context, R.anim.fade_out)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit

        override fun onAnimationEnd(animation: Animation) {
            beGone()
            animationEndCallback?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation) = Unit
    })
    this.startAnimation(animation)
}

fun View.beVisibleIfAnimated(
    condition: Boolean,
    animationEndCallback: (() -> Unit)? = null,
    @AnimRes animationId: Int = R.anim.fade_in
) {
    // Only the showing branch is animated; a false condition hides the view instantly.
    if (condition) beVisibleAnimated(animationEndCallback, animationId) else beGone()
}

fun View.beVisibleAnimated(
    animationEndCallback: (() -> Unit)? = null,
    @AnimRes animationId: Int = R.anim.fade_in
) {
    val animation = AnimationUtils.loadAnimation(this.context, animationId)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit

        // VISIBLE is applied here, after the animation has finished, not when it starts.
        override fun onAnimationEnd(animation: Animation) {
            beVisible()
            animationEndCallback?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation) = Unit
    })
    this.startAnimation(animation)
}

/**
 * Without an explicit scope each call builds a new scope, so every listener gets its own debounce
 * gate. On a null receiver the debounced function is still built, but no listener is set.
 */
fun View?.setOnClickDebounceListener(
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    delayMillis: Long = DEFAULT_ANIMATION_DURATION_MS,
    callback: (View) -> Unit
) {
    val debounceAction = debounce<View>(delayMillis, scope, callback)
    this?.apply {
        setOnClickListener { debounceAction(it) }
    }
}

/**
 * Works as a leading-edge throttle: the first call runs action at once and later calls are dropped
 * until delayMillis has passed. With 300 ms, taps at 0, 100 and 350 ms run action at 0 and 350 ms
 * only.
 */
fun <T> debounce(
    delayMillis: Long = DEFAULT_ANIMATION_DURATION_MS,
    scope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    // Each debounce() call has its own copy, captured by the returned lambda, so separate
    // debounced functions never block each other.
    var debounceJob: Job? = null
    return { param: T ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(param)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}

/**
 * Arguments are in dp. The defaults read the current pixel margins back as dp, so sides left out
 * keep their value after the conversion back to pixels. The later non-safe cast throws
 * ClassCastException when layoutParams are not MarginLayoutParams.
 */
fun View.updateMargins(
    start: Float = context.pixelsToFloatDps(((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0).toFloat()),
    end: Float = context.pixelsToFloatDps(((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0).toFloat()),
    top: Float = context.pixelsToFloatDps(((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).toFloat()),
    bottom: Float = context.pixelsToFloatDps(((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0).toFloat())
) {
    (layoutParams as ViewGroup.MarginLayoutParams).let {
        it.setMargins(
            context.dpsToIntPixels(start),
            context.dpsToIntPixels(top),
            context.dpsToIntPixels(end),
            context.dpsToIntPixels(bottom),
        )
        // Assigning layoutParams again makes the view request a layout, so the new margins take
        // effect.
        layoutParams = it
    }
}

/**
 * Slides the view up by animating its top margin to minus 64 dp, converted with dpsToIntPixels;
 * expandToolbar returns it to 0.
 */
fun View.collapseToolbar() {
    this.let {
        ViewPropertyObjectAnimator.animate(it)
            .topMargin(-it.context.dpsToIntPixels(64f))
            .setDuration(300)
            .start()
    }
}

fun View.expandToolbar() {
    this.let {
        ViewPropertyObjectAnimator.animate(it)
            .topMargin(0)
            .setDuration(300)
            .start()
    }
}

/**
 * Sets GONE only when the fade ends; onAnimationCancel does nothing, so a cancelled fade leaves
 * the view visible at partial alpha and skips the callback. Alpha stays 0 afterwards, so showing
 * the view again needs beVisibleSmooth or an explicit alpha reset.
 */
fun View.beGoneSmooth(
    duration: Long = DEFAULT_ANIMATION_DURATION_MS,
    animationEndCallback: (() -> Unit)? = null
) {
    this.animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                beGone()
                animationEndCallback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        }).start()
}

fun View.beVisibleSmooth(
    duration: Long = DEFAULT_ANIMATION_DURATION_MS,
    animationEndCallback: (() -> Unit)? = null
) {
    this.animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : Animator.AnimatorListener {
            // Turning the view VISIBLE at the start lets the fade from the current alpha, 0 after
            // beGoneSmooth, be seen.
            override fun onAnimationStart(animation: Animator) {
                beVisible()
            }

            override fun onAnimationEnd(animation: Animator) {
                animationEndCallback?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        }).start()
}

/**
 * One-shot: on the first global layout pass the listener removes itself and then runs action, so
 * action runs once even if it triggers another layout.
 */
fun View?.onGlobalLayoutChanged(action: () -> Unit) {
    this?.viewTreeObserver?.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            this@onGlobalLayoutChanged.viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

/**
 * Returns without change unless the view's context is an Activity. Top and bottom padding are
 * replaced by the status and navigation bar heights, and the side padding is kept.
 */
fun View?.setPaddingsAccordingSystemBars() {
    val activity = this?.context as? Activity ?: return
    val statusBarHeight = activity.getStatusBarHeight()
    val navigationBarHeight = activity.getNavigationBarHeight()
    this?.run {
        setPadding(paddingLeft, statusBarHeight, paddingRight, navigationBarHeight)
    }
}

/**
 * A null list does nothing; a null click listener clears the listeners on every view.
 */
fun List<View>?.setOnClickListeners(click: View.OnClickListener?) {
    this?.forEach {
        it.setOnClickListener(click)
    }
}

/**
 * Every touch event is consumed, so the view's own click listener never fires. onClick runs on
 * ACTION_UP even if the finger has left the view, while ACTION_CANCEL only restores the scale.
 */
fun View.addPressEffect(
    scaleDown: Float = 0.95f,
    animDuration: Long = 100,
    onClick: () -> Unit
) {
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.animate()
                    .scaleX(scaleDown)
                    .scaleY(scaleDown)
                    .setDuration(animDuration)
                    .start()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(animDuration)
                    .start()
                if (event.action == MotionEvent.ACTION_UP) {
                    onClick()
                }
            }
        }
        true
    }
}

fun View.animateChangeAlpha(duration: Long, toAlpha: Float = 1f) {
    // No listener is set here, so a listener left on this view's animator by beGoneSmooth or
    // beVisibleSmooth still fires when this animation ends.
    this.animate()
        .alpha(toAlpha)
        .setDuration(duration)
        .setInterpolator(DecelerateInterpolator())
        .start()
}
