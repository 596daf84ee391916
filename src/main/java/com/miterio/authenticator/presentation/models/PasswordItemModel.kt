package com.miterio.authenticator.presentation.models

import androidx.annotation.DrawableRes

/**
 * A data class that represents a password item.
 *
 * @property id The unique identifier of the password item.
 * @property icon The icon associated with the password item.
 * @property name The name of the service for which the password is used.
 * @property link The link to the web page where the password is used.
 * @property service The name of the service for which the password is used.
 * @property account The login or email address associated with the password item.
 * @property password The password itself.
 * @property notes Additional notes or comments associated with the password item.
 * @property isLeakedPassword Flag indicating whether the password has been leaked.
 * @property isLeakedAccount Flag indicating whether the account has been leaked.
 */
data class PasswordItemModel(
    val id: Long,
    @DrawableRes val icon: Int,
    val name: String? = null,
    val link: String,
    val service: String,
    val account: String,
    val password: String,
    val notes: String,
    val isLeakedPassword: Boolean = false,
    val isLeakedAccount: Boolean = false,
)
