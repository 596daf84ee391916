/*
 * Fills two payment cards on the subscriptions screen from the product list emitted by
 * PremiumViewModel. Index 0 of each emitted list drives the first card and index 1 drives the
 * second. Whether each card is visible is tied to whether its entry exists. A card with no free
 * period gets its billing label re-centred through updateBottomRowLayoutParams. The selected
 * entry's card is tinted primary with white text, and builds flagged ISHUAWEI swap in a different
 * info hint.
 */
package com.miterio.authenticator.presentation.ui.fragments.settings.subscriptions

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.miterio.authenticator.BuildConfig
import com.miterio.authenticator.R
import com.miterio.authenticator.core.extensions.beVisibleIf
import com.miterio.authenticator.core.extensions.getBackgroundTintList
import com.miterio.authenticator.databinding.FragmentSubscriptionsBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.presentation.ui.base.ViewBindingBaseFragment
import com.miterio.authenticator.presentation.ui.fragments.premium.PremiumViewModel

class SubscriptionsFragment : ViewBindingBaseFragment<FragmentSubscriptionsBinding>() {
    /**
     * The view model is scoped to this fragment and built with the factory from
     * getViewModelFactory.
     */
    private val viewModel: PremiumViewModel by viewModels { getViewModelFactory() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionsBinding
        get() = FragmentSubscriptionsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getProductDetails()

        if (BuildConfig.ISHUAWEI) {
            binding.fsInfo.text = getText(R.string.subscriptions_page_hint_huawei)
        }
    }

    private fun getProductDetails() {
        repeatOnStarted {
            // Every emission restyles both cards; entries past index 1 are never shown.
            viewModel.allProducts.collect { list ->
                val oneWeek = list.getOrNull(0)
                oneWeek?.let {
                    binding.fsubFirstPaymentFreePeriod.beVisibleIf(it.freePeriod != null)
                    binding.fsubFirstPaymentFreePeriod.text = it.freePeriod
                    // Without a free period the label above is not visible, so the billing line is
                    // centred vertically instead of sitting at the bottom.
                    if (it.freePeriod == null) {
                        updateBottomRowLayoutParams(binding.fsubFirstPaymentSecondString)
                    }
                    // billingPeriod wins; the product name is used only when billingPeriod is
                    // null.
                    binding.fsubFirstPaymentSecondString.text = it.billingPeriod ?: it.name
                    binding.fsubFirstPaymentThirdString.text = it.formattedPrice
                    // For the selected entry, the card takes the primary tint and its three labels
                    // turn white.
                    if (it.isSelected) {
                        binding.fsubFirstPayment.backgroundTintList = context?.getBackgroundTintList(R.color.primary)
                        val color = binding.fsubFirstPaymentFreePeriod.context.getColor(R.color.white)
                        binding.fsubFirstPaymentFreePeriod.setTextColor(color)
                        binding.fsubFirstPaymentThirdString.setTextColor(color)
                        binding.fsubFirstPaymentSecondString.setTextColor(color)
                    }
                }
                binding.fsubFirstPayment.beVisibleIf(oneWeek != null)

                val oneMonth = list.getOrNull(1)
                oneMonth?.let {
                    binding.fsubSecondPaymentFreePeriod.beVisibleIf(it.freePeriod != null)
                    binding.fsubSecondPaymentFreePeriod.text = it.freePeriod
                    if (it.freePeriod == null) {
                        updateBottomRowLayoutParams(binding.fsubSecondPaymentSecondString)
                    }
                    binding.fsubSecondPaymentSecondString.text = it.billingPeriod ?: it.name
                    binding.fsubSecondPaymentThirdString.text = it.formattedPrice
                    if (it.isSelected) {
                        binding.fsubSecondPayment.backgroundTintList = context?.getBackgroundTintList(R.color.primary)
                        val color = binding.fsubSecondPaymentFreePeriod.context.getColor(R.color.white)
                        binding.fsubSecondPaymentFreePeriod.setTextColor(color)
                        binding.fsubSecondPaymentThirdString.setTextColor(color)
                        binding.fsubSecondPaymentSecondString.setTextColor(color)
                    }
                }
                binding.fsubSecondPayment.beVisibleIf(oneMonth != null)
            }
        }
    }

    fun updateBottomRowLayoutParams(view: TextView) {
        // The cast requires the TextView's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER_VERTICAL
        // reset margins.
        params.bottomMargin = 0
        // apply new layout params.
        view.layoutParams = params
    }

}
