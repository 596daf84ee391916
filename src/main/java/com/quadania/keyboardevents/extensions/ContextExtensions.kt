/*
 * Helpers that show or hide the soft keyboard. Each gets the InputMethodManager through
 * doActionOnInputManager, which skips the action when that service is unavailable.
 */
package com.quadania.keyboardevents.extensions

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun showKeyboardInDialog(dialog: Dialog, target: EditText, requestFocus: Boolean = true) {
    // For dialogs, the keyboard is requested through the window's soft input state rather than
    // through InputMethodManager.
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    if (requestFocus) {
        target.requestFocus()
    }
}

fun Context?.showKeyboard(view: View?, requestFocus: Boolean = true) {
    this ?: return
    doActionOnInputManager(this) { inputManager ->
        view?.postDelayed({
            if (requestFocus) {
                view.requestFocus()
            }
            inputManager.showSoftInput(view, 0)
        }, 100)
    }
}

fun Context.hideKeyboard(view: View) {
    doActionOnInputManager(this) { it.hideSoftInputFromWindow(view.windowToken, 0) }
}

private fun doActionOnInputManager(
    context: Context,
    action: (inputManager: InputMethodManager) -> Unit,
) {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (inputManager != null) action(inputManager)
}
