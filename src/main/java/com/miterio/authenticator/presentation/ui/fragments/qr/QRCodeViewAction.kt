/*
 * Declares a sealed base type with no body for actions on the QR code screen.
 */
package com.miterio.authenticator.presentation.ui.fragments.qr

sealed class QRCodeViewAction
