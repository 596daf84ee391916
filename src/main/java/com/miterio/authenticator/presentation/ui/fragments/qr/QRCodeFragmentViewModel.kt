/*
 * Parses the JSON argument into a payload, keeps its URL list for CSV sharing, and encodes its
 * migration data into a QR bitmap that it publishes as view state. Fragment events go to the share
 * helpers: image sharing runs in viewModelScope, and CSV sharing uses the stored list. ShareAsCSV
 * shares an empty list until init has parsed a payload.
 */
package com.miterio.authenticator.presentation.ui.fragments.qr

import android.graphics.Color
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.utils.CsvManager
import com.miterio.authenticator.utils.ShareUtils
import com.miterio.authenticator.utils.totp.QRModelPayload
import javax.inject.Inject
import kotlinx.coroutines.launch

class QRCodeFragmentViewModel @Inject constructor(
	private val csvManager: CsvManager,
	private val shareUtils: ShareUtils,
	private val gson: Gson,
) : BaseFlowViewModel<QRCodeViewState, QRCodeViewAction, QRCodeViewEvent>() {

	private val codes: MutableList<String> = mutableListOf()

	fun init(data: String?, qrSizePx: Int) {
		if (data == null) return

		// Malformed JSON is swallowed and ends init like null input, leaving the earlier codes and
		// state in place.
		val qrData: QRModelPayload? = runCatching { gson.fromJson(data, QRModelPayload::class.java) }.getOrNull()

		if (qrData == null) return

		// Clearing first means a repeated init replaces the list instead of appending duplicates.
		codes.clear()
		codes.addAll(qrData.urls)

		val qrgEncoder = QRGEncoder(qrData.migrationData, null, QRGContents.Type.TEXT, qrSizePx)

		// Light code on a dark background
		qrgEncoder.colorBlack = Color.WHITE
		qrgEncoder.colorWhite = Color.BLACK

		val bitmap = qrgEncoder.bitmap

		// The selected count is the number of URLs, not anything derived from the migration data.
		setViewState(
			QRCodeViewState(
				selectedCodes = codes.size,
				bitmap = bitmap
			)
		)
	}

	override fun obtainEvent(viewEvent: QRCodeViewEvent) {
		when (viewEvent) {
			is QRCodeViewEvent.ShareAsImage -> viewModelScope.launch {
				shareUtils.shareQRCodeBitmap(viewEvent.bitmap)
			}

			QRCodeViewEvent.ShareAsCSV -> csvManager.shareAsCSVFile(codes)
		}
	}
}
