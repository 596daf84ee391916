/*
 * Shows a full-screen subscription paywall as a dialog that cannot be dismissed with back or an
 * outside touch. The user picks either a yearly plan with a free trial or a plan without one, then
 * buys or restores through PremiumViewModel. The shared freeTrialEnabled flag drives the card
 * highlighting, the button texts and the purchase call, and the product flow fills in the price
 * labels. When the fragment is built with a ServicePremiumModel, it also shows that service's live
 * code with a countdown, picks paywall variant A or B, and fades the lower controls in. Purchase
 * results come back as one-shot events that show a progress dialog, an error dialog or a success
 * dialog.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.*
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentPremiumBinding
import com.miterio.authenticator.di.component.DaggerFragmentComponent
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule
import com.miterio.authenticator.extensions.*
import com.miterio.authenticator.managers.PaywallVersion
import com.miterio.authenticator.managers.ServicesManager
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseActivity
import com.miterio.authenticator.presentation.ui.fragments.authenticator.ServiceIcon
import com.miterio.authenticator.presentation.ui.fragments.dialog.PremiumContainerDialogFragment
import com.miterio.authenticator.presentation.ui.fragments.login.LoginFragment
import com.miterio.authenticator.presentation.ui.fragments.onboarding.model.ServicePremiumModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremiumFragment : DialogFragment() {

    /**
     * Backing field for binding: it is set in onCreateView and cleared in onDestroyView, so
     * binding throws outside that window.
     */
    private var _binding: FragmentPremiumBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Invoked by the close button after the container is dismissed; it is set only through
     * newInstance.
     */
    var dismissFragmentCallback: (() -> Unit)? = null

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var servicesManager: ServicesManager

    /**
     * Set only by newInstance; when it is null, the service header, the code timer, the paywall
     * variant observer and the fade-in animation are all skipped.
     */
    private var serviceModel: ServicePremiumModel? = null

    /**
     * True selects the yearly card with a free trial and false selects the month card;
     * purchaseProduct receives this value.
     */
    private var freeTrialEnabled = true
    /**
     * Set by the restore and continue buttons so that only errors following a user action open an
     * error dialog; it is cleared after one error is shown.
     */
    private var isRestoreOrSub = false

    private val viewModel: PremiumViewModel by viewModels { viewModelFactory }

    /**
     * The only dialog tracked at a time; each new progress or error dialog cancels the previous
     * one first.
     */
    private var runningDialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireContext(), theme) {
            // Back press is ignored so the paywall can only be left via its own controls
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
            }
        }
        // FullScreenDialogAnimation is applied to the window before it is shown.
        dialog.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.FullscreenDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer that setupUI started for the service code, so no updates arrive for the
        // destroyed view.
        viewModel.stopCodeUpdateTimer()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection runs before inflation so preferencesManager and servicesManager are ready in
        // onViewCreated; the cast requires the host activity to be a ViewBindingBaseActivity.
        DaggerFragmentComponent.builder().activityComponent((activity as ViewBindingBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this)).build().inject(this)
        // Together with the ignored back press, this keeps the paywall open until the close button
        // or an event dismisses it.
        isCancelable = false
        _binding = FragmentPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs before the observers are attached, so the service header is filled before
        // any code or product update arrives.
        setupUI()
        getProductDetails()
        setupOneShotEvent()
        binding.run {
            // For English only, the trial-disabled hint is limited to a single line.
            if (Locale.getDefault().language == "en") {
                fpFreeTrialDisabledTextView.setMaxLines(1)
            }
            fpFreeTrialDisabledTextView.text =
                "${getString(R.string.NotSureYet)} ${getString(R.string.EnableFreeTrial)}"
            // The login entry and its separator are shown only while no user email is stored.
            viewStick.beVisibleIf(preferencesManager.userEmail.isEmpty())
            fpLogin.beVisibleIf(preferencesManager.userEmail.isEmpty())
            // The switch is set before its listener is attached, so this initial state triggers no
            // callback; updatePlan at the end of this block applies the matching UI.
            fpPlanSwitch.isChecked = freeTrialEnabled
            fpPlanCardView.setOnClickListener {
                // Toggling the switch also fires its change listener, so updatePlan runs again
                // there and setupPlanLabels refreshes the prices.
                fpPlanSwitch.isChecked = !fpPlanSwitch.isChecked
                updatePlan(fpPlanSwitch.isChecked)
            }

            fpPlanSwitch.setOnCheckedChangeListener { _, isChecked ->
                updatePlan(isChecked)
                setupPlanLabels()
            }

            fpYearCardView.setOnClickListener {
                // Setting isChecked only notifies the listener when the value actually changes, so
                // tapping an already selected card updates the plan here without relabeling.
                updatePlan(true)
                fpPlanSwitch.isChecked = true
            }

            fpMonthCardView.setOnClickListener {
                updatePlan(false)
                fpPlanSwitch.isChecked = false
            }

            fpClose.setOnClickListener {
                (parentFragment as? PremiumContainerDialogFragment)?.dismiss()
                dismissFragmentCallback?.invoke()
            }
            fpRestore.setOnClickListener {
                isRestoreOrSub = true
                viewModel.restoreProduct()
            }
            fpLogin.setOnClickListener {
                (parentFragment as? PremiumContainerDialogFragment)?.openFragment(
                    LoginFragment(
                        true
                    )
                )
            }
            fpContinue.addPressEffect {
                // A button click is tracked only when the paywall was opened for a specific
                // service.
                if(serviceModel != null) {
                    viewModel.trackButtonClick()
                }
                isRestoreOrSub = true
                viewModel.purchaseProduct(freeTrialEnabled, requireActivity())
            }

            // When the current display density is above the device's stable density (for example,
            // after the user enlarges display size), the feature and trial texts are reduced to
            // 15sp.
            if (Resources.getSystem().configuration.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE) {
                fpFirstFeatureString.textSize = 15f
                fsubSecondFeatureString.textSize = 15f
                fsubThirdFeatureString.textSize = 15f
                fsubFourthFeatureString.textSize = 15f
                fpFreeTrialEnabledTextView.textSize = 15f
            }
            updatePlan(freeTrialEnabled)
        }
    }

    /**
     * Stores the chosen plan and restyles both cards, so the yearly card is highlighted with
     * primary stroke and checked background when the trial is on, and the month card when it is
     * off.
     */
    private fun updatePlan(isFreeTrialEnabled: Boolean) = binding.apply {
        freeTrialEnabled = isFreeTrialEnabled
        if (freeTrialEnabled) {
            // The hidden text fades out first, and the other one fades in only in the completion
            // callback, so the two never show at the same time.
            fpFreeTrialDisabledTextView.beGoneSmooth {
                fpFreeTrialEnabledTextView.beVisibleSmooth()
            }
        } else {
            fpFreeTrialEnabledTextView.beGoneSmooth {
                fpFreeTrialDisabledTextView.beVisibleSmooth()
            }
        }

        fpTextCancelAnytime.text =
            getText(if (freeTrialEnabled) R.string.CancelIn3Days else R.string.CancelAnyTime)

        fpYearEndSubtitle.text = getString(if (freeTrialEnabled) R.string.per_year else R.string.per_month)
        fpYearPlanTextView.text = getString(if(freeTrialEnabled) R.string.three_days_trial else R.string.yearly_plan)
        fpYearPlanTextView.typeface = Typeface.create(fpYearPlanTextView.typeface, if(freeTrialEnabled) Typeface.BOLD else Typeface.NORMAL)
        fpContinue.text =
            getString(if (freeTrialEnabled) R.string.StartFreeTrial else R.string.StartPlan)

        fpYearCardView.strokeColor = requireContext().getColorCompat(
            if (freeTrialEnabled) {
                R.color.primary
            } else {
                R.color.unchecked_card
            }
        )
        fpMonthCardView.strokeColor = requireContext().getColorCompat(
            if (freeTrialEnabled) {
                R.color.unchecked_card
            } else {
                R.color.primary
            }
        )

        fpYearCardView.setCardBackgroundColor(
            requireContext().getColorCompat(
                if (freeTrialEnabled) {
                    R.color.checked_card
                } else {
                    R.color.white
                }
            )
        )
        fpMonthCardView.setCardBackgroundColor(
            requireContext().getColorCompat(
                if (freeTrialEnabled) {
                    R.color.white
                } else {
                    R.color.checked_card
                }
            )
        )
    }

    /**
     * Writes prices from the latest product list into the plan labels; products that are null or
     * one-time offers are never chosen.
     */
    private fun setupPlanLabels() = binding.apply {
        val products = viewModel.allProducts.value
        // Huawei builds fill only the month-payment strings: the weekly item's free period while
        // the trial is on, otherwise the yearly item's pricing.
        if (BuildConfig.ISHUAWEI) {
            if (freeTrialEnabled) {
                val weeklyItem =
                    products.firstOrNull { it != null && !it.isYearlySub && !it.isOneTimeOffer }
                weeklyItem?.let {
                    fpMonthPaymentFreePeriod.text = it.freePeriod
                    fpMonthPaymentSecondString.text = it.billingPeriod
                }
                return@apply
            }
            val yearItem =
                products.firstOrNull { it != null && it.isYearlySub && !it.isOneTimeOffer }
            yearItem?.let {
                // With a non-empty fakePrice, the label reads fakePrice, formattedPrice and the
                // billing period from its slash onward, with the fakePrice part struck. For
                // example, "$20.00", "$9.99" and "$9.99/year" give "$20.00 - $9.99 /year" with the
                // first six characters struck. Without a slash, or when billingPeriod is null, the
                // suffix is empty.
                fpMonthPaymentFreePeriod.beVisibleIf(it.fakePrice?.isNotEmpty() == true)
                fpMonthPaymentSecondString.text =
                    if (it.fakePrice?.isNotEmpty() == true) {
                        fpMonthPaymentFreePeriod.text = getString(R.string.Save50Percents)
                        SpannableString("${it.fakePrice} - ${it.formattedPrice} ${it.billingPeriod?.indexOf('/')?.let { slashIndex -> if (slashIndex >= 0) it.billingPeriod?.substring(slashIndex) else "" } ?: ""}")
                            .colorAndStrikeSomeText(
                                startIn = 0,
                                endIn = it.fakePrice?.length ?: 0
                            )
                    } else {
                        it.billingPeriod
                    }
            }
            return@apply
        }
        val yearItem = products.firstOrNull { it != null && it.isYearlySub && !it.isOneTimeOffer }
        yearItem?.let {
            // A checked switch shows the yearly price as it is; otherwise the price goes through
            // toMonthlyPrice, and a null price becomes an empty string first.
            fpYearEndTitle.text =
                if (fpPlanSwitch.isChecked) {
                    it.formattedPrice
                } else {
                    (it.formattedPrice ?: "").toMonthlyPrice()
                }
        }

        // The first non-yearly, non-offer product fills the month card's period and price.
        val weeklyItem = products.firstOrNull { it != null && !it.isYearlySub && !it.isOneTimeOffer }
        weeklyItem?.let {
            fpMonthPlanSubtitleView.text = it.billingPeriod
            fpMonthEndTitle.text = it.formattedPrice
        }
    }

    private fun setupOneShotEvent() {
        // Events are collected through repeatOnStarted, tied to this fragment's started state.
        repeatOnStarted {
            viewModel.oneShotEvent.collect {
                when (it) {
                    PremiumUpdateStatus.PremiumUpdatedStatus,
                    PremiumUpdateStatus.RestoreSuccess -> {
                        val fragment =
                            SuccessBuyDialogFragment.newInstance(null)
                        fragment.show(
                            requireActivity().supportFragmentManager,
                            "SUCCESS_FRAGMENT_TAG"
                        )
                        (parentFragment as? PremiumContainerDialogFragment)?.dismiss()
                        // Cancels the progress dialog, which was not given to the activity's
                        // manager.
                        runningDialog?.cancel()
                    }

                    PremiumUpdateStatus.SubscriptionValidationFailed ->
                        showErrorDialog(
                            getString(R.string.validation_error_alert_message)
                        )
                    PremiumUpdateStatus.UnknownError ->
                        showErrorDialog(
                            getString(R.string.unknown_error_alert_message)
                        )

                    PremiumUpdateStatus.DismissDialog -> {
                        (parentFragment as? PremiumContainerDialogFragment)?.dismiss()
                    }

                    PremiumUpdateStatus.Loading -> {
                        showProgressDialog()
                    }

                    is PremiumUpdateStatus.Error ->
                        if (isRestoreOrSub) {
                            showErrorDialog(it.message)
                            isRestoreOrSub = false
                        }

                    else ->
                        runningDialog?.cancel()
                }
            }
        }
    }

    private fun showProgressDialog() {
        runningDialog?.cancel()
        // This dialog is cancelable, unlike the paywall; a null context means no dialog is created
        // and runningDialog becomes null.
        runningDialog =
            context?.showCustomAlertDialog(
                title = getString(R.string.please_wait_alert_dialog_title),
                isCancelable = true,
                isNegativeButtonVisible = false
            )
    }

    private fun showErrorDialog(errorMessage: String?) {
        runningDialog?.cancel()
        // This dialog has a close button as its only positive action, and a null message is passed
        // through unchanged.
        runningDialog =
            context?.showCustomAlertDialog(
                title = getString(R.string.error_occurred_alert_dialog),
                message = errorMessage,
                positiveButtonText = getString(R.string.alert_dialog_button_close)
            )
    }

    private fun getProductDetails() {
        repeatOnStarted {
            // Each new product list relabels the plans, so prices appear once they load, and later
            // emissions update them.
            viewModel.allProducts.collect {
                setupPlanLabels()
            }
        }
    }

    private fun setupUI() {
        // isOnboardingVersion is read through the nullable model, so any model, whatever its
        // version, marks the paywall as shown after onboarding.
        if(serviceModel?.isOnboardingVersion != null) {
            // Tells the view model that this paywall follows onboarding.
            viewModel.setAfterOnboarding(true)
        }
        serviceModel
            ?.serviceName
            ?.let {
                binding.run {
                    fpCheck.beVisible()
                    // The heading embeds the service name in fixed English text rather than a
                    // string resource.
                    fpPremiumString.text = "Get Full Protection\nfor ${serviceModel?.serviceName}"
                    icnAccountText.text = serviceModel?.codeEntity?.account

                    val safeServiceName = serviceModel?.serviceName ?: ""
                    // The icon comes from a local drawable or a URL, falling back to
                    // ic_service_fallback for any other result; both image views always show the
                    // same icon.
                    when (val icon = servicesManager.mapServiceIcon(safeServiceName, serviceModel?.codeEntity?.iconName)) {
                        is ServiceIcon.LocalIcon -> {
                            fsuAppIcon.setImageDrawable(icon.drawable)
                            icnServiceIcon.setImageDrawable(icon.drawable)
                        }
                        is ServiceIcon.NetworkIcon -> {
                            fsuAppIcon.loadImageWithUrl(icon.url, R.drawable.ic_service_fallback)
                            icnServiceIcon.loadImageWithUrl(icon.url, R.drawable.ic_service_fallback)
                        }
                        else -> {
                            fsuAppIcon.setImageResource(R.drawable.ic_service_fallback)
                            icnServiceIcon.setImageResource(R.drawable.ic_service_fallback)
                        }
                    }
                    observePaywallVersion()
                    observeCodeUpdates()
                    // The timer is started only after the code observer is attached, and
                    // onDestroyView stops it.
                    viewModel.startCodeUpdateTimer(serviceModel)
                    animateBottomContainer()
                }
            }
    }

    private fun observeCodeUpdates() {
        repeatOnStarted {
            viewModel.codeState.collect { state ->
                state?.let {
                    // Null states are skipped, so the display keeps its last code until a real
                    // value arrives.
                    updateCodeDisplay(it.code, it.timeCounter)
                }
            }
        }
    }

    private fun updateCodeDisplay(code: String, timeCounter: Int) {
        binding.apply {
            icnCodeText.text = code
            // Values under 10 get a leading zero; for example, 7 shows as "07" and 12 as "12".
            icnTimeTitleProgress.text =
                if (timeCounter < 10) "0$timeCounter"
                else "$timeCounter"
            icnTimeCircleProgress.progress = timeCounter.toFloat()

            // In the last nine seconds the code and the ring turn red; from 10 up, they use the
            // normal code and primary colors.
            if (timeCounter < 10) {
                icnCodeText.setTextColor(requireContext().getColorCompat(R.color.red))
                icnTimeCircleProgress.progressBarColor = requireContext().getColorCompat(R.color.red)
            } else {
                icnCodeText.setTextColor(requireContext().getColorCompat(R.color.code_color))
                icnTimeCircleProgress.progressBarColor = requireContext().getColorCompat(R.color.primary)
            }
        }
    }

    private fun observePaywallVersion() {
        repeatOnStarted {
            viewModel.paywallVersion.collect { version ->
                when (version) {
                    PaywallVersion.PAYWALL_A -> {
                        binding.run {
                            fpCenterInfoContainer.beVisible()
                            fpCenterCodeContainer.beGone()
                        }
                    }

                    PaywallVersion.PAYWALL_B -> {
                        binding.run {
                            fpCenterCodeContainer.beVisible()
                            fpCenterInfoContainer.beGone()
                        }
                    }
                }
            }
        }
    }

    private fun animateBottomContainer() = binding.apply {
        // Every animated view starts fully transparent so it does not flash before the fade.
        fpCenterInfoContainer.alpha = 0f
        fpMonthPaymentFreePeriod.alpha = 0f
        fpMonthPaymentSecondString.alpha = 0f
        fpPlanCardView.alpha = 0f
        fpTextCancelAnytime.alpha = 0f
        fpCenterCodeContainer.alpha = 0f
        fpYearCardView.alpha = 0f
        fpMonthCardView.alpha = 0f

        lifecycleScope.launch {
            // After a 300 ms pause, each view fades with a duration argument of 500; the coroutine
            // is scoped to the fragment's lifecycle.
            delay(300)
            fpCenterCodeContainer.animateChangeAlpha(500)
            fpCenterInfoContainer.animateChangeAlpha(500)
            fpMonthPaymentFreePeriod.animateChangeAlpha(500)
            fpMonthPaymentSecondString.animateChangeAlpha(500)
            fpPlanCardView.animateChangeAlpha(500)
            fpTextCancelAnytime.animateChangeAlpha(500)
            fpYearCardView.animateChangeAlpha(500)
            fpMonthCardView.animateChangeAlpha(500)
        }

    }

    companion object {
        /**
         * Public tag under which callers can add this fragment.
         */
        const val PREMIUM_FRAGMENT_TAG = "PREMIUM_FRAGMENT_TAG"
        private const val ARG_CODE_ENTITY = "ARG_CODE_ENTITY"

        /**
         * The callback and optional service model are stored in fields rather than in arguments,
         * and serviceModel defaults to null for the generic paywall.
         */
        fun newInstance(
            dismissFragmentCallback: (() -> Unit)?,
            serviceModel: ServicePremiumModel? = null
        ): PremiumFragment {
            return PremiumFragment().apply {
                this.dismissFragmentCallback = dismissFragmentCallback
                this.serviceModel = serviceModel
            }
        }
    }
}
