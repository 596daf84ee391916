/*
 * Shows a screen for exporting selected codes. The fragment works out a QR image size from the
 * screen width and passes the JSON argument and that size to the view model. It then redraws every
 * view from each state the view model emits: the QR bitmap, a selected-count label and a
 * disclaimer whose heading is bold. The two share buttons only forward events to the view model.
 * With more than 20 selected codes, the image share button is dimmed and the QR image is replaced
 * by a blurred placeholder.
 */
package com.miterio.authenticator.presentation.ui.fragments.qr

import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.colorAndStrikeSomeText
import com.miterio.authenticator.core.extensions.dpsToIntPixels
import com.miterio.authenticator.core.extensions.getScreenWidth
import com.miterio.authenticator.databinding.FragmentQrCodeBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.navigateUp
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager

class QRCodeFragment : ViewBindingBaseFragment<FragmentQrCodeBinding>() {

	private val viewModel: QRCodeFragmentViewModel by viewModels { getViewModelFactory() }

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQrCodeBinding
		get() = FragmentQrCodeBinding::inflate

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The size is the screen width minus a 16 dp margin on each side. If 16 dp converts to 48
		// px, a 1080 px wide screen gives 1080 − 96 = 984 px. With no context, the size falls back
		// to 800 px.
		val qrViewSizeInPixels = context?.let {
			it.getScreenWidth() - (it.dpsToIntPixels(QR_CODE_VIEW_SIDE_MARGIN_DP) * 2)
		} ?: QR_CODE_VIEW_DEFAULT_SIZE_PX

		// This runs in onCreate, before any view exists. A missing or unparsable argument sets no
		// state, so the collector below draws nothing.
		viewModel.init(arguments?.getString(KEY_QR_DATA), qrViewSizeInPixels)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.apply {
			fqcShareImageButton.setOnClickListener {
				// Returns without sending an event when the image view does not hold a
				// BitmapDrawable.
				val bitmap = (fqcQRCodeImageView.drawable as? BitmapDrawable)?.bitmap ?: return@setOnClickListener
				viewModel.obtainEvent(QRCodeViewEvent.ShareAsImage(bitmap = bitmap))
			}
			fqcShareCSVButton.setOnClickListener {
				viewModel.obtainEvent(QRCodeViewEvent.ShareAsCSV)
			}
		}

		// Collects only while the fragment is started. A null state is skipped.
		repeatOnStarted {
			viewModel.viewStates().collect { state: QRCodeViewState? ->
				state?.let { updateUIWithState(it) }
			}
		}
	}

	/**
	 * Every call reassigns all views and listeners from the state, so a repeated state gives the
	 * same screen.
	 */
	private fun updateUIWithState(state: QRCodeViewState) = binding.apply {
			fqcQRCodeImageView.setImageBitmap(state.bitmap)
			// The count label and the edit link appear only when more than one code is selected.
			// The edit link goes back to the previous screen.
			fqcTotalCodesTextView.beVisibleIf(state.selectedCodes > 1)
			fqcEditCodesTextView.beVisibleIf(state.selectedCodes > 1)
			fqcEditCodesTextView.setOnClickListener {
				navigateUp()
			}

			val importantText: String
			val disclaimerText: String

			// Too many accounts for a single QR code: the image share is disabled
			if (state.selectedCodes <= 20) {
				importantText = resources.getString(R.string.Important)
				disclaimerText = resources.getString(R.string.QRCodeScreenBottomDisclaimer)
			} else {
				fqcShareImageButton.isClickable = false
				fqcShareImageButton.alpha = 0.4f
				fqcQRCodeImageView.setImageResource(R.drawable.image_blur_qr_code)
				fqcDisclaimerTopTextView.visibility = View.GONE
				importantText = resources.getString(R.string.QRCodeNotAvalable)
				disclaimerText = resources.getString(R.string.QRCodeNotAvalableInfo)
			}

			val mainText = "$importantText $disclaimerText"
			val spannableMainText = SpannableString(mainText)
			// Both spans cover only [0, importantText.length), so the space and the disclaimer
			// that follow keep the plain style.
			spannableMainText.colorAndStrikeSomeText(
				isStrikeText = false,
				startIn = 0,
				endIn = importantText.length
			)
			spannableMainText.setSpan(StyleSpan(Typeface.BOLD), 0, importantText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

			fqcDisclaimerBottomTextView.text = spannableMainText

			// The count is both the plural selector and the format argument.
			fqcTotalCodesTextView.text = resources.getQuantityString(R.plurals.selected_codes, state.selectedCodes, state.selectedCodes)

			ToolbarEventsManager.sendEvent(
				ToolbarEvents.OnTitleChange(
					title = resources.getQuantityString(R.plurals.export_codes, state.selectedCodes)
				)
			)
	}

	companion object {
		private const val QR_CODE_VIEW_SIDE_MARGIN_DP = 16f
		private const val QR_CODE_VIEW_DEFAULT_SIZE_PX = 800
		/**
		 * The argument under this key must hold JSON that the view model parses into
		 * QRModelPayload.
		 */
		const val KEY_QR_DATA = "qrData"
	}
}
