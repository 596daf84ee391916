/*
 * Wires text fields to text-change and focus listeners. These report when all fields are filled,
 * mark password and confirmation fields valid or in error, and hide the keyboard once no field in
 * a group holds focus. The password helper first registers the confirmation watcher, then its own
 * watcher, which re-checks both fields on each change. The valid state comes from one private
 * helper that clears the error and shows blue helper text. The focus helpers toggle four EditText
 * flags together.
 */
package com.miterio.authenticator.core.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.miterio.authenticator.core.R

inline fun List<TextInputLayout>.inputsIsNotEmpty(crossinline result: (Boolean) -> Unit) {
    // Seeded with the current contents, so fields already filled count as filled. A layout without
    // an editText stays null and keeps the result false. result is only called on text changes,
    // never at setup.
    val textSet = this.map { it.editText?.text?.isNotEmpty() }.toMutableList()
    this.forEachIndexed { index, textInputLayout ->
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textSet[index] = s.isNullOrEmpty().not()

                if (textSet.all { it == true }) {
                    result(true)
                } else {
                    result(false)
                }
            }
        })
    }
}

fun TextInputLayout.doOnIsPasswordsValid(equalityTextInputLayout: TextInputLayout) {
    // Registers the confirmation field's watcher against this field's text, so a change in either
    // field re-checks the match.
    equalityTextInputLayout.doOnIsConfirmPasswordValid(editText)
    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isValidConfirmPassword(equalityTextInputLayout.editText?.text.toString())) {
                equalityTextInputLayout.applyCorrectState()
            } else {
                equalityTextInputLayout.error =
                    context.getString(R.string.core_text_input_layout_error_password_confirm)
            }

            if (s.isValidPassword()) {
                this@doOnIsPasswordsValid.applyCorrectState()
            } else {
                this@doOnIsPasswordsValid.error =
                    this@doOnIsPasswordsValid.context.getString(R.string.core_text_input_layout_error_empty_password)
            }

            // Runs after the validity check, so an empty field always ends with the empty-password
            // error.
            if (s.isNullOrEmpty()) {
                this@doOnIsPasswordsValid.error =
                    this@doOnIsPasswordsValid.context.getString(R.string.core_text_input_layout_error_empty_password)
            }
        }
    })
}

fun TextInputLayout.doOnIsConfirmPasswordValid(equalityEditText: EditText?) {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isValidConfirmPassword(equalityEditText?.text.toString())) {
                applyCorrectState()
            } else {
                error = context.getString(R.string.core_text_input_layout_error_password_confirm)
            }
        }
    })
}

inline fun List<TextInputEditText>.hideKeyboardOnNoFocus(view: View) {
    this.forEach { inputEditTextI ->
        inputEditTextI.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                // Becomes true when any field in the list still holds focus. The keyboard is
                // hidden only when none does, for example when focus moves outside the group.
                var isNoFieldsFocused = false

                this.forEach { inputEditTextII ->
                    if (inputEditTextII.hasFocus()) {
                        isNoFieldsFocused = true
                    }
                }

                if (!isNoFieldsFocused) {
                    view.context?.hideKeyboard(view)
                }
            }
        }
    }
}

fun TextInputLayout.beFocusable() {
    beFocusableIf(true)
}

fun TextInputLayout.beNotFocusable() {
    beFocusableIf(false)
}

fun TextInputLayout.beNotFocusableIf(condition: Boolean) {
    beFocusableIf(condition.not())
}

/**
 * Returns the editText, which is null when the layout has none. The four flags are set together,
 * so when condition is false the field can't be focused or tapped and shows no cursor.
 */
fun TextInputLayout.beFocusableIf(condition: Boolean) =
    editText.apply {
        this?.apply {
            isFocusable = condition
            isFocusableInTouchMode = condition
            isClickable = condition
            isCursorVisible = condition
        }
    }

private fun TextInputLayout.applyCorrectState() {
    error = null
    helperText = context.getString(R.string.core_text_input_layout_message_valid)
    setHelperTextColor(ColorStateList.valueOf(Color.BLUE))
}
