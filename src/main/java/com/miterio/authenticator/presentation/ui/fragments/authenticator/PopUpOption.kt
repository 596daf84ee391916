/*
 * Names five actions on a code, such as editing, deleting, moving or exporting it.
 */
package com.miterio.authenticator.presentation.ui.fragments.authenticator

enum class PopUpOption {
    EDIT_CODE,
    EDIT_IMAGE,
    DELETE_CODE,
    MOVE_TO_FOLDER,
    EXPORT_CODE
}
