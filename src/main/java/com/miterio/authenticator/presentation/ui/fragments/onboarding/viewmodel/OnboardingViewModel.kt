/*
 * Runs the onboarding flow: it turns user events into step changes and one-off actions, and saves
 * the first account read from a scanned QR code. On creation it starts paywall onboarding,
 * collects the onboarding version to choose the first step, and loads popular services for the
 * selection list. The camera permission request needs two things: a received version and a consent
 * signal from the UpdateUi event. Each arrival checks for the other, so the request fires
 * whichever comes last. A scan is parsed off the main thread, and its first entry is checked,
 * turned into a code and stored; on success the step becomes LOADING and the entity is kept for
 * getLastSavedCodeEntity.
 */
package com.miterio.authenticator.presentation.ui.fragments.onboarding.viewmodel

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.miterio.authenticator.core.utils.CoroutineDispatchers
import com.miterio.authenticator.core.utils.FileManager
import com.miterio.authenticator.dao.CodeEntity
import com.miterio.authenticator.dao.CodesRepository
import com.miterio.authenticator.domain.ServiceIconsProvider
import com.miterio.authenticator.managers.OnboardingVersion
import com.miterio.authenticator.managers.PaywallManager
import com.miterio.authenticator.managers.ServicesManager
import com.miterio.authenticator.presentation.models.ServiceModel
import com.miterio.authenticator.presentation.ui.base.BaseFlowViewModel
import com.miterio.authenticator.presentation.ui.fragments.onboarding.model.ServiceItemModel
import com.miterio.authenticator.presentation.ui.fragments.onboarding.model.ServicePremiumModel
import com.miterio.authenticator.utils.totp.OneTimePasswordManager
import com.miterio.authenticator.utils.totp.TOTPQRParser

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingViewModel @Inject constructor(
    private val serviceIconsProvider: ServiceIconsProvider,
    private val servicesManager: ServicesManager,
    private val totpQRParser: TOTPQRParser,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val codesRepository: CodesRepository,
    private val oneTimePasswordManager: OneTimePasswordManager,
    private val fileManager: FileManager,
    private val paywallManager: PaywallManager,
) : BaseFlowViewModel<OnboardingState, OnboardingActions, OnboardingEvents>() {

    /**
     * Set once the first onboarding version has been collected, so a later UpdateUi event knows
     * the starting step is already chosen.
     */
    var onboardinversionIsShow: Boolean = false
    /**
     * Set by UpdateUi and read when a version arrives, which lets the permission request come from
     * whichever of the two happens second.
     */
    var consentSuccess: Boolean = false
    /**
     * Null until a scan has been stored successfully.
     */
    private var lastSavedCodeEntity: CodeEntity? = null
    /**
     * Unfiltered list ending with the "View all" entry; search always filters this copy, so
     * clearing the query brings every item back.
     */
    private var allServices: List<ServiceItemModel> = emptyList()

    init {
        paywallManager.initOnboarding()
        // viewState is assigned before the two coroutines start because both of them copy from it.
        viewState = OnboardingState()
        setupOnboardingVersion()
        setupServiceList()
    }

    /**
     * If no scan has been stored, both codeEntity and serviceName come back null.
     */
    fun getLastSavedCodeEntity(): ServicePremiumModel {
        val codeEntity = lastSavedCodeEntity
        return ServicePremiumModel(
            codeEntity = codeEntity,
            serviceName = codeEntity?.issuer,
            isOnboardingVersion = viewState.onboardingVersion
        )
    }

    private fun setupOnboardingVersion() = viewModelScope.launch {
        // Each emitted version clears loading and resets the step: REGULAR_ONBOARDING gives
        // REGULAR, and any other version gives QR_CODE_SCAN.
        paywallManager.onboardingVersion.collect { version ->
            viewState = viewState.copy(
                loading = false,
                onboardingVersion = version,
                currentStep = if (version == OnboardingVersion.REGULAR_ONBOARDING) {
                    OnboardingStep.REGULAR
                } else {
                    OnboardingStep.QR_CODE_SCAN
                }
            )
            onboardinversionIsShow = true
            if (
                version == OnboardingVersion.ONBOARDING_WITH_QR_SCAN
                && consentSuccess
            ) {
                setViewAction(OnboardingActions.RequestCameraPermission)
            }
        }
    }

    override fun obtainEvent(viewEvent: OnboardingEvents) {
        when (viewEvent) {
            is OnboardingEvents.ServiceSelected -> selectService(viewEvent.service)
            is OnboardingEvents.SearchQueryChanged -> handleSearchQueryChanged(viewEvent.query)
            is OnboardingEvents.Continue -> handleContinue()
            is OnboardingEvents.Back -> handleBack()
            is OnboardingEvents.OnViewAllClicked -> setViewAction(OnboardingActions.NavigateToServicesSearch)
            is OnboardingEvents.AllowCamera -> {
                // The state moves to SCANNING before the scanner is shown.
                viewState = viewState.copy(qrScanState = QrScanState.SCANNING)
                setViewAction(OnboardingActions.ShowQrScanner)
            }
            is OnboardingEvents.SkipStep -> setViewAction(OnboardingActions.SkipStep)
            is OnboardingEvents.QrCodeScanned -> parseQRResult(viewEvent.result)
            is OnboardingEvents.UpdateSkipQrScanState -> viewState =
                viewState.copy(skipQrScanVisible = viewEvent.state)

            is OnboardingEvents.FinishLoading -> setViewAction(OnboardingActions.ForwardNavigation)

            is OnboardingEvents.UpdateUi -> {
                consentSuccess = true
                // Covers the case where consent arrives after the version has already been shown.
                if (onboardinversionIsShow && viewState.currentStep == OnboardingStep.QR_CODE_SCAN)
                    setViewAction(OnboardingActions.RequestCameraPermission)
            }
        }
    }

    private fun parseQRResult(result: String) = viewModelScope.launch {
        // Parsing runs on the io dispatcher; a null or empty result sends the flow to ERROR.
        val parseQRResult = withContext(coroutineDispatchers.io) { totpQRParser.parseQRResult(result) }
        if (!parseQRResult.isNullOrEmpty()) {
            // Only the first parsed entry is saved, whether one or several came back.
            if (parseQRResult.size > 1) {
                addCodeToBD(parseQRResult.first())
            } else {
                addCodeToBD(parseQRResult.first())
            }
        } else {
            viewState = viewState.copy(currentStep = OnboardingStep.ERROR)
        }
    }

    /**
     * Account and secret are required: if either is missing or empty, the step becomes ERROR and
     * nothing is launched or saved.
     */
    private fun addCodeToBD(bundle: Bundle?) {
        val account = bundle?.getString("ACCOUNT_BUNDLE_KEY")
        val link = bundle?.getString("LINK_BUNDLE_KEY").orEmpty()
        val secret = bundle?.getString("SECRET_BUNDLE_KEY")
        val backupCodes = bundle?.getString("BACKUP_CODES_KEY").orEmpty()
        val issuer = bundle?.getString("BACKUP_ISSUER_KEY")
        // The selected service is lowercased for the icon lookup, or empty if none is selected.
        val serviceName = viewState.selectedService?.lowercase().orEmpty()
        val codeIconName = serviceIconsProvider.getNetworkIconUrlByUserInput(serviceName)

        if (account.isNullOrEmpty() || secret.isNullOrEmpty()) {
            viewState = viewState.copy(currentStep = OnboardingStep.ERROR)
            return
        }

        viewModelScope.launch {
            val currentTime = System.currentTimeMillis()
            // The code is generated on the io dispatcher from the secret and the captured time; a
            // null or empty code gives ERROR and nothing is stored.
            val code = withContext(coroutineDispatchers.io) { oneTimePasswordManager.generateCode(secret, currentTime) }
            if (code.isNullOrEmpty()) {
                viewState = viewState.copy(currentStep = OnboardingStep.ERROR)
                return@launch
            }
            // codeTimestamp holds the generation time. The id comes from a second, separate clock
            // read.
            val newCodeEntity = CodeEntity(
                id = System.currentTimeMillis(),
                link,
                account,
                issuer.orEmpty(),
                code,
                secret,
                codeTimestamp = currentTime,
                backupCodes,
                isManualService = 0,
                codeIconName
            )
            // The write finishes before the entity is kept and LOADING is shown. selectedService
            // is then replaced by the scanned issuer, which may be null.
            withContext(coroutineDispatchers.io) { codesRepository.addCode(fileManager.getRootDir(), newCodeEntity) }
            lastSavedCodeEntity = newCodeEntity
            viewState = viewState.copy(
                currentStep = OnboardingStep.LOADING,
                selectedService = issuer
            )
        }
    }

    /**
     * In REGULAR, Continue takes two presses: the first clears isFirstRegularOnboardingStep and
     * the second navigates forward. SERVICE_SELECTION ignores it until a service is chosen, and
     * ERROR returns to QR_CODE_SCAN for another try.
     */
    private fun handleContinue() {
        when (viewState.currentStep) {
            OnboardingStep.REGULAR -> {
                if (viewState.isFirstRegularOnboardingStep) {
                    viewState = viewState.copy(isFirstRegularOnboardingStep = false)
                } else {
                    setViewAction(OnboardingActions.ForwardNavigation)
                }
            }
            OnboardingStep.SERVICE_SELECTION -> {
                if (viewState.selectedService != null) {
                    setViewAction(OnboardingActions.RequestCameraPermission)
                    viewState = viewState.copy(currentStep = OnboardingStep.QR_CODE_SCAN)
                }
            }
            OnboardingStep.QR_CODE_SCAN -> setViewAction(OnboardingActions.RequestCameraPermission)
            OnboardingStep.ERROR -> viewState = viewState.copy(currentStep = OnboardingStep.QR_CODE_SCAN)
            OnboardingStep.LOADING -> Unit
        }
    }

    /**
     * Back only works in two steps: SERVICE_SELECTION leaves onboarding, and QR_CODE_SCAN returns
     * to service selection; all other steps ignore it.
     */
    private fun handleBack() {
        when (viewState.currentStep) {
            OnboardingStep.REGULAR -> Unit
            OnboardingStep.SERVICE_SELECTION -> setViewAction(OnboardingActions.BackNavigation)
            OnboardingStep.QR_CODE_SCAN -> {
                viewState = viewState.copy(currentStep = OnboardingStep.SERVICE_SELECTION)
            }
            OnboardingStep.ERROR -> Unit
            OnboardingStep.LOADING -> Unit
        }
    }

    private fun handleSearchQueryChanged(query: String) {
        // The match is a case-insensitive substring, so "goo" matches "Google"; the "View all"
        // entry is matched by its name as well.
        val filteredServices = if (query.isBlank()) {
            allServices
        } else {
            allServices.filter {
                it.name.contains(query, ignoreCase = true)
            }
        }
        viewState = viewState.copy(
            serviceList = filteredServices
        )
    }

    private fun selectService(service: String?) {
        viewState = viewState.copy(
            selectedService = service,
        )
    }

    /**
     * The request starts on the io dispatcher; the callback launches again on viewModelScope's
     * main dispatcher before it writes fields and state.
     */
    private fun setupServiceList() = viewModelScope.launch(coroutineDispatchers.io) {
        // The popular services, followed by the "View all" entry that opens the services search.
        servicesManager.getPopularServices { services ->
            viewModelScope.launch {
                allServices = mapServices(services) + ServiceItemModel("View all", allViewItem = true)
                viewState = viewState.copy(serviceList = allServices)
            }
        }
    }

    private fun mapServices(service: List<ServiceModel>): List<ServiceItemModel> {
        // Only the name and icon are carried over to the list item.
        return service.map { ServiceItemModel(it.name, it.icon) }
    }
}
