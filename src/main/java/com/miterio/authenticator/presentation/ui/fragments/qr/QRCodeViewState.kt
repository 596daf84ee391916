/*
 * Holds the QR code screen's state: a count of selected codes and an optional bitmap, which is
 * null by default.
 */
package com.miterio.authenticator.presentation.ui.fragments.qr

import android.graphics.Bitmap

data class QRCodeViewState(
    val selectedCodes: Int,
    val bitmap: Bitmap?= null
)
