/*
 * Extension functions on Context, plus one on View, for screen-size queries, dp and pixel
 * conversion, dialogs, clipboard copying, app version lookup, image loading and popup placement.
 * Each helper reads from resources.displayMetrics, resources.configuration or a system service
 * fetched on every call, so they share no state. The dp conversions all go through the private
 * density property. The popup-offset and corner-shape helpers are built on those converters and on
 * getScreenHeight. Only loadImageBitmap suspends; the others run on the caller's thread.
 */
package com.miterio.authenticator.core.extensions

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.miterio.authenticator.core.R

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns the usable window width in pixels. An Activity uses its own windowManager, and any other
 * Context fetches the system WindowManager.
 */
fun Context.getScreenWidth() =
    if (this is Activity) {
        this.windowManager
    } else {
        this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }.let {
        // From API 30 the width is the window bounds minus the left and right system-bar insets.
        // Earlier versions return the raw display width from DisplayMetrics with no inset
        // subtraction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = it.currentWindowMetrics
            // System bar insets, ignoring the visibility state
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars())
            metrics.bounds.width() - insets.left - insets.right
        } else {
            DisplayMetrics().run {
                @Suppress("DEPRECATION")
                it.defaultDisplay.getMetrics(this)
                widthPixels
            }
        }
    }

/**
 * Returns the usable window height in pixels, choosing the WindowManager the same way as
 * getScreenWidth.
 */
fun Context.getScreenHeight() =
    if (this is Activity) {
        this.windowManager
    } else {
        this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = it.currentWindowMetrics
            // Unlike the width helper, getInsets respects visibility, so hidden system bars
            // subtract nothing. For example, bounds of 2400 with visible bars of 80 and 120 give
            // 2200.
            val insets = metrics.windowInsets.getInsets(
                WindowInsets.Type.systemBars()
            )
            metrics.bounds.height() - insets.bottom - insets.top
        } else {
            DisplayMetrics().run {
                @Suppress("DEPRECATION")
                it.defaultDisplay.getMetrics(this)
                heightPixels
            }
        }
    }

/**
 * These three configuration values are already in dp and need no density conversion.
 */
fun Context.smallestScreenWidthDp(): Int {
    return resources.configuration.smallestScreenWidthDp
}

val Context.screenHeightDp: Int
    get() = resources.configuration.screenHeightDp

val Context.screenWidthDp: Int
    get() = resources.configuration.screenWidthDp

/**
 * Null when no TelephonyManager is available.
 */
val Context.simCountryIso: String?
    get() =
        ContextCompat.getSystemService(this, TelephonyManager::class.java)
            ?.simCountryIso

/**
 * Pixels per dp, for example 2.0 on an xhdpi screen. Every dp conversion below multiplies or
 * divides by it.
 */
private val Context.density: Float
    get() = resources.displayMetrics.density

fun Context.pixelsToFloatDps(pixels: Float): Float {
    return pixels / density
}

/**
 * Adding 0.5 before toInt rounds positive results half up. For example, 45 px at density 2 is
 * 22.5, which becomes 23.
 */
fun Context.pixelsToIntDps(pixels: Float): Int {
    return (pixelsToFloatDps(pixels) + 0.5f).toInt()
}

fun Context.dpsToFloatPixels(dps: Float): Float {
    return dps * density
}

fun Context.dpsToIntPixels(dps: Float): Int {
    return (dpsToFloatPixels(dps) + 0.5f).toInt()
}

/**
 * Uses raw displayMetrics pixels, so the result includes system-bar areas, unlike getScreenWidth.
 */
fun Context.screenWidthAsIntDps(): Int {
    return pixelsToIntDps(resources.displayMetrics.widthPixels.toFloat())
}

fun Context.screenHeightAsIntDps(): Int {
    return pixelsToIntDps(resources.displayMetrics.heightPixels.toFloat())
}

/**
 * applyDimension with COMPLEX_UNIT_DIP multiplies by the same density, so this matches
 * dpsToFloatPixels.
 */
fun Context.asFloatPixels(dps: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dps,
    resources.displayMetrics
)

fun Context.asIntPixels(dps: Float): Int = (asFloatPixels(dps) + 0.5f).toInt()

// Check if dark mode selected or default night mode
val Context.isDarkMode: Boolean
    get() {
        // The first check is the current configuration. The second is true when the app-wide
        // default was forced to night, even if the configuration is not yet night.
        // isSystemNightMode checks only the configuration.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                || AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
    }

/**
 * Builds a non-cancelable dialog with an indeterminate spinner beside the message. It returns the
 * dialog without showing it, so the caller must call show.
 */
fun Context.showRestartDialog(message: String): AlertDialog {
    val linearLayoutParam = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    linearLayoutParam.gravity = Gravity.CENTER
    val linearLayout = LinearLayout(this)
    linearLayout.orientation = LinearLayout.HORIZONTAL
    // Padding values are raw pixels, not dp.
    linearLayout.setPadding(30, 30, 30, 30)
    linearLayout.gravity = Gravity.START
    linearLayout.layoutParams = linearLayoutParam
    val progressBar = ProgressBar(this)
    progressBar.isIndeterminate = true
    progressBar.layoutParams = linearLayoutParam
    val tvText = TextView(this)
    tvText.setPadding(30, 0, 0, 0)
    tvText.text = message
    tvText.setTextColor(Color.BLACK)
    tvText.textSize = 18f
    tvText.layoutParams = linearLayoutParam
    linearLayout.addView(progressBar)
    linearLayout.addView(tvText)
    val builder = AlertDialog.Builder(this)
    builder.setView(linearLayout)
    val dialog = builder.create()
    dialog.setCancelable(false)
    val window: Window? = dialog.window
    // The dialog window is shrunk to wrap its content. It copies the existing attributes first, so
    // only width and height change.
    if (window != null) {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = layoutParams
    }
    return dialog
}

/**
 * Positive, negative and, when enabled, neutral buttons each run their callback on click. The
 * nullable callbacks are skipped when absent, and the dialog is displayed immediately.
 */
fun Context.showAlertDialog(
    title: String,
    message: String,
    buttonPositiveText: String,
    buttonNegativeText: String,
    isNeutralButtonEnabled: Boolean = false,
    buttonNeutralText: String? = null,
    positiveCallback: () -> Unit,
    negativeCallback: (() -> Unit)? = null,
    neutralCallback: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)

    builder.setPositiveButton(buttonPositiveText) { _, _ ->
        positiveCallback()
    }

    builder.setNegativeButton(buttonNegativeText) { _, _ ->
        negativeCallback?.invoke()
    }

    // The neutral button is added only when the flag is true, whatever buttonNeutralText holds.
    if (isNeutralButtonEnabled) {
        builder.setNeutralButton(buttonNeutralText) { _, _ ->
            neutralCallback?.invoke()
        }
    }

    builder.create()
    builder.show()
}

fun Context?.getSystemServiceAsNotificationManager(): NotificationManager {
    return this?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

@Suppress("DEPRECATION")
fun Context.setLocale(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val config = Configuration(resources?.configuration)
    config.setLocale(locale)
    return createConfigurationContext(config)
}

inline fun Context.getStringSafety(@StringRes resId: Int?): String? {
    // A null resId becomes 0, and getString then throws a not-found exception. runCatching turns
    // that, or any failure, into null.
    return runCatching {
        getString(resId ?: 0)
    }.getOrNull()
}

inline fun Context.getQuantityStringSafety(@PluralsRes resId: Int, quantity: Int): String? {
    return runCatching {
        // quantity is used both to pick the plural form and as the format argument, so a pattern
        // such as "%d items" receives the count. Any failure yields null.
        resources.getQuantityString(resId, quantity, quantity)
    }.getOrNull()
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is empty. The toast echoes the copied text before the localized suffix.
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(
        this,
        "$text ${getString(R.string.core_copied_to_clipboard)}",
        Toast.LENGTH_LONG
    ).show()
}

/**
 * Same clipboard write as copyToClipboard, but the toast names the account instead of echoing the
 * copied text.
 */
fun Context.copyPasswordToClipboard(text: String, account: String) {
    val clipboard = getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(
        this,
        "${getString(R.string.core_password_for)} $account ${getString(R.string.core_copied_to_clipboard)}",
        Toast.LENGTH_LONG
    ).show()
}

/**
 * Returns null when the receiver is null.
 */
fun Context?.getBackgroundTintList(@ColorRes colorRes: Int): ColorStateList? {
    return this?.let { ContextCompat.getColorStateList(it, colorRes) }
}

fun Context.getVersionCode(): Long? {
    val info: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
    // From API 28 longVersionCode is used; earlier versions widen the int versionCode. Either
    // branch yields null when no PackageInfo is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info?.longVersionCode
    } else {
        @Suppress("DEPRECATION")
        info?.versionCode?.toLong()
    }
}

fun Context.getVersionName(): String? {
    val info: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
    return info?.versionName
}

fun Context.getVersionFull(): String {
    // String templates render nulls as "null". Name "1.4" and code 27 give "1.4.27".
    return "${getVersionName()}.${getVersionCode()}"
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

suspend fun Context.loadImageBitmap(url: String?): Drawable? {
    // Glide's submit().get() blocks until loading finishes, so the work runs on the IO dispatcher.
    // A null url returns null without loading, and any loading exception is also turned into null.
    return withContext(Dispatchers.IO) {
        url?.let {
            try {
                Glide
                    .with(this@loadImageBitmap)
                    .asDrawable()
                    .load(url)
                    .submit().get()
            } catch (e: Exception) {
                null
            }
        }
    }
}

/**
 * A null view passes a null token, and the call does nothing if no InputMethodManager is
 * available.
 */
fun Context.hideKeyboard(view: View?) {
    doActionOnInputManager {
        it.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}

/**
 * Returns false when the ConnectivityManager is missing. With no active network,
 * getNetworkCapabilities returns null, so the result is false. Otherwise it is true as soon as a
 * capabilities object exists; no particular capability is checked.
 */
fun Context.hasInternet(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val activeNetwork = connectivityManager.activeNetwork
    val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
    return caps != null
}

/**
 * Each non-null corner size, given in dp, becomes a rounded corner in pixels. Null corners keep
 * the builder's default.
 */
fun Context.shapeAppearanceModelRounded(
    topLeftCorner: Float? = null,
    topRightCorner: Float? = null,
    bottomLeftCorner: Float? = null,
    bottomRightCorner: Float? = null
): ShapeAppearanceModel {
    val shapeAppearanceModelBuilder = ShapeAppearanceModel.builder()
    topLeftCorner?.let {
        shapeAppearanceModelBuilder.setTopLeftCorner(CornerFamily.ROUNDED, this.dpsToFloatPixels(it))
    }
    topRightCorner?.let {
        shapeAppearanceModelBuilder.setTopRightCorner(CornerFamily.ROUNDED, this.dpsToFloatPixels(it))
    }
    bottomLeftCorner?.let {
        shapeAppearanceModelBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, this.dpsToFloatPixels(it))
    }
    bottomRightCorner?.let {
        shapeAppearanceModelBuilder.setBottomRightCorner(CornerFamily.ROUNDED, this.dpsToFloatPixels(it))
    }
    return shapeAppearanceModelBuilder.build()
}

/**
 * Returns a negative offset that lifts the popup higher for views in the lower half of the window.
 * At heightPixels 2000 and density 2, a view at y 1200 is past 1000 and gets -600; a view at y 400
 * gets -46.
 */
fun Context.getYOffsetForPopup(holderView: View): Int {
    val location = IntArray(2)
    holderView.getLocationInWindow(location)
    val y = location[1]
    val metrics = resources.displayMetrics
    return -(if (y > metrics.heightPixels * 0.5) {
        dpsToIntPixels(300f)
    } else {
        dpsToIntPixels(23f)
    })
}

/**
 * Measures against getScreenHeight. If the space below the view is smaller than the popup height,
 * it returns the shortfall; otherwise it returns a 15 dp gap. For example, screen 2000, y 1500 and
 * height 400 leave 100, so the result is 300.
 */
fun Context.getYOffsetForPopup(rootView: View, holderViewHeight: Int): Float {
    val location = IntArray(2)
    rootView.getLocationOnScreen(location)
    val y = location[1].toFloat()
    val heightOfPopup = holderViewHeight.toFloat()
    val spaceLeft = getScreenHeight() - (y + heightOfPopup)
    return if (spaceLeft < heightOfPopup) heightOfPopup - spaceLeft else dpsToFloatPixels(15f)
}

fun Context.isSystemNightMode(): Boolean {
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Runs the action only when the service resolves to an InputMethodManager; otherwise nothing
 * happens.
 */
private fun Context.doActionOnInputManager(action: (imm: InputMethodManager) -> Unit) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let(action)
}

/**
 * Enlarges the touch target by the given pixels on every side, so a 40×40 view with 10 becomes
 * 60×60. It does nothing if the parent is not a View.
 */
fun View.increaseClickableArea(additionalHitAreaInPx: Int) {
    (parent as? View)?.apply {
        // Posting to the parent defers getHitRect until after layout, when the view's bounds are
        // known. Before layout the rect would be empty.
        post {
            val rect = Rect()
            this@increaseClickableArea.getHitRect(rect)
            rect.top -= additionalHitAreaInPx
            rect.left -= additionalHitAreaInPx
            rect.bottom += additionalHitAreaInPx
            rect.right += additionalHitAreaInPx
            // A view holds one TouchDelegate, so this replaces any delegate the parent already
            // had, including one set for a sibling.
            touchDelegate = TouchDelegate(rect, this@increaseClickableArea)
        }
    }
}

// Failures to start the activity are ignored
fun Context.startActivitySafe(intent: Intent) {
    runCatching {
        startActivity(intent)
    }
}
