/*
 * Lists two share requests from the QR code screen: one as CSV, and one as an image that carries
 * its bitmap.
 */
package com.miterio.authenticator.presentation.ui.fragments.qr

import android.graphics.Bitmap

sealed class QRCodeViewEvent {
    object ShareAsCSV : QRCodeViewEvent()
    class ShareAsImage(val bitmap: Bitmap) : QRCodeViewEvent()

}
