/*
 * Form-field validators on nullable text; each one returns false for null or empty input.
 */
package com.miterio.authenticator.core.extensions

import android.util.Patterns

import kotlin.text.Regex

fun CharSequence?.isValidEmail(): Boolean {
    return !(isNullOrEmpty()) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun CharSequence?.isValidName(): Boolean {
    // Names are accepted at 1 to 20 characters.
    return !(isNullOrEmpty() || this!!.length > 20)
}

fun CharSequence?.isValidPassword(): Boolean {
    // A password must be exactly 4 characters, of any kind.
    return !(isNullOrEmpty() || this!!.length != 4)
}

fun CharSequence?.isValidConfirmPassword(equalityPassword: CharSequence?): Boolean {
    // equalityPassword is taken literally and must match the whole of this.
    return !(isNullOrEmpty() || !Regex.fromLiteral(equalityPassword.toString()).matches(this.toString()))
}

fun CharSequence?.isValidPhoneNumber(): Boolean {
    return !(isNullOrEmpty()) && Patterns.PHONE.matcher(this).matches()
}
