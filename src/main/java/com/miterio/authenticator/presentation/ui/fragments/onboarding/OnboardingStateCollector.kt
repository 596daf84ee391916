/*
 * Applies each OnboardingState from a flow to the views of an OnboardingFragment. A null state is
 * ignored. For other states, the status bar colour and the three loading-related views are set
 * first, and if the loading flag is true nothing else happens. Otherwise one branch per
 * OnboardingStep sets texts, icons and container visibility. Some branches call back into the
 * fragment (scanner setup, skip timer, button state) or send events to its viewModel. Besides the
 * state, the code reads fragment fields such as isScanning and codeScanner, and the viewModel's
 * last saved code entity.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.extensions.beGoneIf
import com.miterio.authenticator.core.extensions.beInvisible
import com.miterio.authenticator.core.extensions.beInvisibleIf
import com.miterio.authenticator.core.extensions.beVisible
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.getDrawableCompat
import com.miterio.authenticator.core.extensions.loadImageWithUrl
import com.miterio.authenticator.core.extensions.pixelsToFloatDps
import com.miterio.authenticator.core.extensions.updateMargins
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingEvents
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingState
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.OnboardingStep
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.QrScanState
import com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel.SkipButtonsState
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingStateCollector(
    private val fragment: OnboardingFragment
) : FlowCollector<OnboardingState?> {

    /**
     * Each call runs the branch for the current step again, so emitting the same step twice
     * repeats its view updates and, for QR_CODE_SCAN, repeats the camera permission check.
     */
    override suspend fun emit(state: OnboardingState?) {

        // A null state changes nothing, so the views keep whatever the previous state set.
        state ?: return

        // If the fragment has no activity, this block is skipped. Only the REGULAR step gets a
        // white status bar; every other step, including LOADING and ERROR, uses
        // top_onboarding_color.
        fragment.activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(
                fragment.requireContext(),
                if (state.currentStep == OnboardingStep.REGULAR) R.color.white else R.color.top_onboarding_color
            )
        }

        // These three calls come before the early return, so they run whether loading is true or
        // false.
        with(fragment.binding.topContainer) { beGoneIf(state.loading) }
        with(fragment.binding.foListContainer) { beInvisibleIf(state.loading) }
        with(fragment.binding.progressBar) { beVisibleIf(state.loading) }

        // While loading, none of the step branches run, and every view except the three above
        // keeps its previous setup.
        if (state.loading) return

        // Hide buttons container ONLY during loading, show for all other states
        fragment.binding.foButtonsContainer.beGoneIf(state.currentStep == OnboardingStep.LOADING)

        when (state.currentStep) {
            OnboardingStep.REGULAR -> {
                // Both setup calls receive the same isFirstRegularOnboardingStep flag, so the
                // images and labels always match the same page.
                fragment.setupImages(state.isFirstRegularOnboardingStep)
                fragment.setupTextLabels(state.isFirstRegularOnboardingStep)
                with(fragment.binding) {
                    foCardContainer.beVisible()
                    foListContainer.beInvisible()
                    topContainer.beGone()
                }
            }

            OnboardingStep.SERVICE_SELECTION -> {
                with(fragment.binding) {
                    // The top container's height is updated before the container is made visible.
                    fragment.updateHeightTopContainer()
                    foCardContainer.beGone()
                    foListContainer.beVisible()
                    topContainer.beVisible()

                    // The loading and QR containers are hidden here because a state for an earlier
                    // step may have left them visible.
                    foLoadingContainer.beGone()
                    foQRtContainer.beGone()
                    
                    // Explicit visibility control for services list state
                    if (state.serviceList == null) {
                        // Loading state
                        progressServicesContainer.beVisible()
                        servicesScrollView.beGone()
                        emptyContainer.beGone()
                        foButtonsContainer.beGone()
                    } else if (state.serviceList.isEmpty()) {
                        // Empty list
                        progressServicesContainer.beGone()
                        // The buttons container is hidden for both a null list and an empty list,
                        // so no continue action is shown until at least one service exists.
                        emptyContainer.beVisible()
                        servicesScrollView.beGone()
                        foButtonsContainer.beGone()
                    } else {
                        // Has services - show list
                        progressServicesContainer.beGone()
                        emptyContainer.beGone()
                        servicesScrollView.beVisible()
                        foButtonsContainer.beVisible()
                    }
                }

                // The button state follows the selection; for example, a null selectedService
                // calls setStateButton(false).
                fragment.setStateButton(state.selectedService != null)

                // A null list gives null, which is not equal to true, so selection setup runs only
                // for a non-empty list.
                if (state.serviceList?.isNotEmpty() == true) {
                    fragment.setupServiceSelection(
                        services = state.serviceList,
                        selectedService = state.selectedService
                    )
                }
            }

            OnboardingStep.QR_CODE_SCAN -> {
                with(fragment.binding) {
                    topIcon.apply {
                        setImageDrawable(fragment.requireContext().getDrawableCompat(R.drawable.ic_qr_icon))
                        setImageTintList(fragment.requireContext().getColorStateList(R.color.onboarding_blue))
                    }
                    // The texts are fixed strings, and both allowCameraButton and foContinue get
                    // the same "Allow Camera" label.
                    foTitle.text = "Scan\nQR Code"
                    foSubTitle.text = "Scan the QR code for two-factor\nauthentication"
                    allowCameraButton.text = "Allow Camera"
                    foContinue.text = "Allow Camera"

                    foListContainer.beInvisible()
                    foCardContainer.beGone()
                    foLoadingContainer.beGone()
                    foQRtContainer.beVisible()
                    foErrorContainer.beGone()

                    // The click listener is set again on every emission, replacing the previous
                    // one.
                    permissionRequiredContainer.setOnClickListener {
                        fragment.requestCameraPermission()
                    }

                    // If permission is already granted, start scanning
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED &&
                        !fragment.isScanning
                    ) {
                        // This block runs only when camera permission is granted and the fragment
                        // is not already scanning, so later emissions during a scan do not set the
                        // scanner up again. The button is disabled, AllowCamera is sent to the
                        // viewModel, and the scanner is prepared, in that order.
                        fragment.setStateButton(false)
                        fragment.viewModel.obtainEvent(OnboardingEvents.AllowCamera)
                        fragment.setupQrScanner()

                        // The skip timer starts only from GONE. It sends STARTED and starts the
                        // timer, and later emissions that carry STARTED or ON_A_TIMER do not start
                        // it again. The rest of this call still sees the state it was given, which
                        // is GONE.
                        if (state.skipQrScanVisible == SkipButtonsState.GONE) {
                            fragment.viewModel.obtainEvent(
                                OnboardingEvents.UpdateSkipQrScanState(
                                    SkipButtonsState.STARTED
                                )
                            )

                            fragment.setupSkipButtonTimer()
                        }
                    }

                    // Update UI based on QR scan state
                    when (state.qrScanState) {
                        QrScanState.PERMISSION_REQUIRED -> {
                            permissionRequiredContainer.beVisible()
                            scannerViewContainer.beGone()
                            skipButton.beVisible()
                            allowCameraButton.beVisible()
                        }

                        QrScanState.SCANNING -> {
                            permissionRequiredContainer.beGone()
                            scannerViewContainer.beVisible()
                            // The preview starts only when a scanner exists and isScanning is
                            // false. Setting isScanning to true stops later emissions from
                            // starting it again; if permission was just granted above, the preview
                            // starts right after setupQrScanner.
                            if (fragment.codeScanner != null && !fragment.isScanning) {
                                fragment.codeScanner?.startPreview()
                                fragment.isScanning = true
                            }
                        }
                    }

                    when (state.skipQrScanVisible) {
                        // For VISIBLE, alpha is forced to 1 and foContinue is hidden, so only the
                        // skip buttons are shown.
                        SkipButtonsState.VISIBLE -> {
                            qrButtonsContainer.beVisible()
                            qrButtonsContainer.alpha = 1f
                            foContinue.beGone()
                        }

                        // STARTED and ON_A_TIMER show foContinue in place of the skip buttons. Any
                        // other value leaves both views as they were.
                        SkipButtonsState.STARTED,
                        SkipButtonsState.ON_A_TIMER -> {
                            foContinue.beVisible()
                            qrButtonsContainer.visibility = View.GONE
                        }

                        else -> { }
                    }
                }
            }

            OnboardingStep.LOADING -> {
                with(fragment.binding) {
                    // selectedService is inserted with string interpolation, so a null value
                    // appears as the text "null".
                    foTitle.text = "${state.selectedService}\n2FA Activated!"
                    foSubTitle.text = "Your service is now secured with\ntwo-factor authentication"

                    foListContainer.beInvisible()
                    foLoadingContainer.beVisible()
                    foQRtContainer.beGone()

                    fragment.startLoadingAnimation()

                    // The margin uses the buttons container's current measured height. Before
                    // layout that height is 0, so the margin is 0.
                    foListContainer.updateMargins(
                        bottom = fragment.requireContext().pixelsToFloatDps(foButtonsContainer.height.toFloat())
                    )

                    val serviceData = fragment.viewModel.getLastSavedCodeEntity()

                    serviceTopIcon.beVisible()
                    topIcon.beGone()

                    // A null serviceName is passed as an empty string. Any ServiceIcon that is
                    // neither a NetworkIcon nor a LocalIcon leaves serviceTopIcon's previous image
                    // unchanged.
                    when (val icon = fragment.servicesManager.mapServiceIcon(
                        service = serviceData.serviceName ?: "",
                        serviceUrl = serviceData.codeEntity?.iconName
                    )) {
                        is ServiceIcon.NetworkIcon -> {
                            serviceTopIcon.loadImageWithUrl(
                                url = icon.url,
                                placeholderResId = R.drawable.ic_service_fallback
                            )
                        }

                        is ServiceIcon.LocalIcon -> {
                            serviceTopIcon.setImageDrawable(icon.drawable)
                        }

                        else -> Unit
                    }
                }
            }

            OnboardingStep.ERROR -> {
                with(fragment.binding) {
                    // The bottom margin set in the LOADING step is reset to 0 here.
                    foListContainer.updateMargins(bottom = 0f)
                    topIcon.apply {
                        setImageDrawable(fragment.requireContext().getDrawableCompat(R.drawable.ic_warning_onboarding))
                        // The tint is cleared so the warning drawable keeps its own colours,
                        // unlike the QR icon, which is tinted blue.
                        setImageTintList(null)
                    }

                    foTitle.text = "2FA Setup\n Unsuccessful"
                    foSubTitle.text = "We couldn't complete\nthe 2FA setup"

                    foListContainer.beInvisible()
                    foLoadingContainer.beGone()
                    foQRtContainer.beGone()
                    foErrorContainer.beVisible()
                    // The skip-buttons container is reused to show the retry action, with alpha
                    // forced back to 1.
                    qrButtonsContainer.apply {
                        alpha = 1f
                        beVisible()
                    }
                    allowCameraButton.text = "Try Again"
                    // Unlike the SERVICE_SELECTION step, the button is always enabled here.
                    // foContinue is hidden, so a retry can only start from allowCameraButton.
                    fragment.setStateButton(true)
                    foContinue.beGone()
                }
            }
        }
    }
}
