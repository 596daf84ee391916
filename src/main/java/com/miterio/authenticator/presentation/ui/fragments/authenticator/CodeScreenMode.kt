/*
 * Distinguishes editing an existing code from adding a new one.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

enum class CodeScreenMode {
    EDIT,
    ADD_NEW,
    ;
}
