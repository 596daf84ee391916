/*
 * Wraps the fragment_add_manually_bottom_sheet_dialog layout, exposing its ConstraintLayout root
 * and ten typed child views as final fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind resolves each id in order and builds the
 * binding through the private constructor. A missing view makes bind throw a NullPointerException
 * carrying that view's resource name, so a returned binding always holds every view.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

public final class FragmentAddManuallyBottomSheetDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout's root
     * must have that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is filled only from a successful lookup in bind and is never null on a
     * returned instance.
     */
    @NonNull
    public final CardView faDialogAutoRecognition;

    @NonNull
    public final MaterialCheckBox faDialogAutoRecognitionCheckbox;

    @NonNull
    public final TextView faDialogAutoRecognitionContainer;

    @NonNull
    public final TextView faDialogAutoRecognitionHint;

    @NonNull
    public final MaterialButton faDialogContinue;

    @NonNull
    public final CardView faDialogEnterManually;

    @NonNull
    public final MaterialCheckBox faDialogEnterManuallyCheckbox;

    @NonNull
    public final TextView faDialogEnterManuallyContainer;

    @NonNull
    public final TextInputEditText faDialogEnterManuallyInput;

    @NonNull
    public final TextInputLayout faDialogEnterManuallyInputLayout;

    /**
     * Private, so every instance comes from bind; the constructor only stores the views it is
     * given.
     */
    private FragmentAddManuallyBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView faDialogAutoRecognition,
            @NonNull MaterialCheckBox faDialogAutoRecognitionCheckbox,
            @NonNull TextView faDialogAutoRecognitionContainer,
            @NonNull TextView faDialogAutoRecognitionHint,
            @NonNull MaterialButton faDialogContinue, @NonNull CardView faDialogEnterManually,
            @NonNull MaterialCheckBox faDialogEnterManuallyCheckbox,
            @NonNull TextView faDialogEnterManuallyContainer,
            @NonNull TextInputEditText faDialogEnterManuallyInput,
            @NonNull TextInputLayout faDialogEnterManuallyInputLayout) {
        this.rootView = rootView;
        this.faDialogAutoRecognition = faDialogAutoRecognition;
        this.faDialogAutoRecognitionCheckbox = faDialogAutoRecognitionCheckbox;
        this.faDialogAutoRecognitionContainer = faDialogAutoRecognitionContainer;
        this.faDialogAutoRecognitionHint = faDialogAutoRecognitionHint;
        this.faDialogContinue = faDialogContinue;
        this.faDialogEnterManually = faDialogEnterManually;
        this.faDialogEnterManuallyCheckbox = faDialogEnterManuallyCheckbox;
        this.faDialogEnterManuallyContainer = faDialogEnterManuallyContainer;
        this.faDialogEnterManuallyInput = faDialogEnterManuallyInput;
        this.faDialogEnterManuallyInputLayout = faDialogEnterManuallyInputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddManuallyBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddManuallyBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent; parent is still passed so layout params can be created for it.
        View root = inflater.inflate(R.layout.fragment_add_manually_bottom_sheet_dialog, parent, false);
        // Adding to the parent happens here instead; a true flag needs a non-null parent, since
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddManuallyBottomSheetDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this block to the error path below; the block otherwise
        // always ends in the return, so the throw is reached only for a missing view.
        missingId: {
            // Assigned before the lookup so that, on a break, id identifies the view that was not
            // found.
            id = R.id.faDialogAutoRecognition;
            CardView faDialogAutoRecognition = ViewBindings.findChildViewById(rootView, id);
            if (faDialogAutoRecognition == null) {
                break missingId;
            }

            id = R.id.faDialogAutoRecognitionCheckbox;
            MaterialCheckBox faDialogAutoRecognitionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (faDialogAutoRecognitionCheckbox == null) {
                break missingId;
            }

            id = R.id.faDialogAutoRecognitionContainer;
            TextView faDialogAutoRecognitionContainer = ViewBindings.findChildViewById(rootView, id);
            if (faDialogAutoRecognitionContainer == null) {
                break missingId;
            }

            id = R.id.faDialogAutoRecognitionHint;
            TextView faDialogAutoRecognitionHint = ViewBindings.findChildViewById(rootView, id);
            if (faDialogAutoRecognitionHint == null) {
                break missingId;
            }

            id = R.id.faDialogContinue;
            MaterialButton faDialogContinue = ViewBindings.findChildViewById(rootView, id);
            if (faDialogContinue == null) {
                break missingId;
            }

            id = R.id.faDialogEnterManually;
            CardView faDialogEnterManually = ViewBindings.findChildViewById(rootView, id);
            if (faDialogEnterManually == null) {
                break missingId;
            }

            id = R.id.faDialogEnterManuallyCheckbox;
            MaterialCheckBox faDialogEnterManuallyCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (faDialogEnterManuallyCheckbox == null) {
                break missingId;
            }

            id = R.id.faDialogEnterManuallyContainer;
            TextView faDialogEnterManuallyContainer = ViewBindings.findChildViewById(rootView, id);
            if (faDialogEnterManuallyContainer == null) {
                break missingId;
            }

            id = R.id.faDialogEnterManuallyInput;
            TextInputEditText faDialogEnterManuallyInput = ViewBindings.findChildViewById(rootView, id);
            if (faDialogEnterManuallyInput == null) {
                break missingId;
            }

            id = R.id.faDialogEnterManuallyInputLayout;
            TextInputLayout faDialogEnterManuallyInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (faDialogEnterManuallyInputLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a ConstraintLayout, even when
            // every child lookup succeeded.
            return new FragmentAddManuallyBottomSheetDialogBinding((ConstraintLayout) rootView,
                    faDialogAutoRecognition, faDialogAutoRecognitionCheckbox,
                    faDialogAutoRecognitionContainer, faDialogAutoRecognitionHint, faDialogContinue,
                    faDialogEnterManually, faDialogEnterManuallyCheckbox,
                    faDialogEnterManuallyContainer, faDialogEnterManuallyInput,
                    faDialogEnterManuallyInputLayout);
        }
        // Example: if the first four views are found but faDialogContinue is not, id still holds
        // R.id.faDialogContinue and the exception message ends with that id's full resource name,
        // of the form package:id/faDialogContinue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
