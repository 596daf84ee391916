/*
 * Bottom sheet where the user picks either automatic recognition or a typed service name. Two
 * non-clickable checkboxes always show opposite values of isManuallyService, which only
 * setAutoState and setManuallyState change. The text watcher switches the state as the input fills
 * or empties. The Continue button and the Enter key both send GetServiceType to the
 * activity-scoped AuthenticatorViewModel and then dismiss. The first state comes from the public
 * fields in onOpenDialog, and setupState later overrides it from the view model once the fragment
 * is started.
 */
package com.miterio.authenticator.presentation.ui.fragments.addmanually

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miterio.authenticator.R
import com.miterio.authenticator.databinding.FragmentAddManuallyBottomSheetDialogBinding
import com.miterio.authenticator.extensions.getViewModelFactory
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorEvents
import com.miterio.authenticator.presentation.ui.fragments.authenticator.AuthenticatorViewModel

class AddManuallyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    /**
     * activityViewModels shares one instance with the host activity and its other fragments.
     */
    private val viewModel: AuthenticatorViewModel by activityViewModels { getViewModelFactory() }


    private var _binding: FragmentAddManuallyBottomSheetDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Public, so it can be set before the sheet is shown; onOpenDialog reads it.
     */
    var isManuallyService = false

    /**
     * Used only by onOpenDialog, and only when isManuallyService is true.
     */
    var manuallyService: String  = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddManuallyBottomSheetDialogBinding.inflate(inflater, container, false)
        Log.d("onCreateView", "onCreateView")
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        Log.d("DestroyedView", "DestroyedView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onOpenDialog()
        setupKeyListener()




        // Because the checkboxes ignore taps, they change only through setAutoState and
        // setManuallyState.
        binding.faDialogEnterManuallyCheckbox.isClickable = false
        binding.faDialogAutoRecognitionCheckbox.isClickable = false

        // The launched block waits until STARTED, so it runs after onViewCreated returns and takes
        // precedence over onOpenDialog.
        setupState()


        binding.faDialogEnterManuallyInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Typing a first character selects manual, and deleting to empty selects auto.
            // Programmatic setText calls also pass through here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! > 0) {
                    setManuallyState()
                } else {
                    setAutoState()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        binding.faDialogAutoRecognition.setOnClickListener {
            setAutoState()
            // Clearing the text fires the watcher with length 0, which calls setAutoState again.
            binding.faDialogEnterManuallyInput.setText("")

        }

        binding.faDialogEnterManually.setOnClickListener {
            // With an empty input a tap on the manual row changes nothing.
            if (binding.faDialogEnterManuallyInput.text?.length!! > 0) {
                setManuallyState()
            }
        }

        binding.faDialogContinue.setOnClickListener {
            saveServiceType()
        }
        Log.d("onViewCreated", "onViewCreated")
    }

    private fun setupKeyListener() {
        binding.faDialogEnterManuallyInputLayout.editText?.setOnKeyListener(object :
            View.OnKeyListener {
            // Only the key-down Enter is consumed. The matching key-up returns false.
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // If the event is a key-down event on the "enter" button
                if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    saveServiceType()

                    return true
                }
                return false
            }
        })
    }

    private fun saveServiceType() {

        // The event carries the manual checkbox state and the raw input, e.g. typing "mail" sends
        // GetServiceType(true, "mail").
        viewModel.obtainEvent(AuthenticatorEvents.GetServiceType(binding.faDialogEnterManuallyCheckbox.isChecked, binding.faDialogEnterManuallyInput.text.toString()))

        dismiss()
    }

    private fun clearServiceType() {

    }

    private fun setupState() {
        lifecycleScope.launchWhenStarted {
            // A manual service restores its stored string. Because that string is non-empty, the
            // watcher also keeps the manual state.
            if (viewModel.isManualService()) {
                setManuallyState()
                binding.faDialogEnterManuallyInput.setText(viewModel.serviceString)
            } else {
                setAutoState()
            }
        }
    }

    private fun setAutoState() {
        isManuallyService = false
        binding.faDialogAutoRecognitionCheckbox.isChecked = !isManuallyService
        binding.faDialogEnterManuallyCheckbox.isChecked = isManuallyService

    }

    /**
     * The two checkboxes are always set to opposite values.
     */
    private fun setManuallyState() {
        isManuallyService = true
        binding.faDialogAutoRecognitionCheckbox.isChecked = !isManuallyService
        binding.faDialogEnterManuallyCheckbox.isChecked = isManuallyService

    }

    private fun onOpenDialog() {


        if (isManuallyService) {
            // A non-empty manuallyService fires the watcher, which selects manual state.
            binding.faDialogEnterManuallyInput.setText(manuallyService)
        } else {
            setAutoState()
        }
        Log.d("AAAAAAAAAAAAAAAAAAAAAAAAAA", "$isManuallyService,   $manuallyService")
    }

}
