/*
 * Shows a full-screen, non-cancelable one-time subscription offer for either a monthly or a yearly
 * plan, chosen by the flag passed to newInstance. Dependencies are injected in onCreateView before
 * the binding is inflated. onViewCreated then starts two collectors on the PremiumViewModel: one
 * redraws the price labels whenever the product list changes, and the other turns purchase status
 * events into progress, error or success dialogs. A single runningDialog slot holds whichever
 * progress or error dialog is visible, so each new one cancels the one before it. Showing the
 * offer also records flags in PreferencesManager.
 */
package com.miterio.authenticator.presentation.ui.fragments.premium

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beGone
import com.miterio.authenticator.core.utils.PreferencesManager
import com.miterio.authenticator.databinding.FragmentOneTimeOfferBinding
import com.miterio.authenticator.di.component.DaggerFragmentComponent
import com.miterio.authenticator.di.modules.fragmentscope.FragmentModule
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.showCustomAlertDialog
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseActivity
import com.miterio.authenticator.utils.DialogHelper
import javax.inject.Inject

class OneTimeOfferFragment : DialogFragment() {

    companion object {
        const val ONE_TIME_OFFER_FRAGMENT_TAG = "PREMIUM_FRAGMENT_TAG"


        /**
         * Stores the callback and plan flag directly on the new instance. isMonthlyOffer selects
         * which product and labels setupPlanLabels shows, and a null callback means closing the
         * offer runs no extra action.
         */
        fun newInstance(dismissFragmentCallback: (() -> Unit)?, isMonthlyOffer: Boolean) : OneTimeOfferFragment {
            return OneTimeOfferFragment().apply {
                this.dismissFragmentCallback = dismissFragmentCallback
                this.isMonthlyOffer = isMonthlyOffer
            }
        }
    }

    private var _binding: FragmentOneTimeOfferBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView has inflated the layout
     * throws a NullPointerException.
     */
    private val binding: FragmentOneTimeOfferBinding get() = _binding!!

    @Inject
    lateinit var dialogHelper : DialogHelper

    private var dismissFragmentCallback : (() -> Unit)? = null

    /**
     * Defaults to true until newInstance assigns the caller's value.
     */
    private var isMonthlyOffer = true


    @Inject
    lateinit var preferencesManager : PreferencesManager

    private val viewModel: PremiumViewModel by viewModels { getViewModelFactory() }
    /**
     * Holds the progress or error dialog currently shown so the next status can replace it; it
     * stays null until the first status dialog appears.
     */
    private var runningDialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            object : Dialog(requireContext(), theme) {
                // Back press is ignored; the offer can only be closed via its buttons
                @Deprecated("Deprecated in Java")
                @Suppress("DEPRECATION")
                override fun onBackPressed() {

                }
            }

        // The window exists right after the Dialog is constructed, so the animation style is set
        // before the dialog is ever shown.
        dialog.window?.attributes?.windowAnimations = R.style.FullScreenDialogAnimation
        return dialog
    }


    override fun getTheme(): Int {
        return R.style.FullscreenDialogTheme
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must run here, before onViewCreated reads preferencesManager and setupUI uses
        // dialogHelper. The cast requires the host activity to be a ViewBindingBaseActivity and
        // throws otherwise.
        DaggerFragmentComponent.builder()
            .activityComponent((activity as ViewBindingBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
        // Together with the ignored back press, this keeps the offer open until one of its buttons
        // closes it.
        isCancelable = false

        _binding = FragmentOneTimeOfferBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // setupPlanLabels is also called directly below, so the labels are filled from the current
        // allProducts value at once and do not wait for the collector started here to receive a
        // value.
        getProductDetails()
        setupOneShotEvent()
        setupPlanLabels()
        setupUI()
        // A yearly offer sets both the month and year flags, while a monthly offer sets only the
        // month flag.
        if (isMonthlyOffer) {
            preferencesManager.isShowLimitedOfferMonth = true
        } else {
            preferencesManager.isShowLimitedOfferYear = true
            preferencesManager.isShowLimitedOfferMonth = true

        }
    }

    private fun setupOneShotEvent() {
        repeatOnStarted {
            viewModel.oneShotEvent.collect { status ->
                when (status) {
                    is PremiumUpdateStatus.PremiumUpdatedStatus -> {
                        // Both success paths show the success dialog on the activity's fragment
                        // manager, so it stays up after this fragment is dismissed. They then
                        // close the offer and any progress dialog.
                        SuccessBuyDialogFragment.newInstance(null)
                            .show(requireActivity().supportFragmentManager, "SUCCESS_FRAGMENT_TAG")

                        dismiss()
                        runningDialog?.cancel()
                    }
                    is PremiumUpdateStatus.SubscriptionValidationFailed -> {
                        showErrorDialog(getString(R.string.validation_error_alert_message))
                    }
                    is PremiumUpdateStatus.UnknownError -> {
                        showErrorDialog(getString(R.string.unknown_error_alert_message))
                    }
                    is PremiumUpdateStatus.Loading -> {
                        showProgressDialog()
                    }
                    is PremiumUpdateStatus.RestoreSuccess -> {
                        SuccessBuyDialogFragment.newInstance(null)
                            .show(requireActivity().supportFragmentManager, "SUCCESS_FRAGMENT_TAG")

                        dismiss()
                        runningDialog?.cancel()
                    }
                    is PremiumUpdateStatus.Error -> {
                        showErrorDialog(status.message)
                    }
                    else -> {
                        // Any other status only closes the current progress or error dialog.
                        runningDialog?.cancel()
                    }
                }
            }
        }
    }


    private fun showProgressDialog() {
        // Cancelling first keeps at most one status dialog visible. If the fragment has no
        // context, runningDialog becomes null.
        runningDialog?.cancel()
        runningDialog = context?.showCustomAlertDialog(getString(R.string.please_wait_alert_dialog_title),
            showProgressBar = true,
            isCancelable = false)

    }

    private fun showErrorDialog(message : String?) {
        runningDialog?.cancel()
        runningDialog = context?.showCustomAlertDialog(getString(R.string.error_occurred_alert_dialog), message,
            positiveButtonText = getString(R.string.alert_dialog_button_close))

    }
    private fun getProductDetails() {
        repeatOnStarted {
            // The emitted list is not used; setupPlanLabels re-reads allProducts.value instead.
            viewModel.allProducts.collect { list ->
                setupPlanLabels()
            }
        }
    }


    private fun setupUI() = binding.apply {
        // The close icon does not dismiss the offer directly. It opens the helper's dialog, and
        // only that dialog's negative action dismisses the offer and invokes the callback.
        fotoClose.setOnClickListener {
            dialogHelper.showErrorOfferDialog(
                negativeCallback = {
                    dismiss()
                    dismissFragmentCallback?.invoke()
                }
            )
        }
        fotoButtonContinue.setOnClickListener {
            // Passes the negation of isMonthlyOffer as the first argument, so a monthly offer
            // passes false and a yearly offer passes true.
            val isMonth = !isMonthlyOffer
            viewModel.purchaseProduct(isMonth, requireActivity(),true)
        }
    }

    /**
     * Picks the first non-null product that matches the plan type and is flagged as a one-time
     * offer; if none matches, only the period code and the title are set. With no formattedPrice,
     * the discount and crossed-out price views are hidden and fakePrice becomes the main price.
     * Otherwise fakePrice is shown as the original price beside formattedPrice.
     */
    private fun setupPlanLabels() : FragmentOneTimeOfferBinding = with(binding) {
        val allProducts = viewModel.allProducts.value
        if (isMonthlyOffer) {
            allProducts.firstOrNull {
                it != null && !it.isYearlySub && it.isOneTimeOffer
            }?.let { item ->
                if (item.formattedPrice == null) {
                    fotoDiscountContainer.beGone()
                    fotoFakePrice.beGone()
                    fotoFakePriceLine.beGone()
                    fotoPriceTitle.text = item.fakePrice.toString()
                    fotoMonthPaymentSecondString.text =
                        "${requireContext().getText(R.string.one_time_offer_try_month)} ${item.billingPeriod}"
                } else {
                    // The discount label is fixed text and is not computed from the two prices.
                    fotoDiscountText.text = "90%"
                    fotoFakePrice.text = item.fakePrice
                    fotoPriceTitle.text = item.formattedPrice.toString()
                    fotoMonthPaymentSecondString.text =
                        "${requireContext().getText(R.string.one_time_offer_then)} ${item.billingPeriod}"
                    fotoMonthPaymentFreePeriod.text =
                        "${requireContext().getText(R.string.one_time_offer_try_month)} ${item.formattedPrice}"
                }
            }
            fotoMonthOrYearTitleCode.text =
                "/${requireContext().getText(R.string.one_time_offer_month_code)}"
            fotoTitle.text =
                requireContext().getText(R.string.one_time_offer_limited_offer)
            // Each branch ends with the binding so the with block matches the declared return
            // type.
            binding
        } else {
            allProducts.firstOrNull {
                it != null && it.isYearlySub && it.isOneTimeOffer
            }?.let { item ->
                if (item.formattedPrice == null) {
                    fotoDiscountContainer.beGone()
                    fotoFakePrice.beGone()
                    fotoFakePriceLine.beGone()
                    fotoPriceTitle.text = item.fakePrice.toString()
                    fotoMonthPaymentSecondString.text =
                        "${requireContext().getText(R.string.one_time_offer_try_year)} ${item.billingPeriod}"
                } else {

                    // A fakePrice of nine or more characters shrinks both price texts, set in
                    // scaled pixels, so they fit. A null fakePrice counts as length 0 and keeps
                    // the default sizes.
                    if ((item.fakePrice?.length ?: 0) > 8) {
                        fotoFakePrice.textSize = 18f
                        fotoPriceTitle.textSize = 25f
                    }
                    fotoDiscountText.text = "40%"
                    fotoFakePrice.text = item.fakePrice
                    fotoPriceTitle.text = item.formattedPrice.toString()
                    fotoMonthPaymentSecondString.text =
                        "${requireContext().getText(R.string.one_time_offer_then)} ${item.billingPeriod}"
                    fotoMonthPaymentFreePeriod.text =
                        "${requireContext().getText(R.string.one_time_offer_try_year)} ${item.formattedPrice}"
                }
            }
            fotoMonthOrYearTitleCode.text =
                "/${requireContext().getText(R.string.one_time_offer_year_code)}"
            fotoTitle.text =
                requireContext().getText(R.string.one_time_offer)
            binding
        }


    }

}
