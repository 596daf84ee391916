/*
 * Shows a bottom sheet that displays a password produced by the shared generator view model and
 * hands the chosen one back through a callback. Once the view exists, setupStates keeps the text
 * view in step with Success states. The buttons send a GeneratePassword event, open the parameters
 * screen, or pass the shown text to passwordCallback and dismiss. The binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.miterio.authenticator.presentation.ui.fragments.passwordmanager.passwordgenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.FragmentPasswordGeneratorBottomSheetBinding
import com.miterio.authenticator.extensions.navigate
import com.miterio.authenticator.extensions.repeatOnStarted
import com.miterio.authenticator.extensions.viewModelFactory

class PasswordGeneratorBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so this sheet shares one generator state with other fragments of the
     * same activity that request this view model.
     */
    private val viewModel: PasswordGeneratorViewModel by activityViewModels { viewModelFactory }

    private var _binding: FragmentPasswordGeneratorBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentPasswordGeneratorBottomSheetBinding
        get() = _binding!!

    /**
     * Set by the caller before showing; if it stays null, "use this password" just dismisses.
     */
    var passwordCallback: ((CharSequence) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordGeneratorBottomSheetBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStates()

        binding.fpgbsButtonPasswordParams.setOnClickListener {
            navigate(R.id.action_addPasswordFragment_to_passwordParametersFragment)
        }

        binding.fpgbsButtonRegeneratePassword.setOnClickListener {
            viewModel.obtainEvent(PasswordGeneratorEvents.GeneratePassword)
        }

        binding.fpgbsButtonUseThisPassword.setOnClickListener {
            // Sends the displayed text rather than the view model's state, so it passes whatever
            // the text view holds.
            passwordCallback?.invoke(binding.fpgbsTextViewCode.text.toString())
            dismiss()
        }

        binding.fpgbsTitleDone.setOnClickListener {
            dismiss()
        }
    }

    private fun setupStates() = repeatOnStarted {
        viewModel.viewStates().collect { state ->
            when (state) {
                is PasswordGeneratorStates.Success -> {
                    // Only Success states update the UI; every other state is ignored.
                    binding.fpgbsTextViewCode.setText(state.generatorStateModel.passwordContainerState.generatedPassword)
                }

                else -> Unit
            }
        }
    }
}
