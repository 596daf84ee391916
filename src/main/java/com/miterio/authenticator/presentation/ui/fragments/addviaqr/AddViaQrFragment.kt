/*
 * Scans an authenticator QR code, either live from the camera or from a picked gallery image, and
 * sends the decoded text to the activity-scoped AuthenticatorViewModel as a SendQRResult event.
 * The resulting AddCodeResultAction, collected in setupActions, either shows an error dialog that
 * restarts the preview or leaves the screen after success. onViewCreated wires the toolbar
 * listener, the permission request, the action collector and the CodeScanner. onResume restarts
 * the preview and reinstalls the decode callback whenever camera permission is held, and onPause
 * releases the camera. onDestroyView undoes the listener and callback wiring.
 */
package com.miterio.authenticator.presentation.ui.fragments.addviaqr

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.miterio.authenticator.R
import com.miterio.authenticator.ads.AdsManager
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentAddViaQrBinding
import com.miterio.authenticator.domain.ReviewAppManager
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorActions
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel
import com.miterio.authenticator.toolbar.ToolbarEvents
import com.miterio.authenticator.toolbar.ToolbarEventsManager
import com.miterio.authenticator.utils.CameraPermissionManager
import com.lannorex.authenticator.drive.SignInDriveManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddViaQrFragment : ViewBindingBaseFragment<FragmentAddViaQrBinding>() {

    @Inject
    lateinit var cameraPermissionManager: CameraPermissionManager

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var signInDriveManager: SignInDriveManager

    private lateinit var codeScanner: CodeScanner
    /**
     * Set false for each new view and true in onDestroyView; only the decode callback's
     * main-thread coroutine reads it, to skip showing the progress bar on a destroyed view.
     */
    private var isDestroy = false

    /**
     * Scoped to the activity, so the instance and its action stream outlive this fragment's view.
     */
    private val viewModel: AuthenticatorViewModel by activityViewModels { getViewModelFactory() }

    /**
     * Reacts only to the gallery button and ignores every other toolbar event; it is added in
     * onViewCreated and removed in onDestroyView.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents> {
        override fun receiveUpdate(event: ToolbarEvents) {
            when (event) {
                is ToolbarEvents.OnOpenFromGalleryClicked -> { openQrFromGallery() }
                else -> {}
            }
        }
    }

    /**
     * Registered at construction, as the Activity Result API requires; a cancelled pick or a
     * result without a uri is dropped silently.
     */
    private val launchQrFromGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.also { uri ->
                    decodeQrFromGallery(uri)
                }
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddViaQrBinding get() = FragmentAddViaQrBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset because the same fragment instance can get a new view after onDestroyView set this
        // to true.
        isDestroy = false

        ToolbarEventsManager.addListener(toolbarListener)

        requestCameraPermission()
        setupActions()
        // setupUI assigns codeScanner before this method returns, so onResume and onPause, which
        // use it unconditionally, find it initialized.
        setupUI()
    }

    private fun setupUI() = binding.apply {
        fqEnterManually.setOnClickListener {
            navigate(R.id.addManuallyFragment, true, safeNavFragmentId = R.id.addViaQrFragment)
        }

        // Tapping anywhere restarts the preview, for example after a decode stopped it.
        faqRootView.setOnClickListener {
            codeScanner.startPreview()
        }

        // The scanner is created and its preview started before the permission result is known;
        // decoding only begins once setupCodeScannerCallback installs the callback.
        codeScanner = CodeScanner(requireActivity(), fqBarcodeFinder)
        codeScanner.startPreview()
    }

    private fun requestCameraPermission() = repeatOnStarted {
        // Cleared before the system permission prompt can show; onResume sets it back to true only
        // once camera permission is held.
        preferencesManager.showPasswordRequest = false

        cameraPermissionManager.requestCameraPermission { isGranted ->
            if (isGranted) {
                setupCodeScannerCallback()
            } else {
                // The permission answer can arrive after the view is gone, so binding is touched
                // only while a view exists.
                view?.let {
                    showMissedCameraPermission()
                }
            }
        }
    }

    private fun showMissedCameraPermission() = binding.apply {
        favqCameraPermissionMissed.beVisible()
        favqCameraPermissionMissedSettings.setOnClickListener {
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            ).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(it)
            }
        }
    }

    private fun setupCodeScannerCallback() {
        // The preview stops on every decode so one code is not reported again and again. UI work
        // runs on the main dispatcher and the event on the io dispatcher.
        codeScanner.decodeCallback = DecodeCallback { result ->
            codeScanner.stopPreview()

            lifecycleScope.launch(coroutineDispatchers.main) {
                if (!isDestroy) {
                    binding.favqProgressBar.beVisible()
                }
            }

            lifecycleScope.launch(coroutineDispatchers.io) {
                viewModel.obtainEvent(AuthenticatorEvents.SendQRResult(result.text))
            }
        }
    }

    /**
     * A null error means the code was added; otherwise a non-cancelable dialog shows the message,
     * and its OK button restarts the stopped preview.
     */
    private fun handleAddingResult(error: String?) {
        if (error != null) {
            binding.favqProgressBar.beGone()
            context?.showCustomAlertDialog(
                title = getString(R.string.error_alert_dialog_title),
                message = error,
                positiveButtonText = getString(R.string.alert_dialog_button_ok),
                isCancelable = false,
                positiveButtonAction = {
                    codeScanner.startPreview()
                }
            )
        } else {
            // Counts up only while the value is at most 2, so it stops at 3: 2 becomes 3, and 3
            // stays 3.
            if (preferencesManager.settingsAuthenticationsDone <= 2) {
                preferencesManager.settingsAuthenticationsDone = preferencesManager.settingsAuthenticationsDone + 1
            }
            context?.also {
                Toast.makeText(it, getString(R.string.QRCodeParsedSuccesfully), Toast.LENGTH_SHORT).show()
            }
            findNavController().navigateUp()
            reviewAppManager.showRatingDialogIfNeeded()
            // The Drive sync hook is nullable and runs only when it has been set.
            signInDriveManager.showGoogleSyncDialog?.invoke()
        }
    }

    /**
     * Collects the view model's actions while started; only AddCodeResultAction is handled.
     */
    private fun setupActions() = repeatOnStarted {
        viewModel.viewActions().collect { action ->
            when (action) {
                is AuthenticatorActions.AddCodeResultAction -> handleAddingResult(action.error)
                else -> {}
            }
        }
    }

    private fun openQrFromGallery() {
        val photoPickerIntent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_PICK
            // Asks the picker for images on the device only.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }

        launchQrFromGallery.launch(photoPickerIntent)

        // Both flags are switched off right after the picker launches; onResume turns
        // showPasswordRequest back on only when camera permission is granted.
        preferencesManager.showPasswordRequest = false
        adsManager.shouldOpenAd = false
    }

    /**
     * Any exception thrown while opening or decoding the image ends in the same error message as
     * an ML Kit failure.
     */
    private fun decodeQrFromGallery(uri: Uri) = runCatching {
        val inputStream = context?.contentResolver?.openInputStream(uri)
        val image = inputStream.use { InputImage.fromBitmap(BitmapFactory.decodeStream(it), 0) }

        val scanner = BarcodeScanning.getClient()
        scanner
            .process(image)
            .addOnSuccessListener { barcodes ->
                if (barcodes == null || barcodes.isEmpty()) {
                    // An empty result is reported as an error; the loop below then does nothing.
                    handleAddingResult(requireContext().getString(R.string.fragment_authenticator_error_adding_code))
                }
                // Each barcode found sends its own event, so an image with two codes produces two
                // SendQRResult events; a null raw value is sent as an empty string.
                for (barcode in barcodes) {
                    val rawValue = barcode.rawValue

                    viewModel.obtainEvent(AuthenticatorEvents.SendQRResult(rawValue ?: ""))
                }
            }
            .addOnFailureListener {
                handleAddingResult(getString(R.string.fragment_authenticator_error_adding_code))
            }
            .addOnCompleteListener { scanner.close() }
    }.onFailure {
        handleAddingResult(getString(R.string.fragment_authenticator_error_adding_code))
    }

    override fun onPause() {
        // Frees the camera while paused; onResume restarts the preview.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Hides the missing-permission overlay once permission is granted, for example after
        // returning from the settings screen.
        binding.favqCameraPermissionMissed.beGoneIf(cameraPermissionManager.isCameraPermissionGranted())

        if (cameraPermissionManager.isCameraPermissionGranted()) {
            codeScanner.startPreview()
            // Reinstalled on each resume, so permission granted in settings enables decoding
            // without the in-app request.
            setupCodeScannerCallback()
            preferencesManager.showPasswordRequest = true
        }
    }

    override fun onDestroyView() {
        isDestroy = true
        ToolbarEventsManager.removeListener(toolbarListener)
        // Dropping the callback keeps a late decode from stopping the preview or sending events
        // after the view is gone.
        codeScanner.decodeCallback = null
        super.onDestroyView()
    }
}
