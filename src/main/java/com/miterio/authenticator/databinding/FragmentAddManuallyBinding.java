/*
 * Wraps the view tree of the fragment_add_manually layout, giving callers typed references to its
 * root FrameLayout and 19 child views. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and hand the root to bind. bind looks up each required id in a fixed order and
 * passes the found views to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a binding object exists only when every
 * view was found.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

/**
 * Instances never change: every field is final and set once in the constructor, so a binding
 * always reflects the views found at bind time.
 */
public final class FragmentAddManuallyBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
     * a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is set from the matching R.id lookup in bind, and bind throws before
     * construction if any lookup fails, so none of these fields is null on a constructed binding.
     */
    @NonNull
    public final FrameLayout famAddServiceIconContainer;

    @NonNull
    public final ImageView famAddServiceIconImageView;

    @NonNull
    public final ConstraintLayout famContainerService;

    @NonNull
    public final ImageView famServiceArrowImageView;

    @NonNull
    public final ConstraintLayout famServiceContainer;

    @NonNull
    public final ImageView famServiceIconImageView;

    @NonNull
    public final TextView famServiceSubtitleTextView;

    @NonNull
    public final TextView famServiceTitleTextView;

    @NonNull
    public final TextView famServiceValueTextView;

    /**
     * Each edit text and its TextInputLayout wrapper are looked up under separate ids, so both ids
     * must be present in the layout for bind to succeed.
     */
    @NonNull
    public final TextInputEditText fmAccountString;

    @NonNull
    public final TextInputLayout fmAccountStringLayout;

    @NonNull
    public final TextInputEditText fmBackupCodesString;

    @NonNull
    public final TextInputLayout fmBackupCodesStringLayout;

    @NonNull
    public final TextInputEditText fmKeyString;

    @NonNull
    public final TextInputLayout fmKeyStringLayout;

    @NonNull
    public final TextInputEditText fmLinkString;

    @NonNull
    public final TextInputLayout fmLinkStringLayout;

    @NonNull
    public final ProgressBar fmProgressBar;

    @NonNull
    public final ConstraintLayout fmStringsLayout;

    /**
     * Private, so bind is the only way to create a binding; it does no checks of its own and
     * relies on bind having already resolved every view.
     */
    private FragmentAddManuallyBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout famAddServiceIconContainer,
            @NonNull ImageView famAddServiceIconImageView,
            @NonNull ConstraintLayout famContainerService,
            @NonNull ImageView famServiceArrowImageView,
            @NonNull ConstraintLayout famServiceContainer,
            @NonNull ImageView famServiceIconImageView,
            @NonNull TextView famServiceSubtitleTextView, @NonNull TextView famServiceTitleTextView,
            @NonNull TextView famServiceValueTextView,
            @NonNull TextInputEditText fmAccountString,
            @NonNull TextInputLayout fmAccountStringLayout,
            @NonNull TextInputEditText fmBackupCodesString,
            @NonNull TextInputLayout fmBackupCodesStringLayout,
            @NonNull TextInputEditText fmKeyString, @NonNull TextInputLayout fmKeyStringLayout,
            @NonNull TextInputEditText fmLinkString, @NonNull TextInputLayout fmLinkStringLayout,
            @NonNull ProgressBar fmProgressBar, @NonNull ConstraintLayout fmStringsLayout) {
        this.rootView = rootView;
        this.famAddServiceIconContainer = famAddServiceIconContainer;
        this.famAddServiceIconImageView = famAddServiceIconImageView;
        this.famContainerService = famContainerService;
        this.famServiceArrowImageView = famServiceArrowImageView;
        this.famServiceContainer = famServiceContainer;
        this.famServiceIconImageView = famServiceIconImageView;
        this.famServiceSubtitleTextView = famServiceSubtitleTextView;
        this.famServiceTitleTextView = famServiceTitleTextView;
        this.famServiceValueTextView = famServiceValueTextView;
        this.fmAccountString = fmAccountString;
        this.fmAccountStringLayout = fmAccountStringLayout;
        this.fmBackupCodesString = fmBackupCodesString;
        this.fmBackupCodesStringLayout = fmBackupCodesStringLayout;
        this.fmKeyString = fmKeyString;
        this.fmKeyStringLayout = fmKeyStringLayout;
        this.fmLinkString = fmLinkString;
        this.fmLinkStringLayout = fmLinkStringLayout;
        this.fmProgressBar = fmProgressBar;
        this.fmStringsLayout = fmStringsLayout;
    }

    /**
     * Returns the same view object that was passed to bind, so calling it repeatedly never
     * inflates or looks up anything.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentAddManuallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddManuallyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
        // instead of the new root, and bind needs the layout's own root; passing parent still lets
        // the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_add_manually, parent, false);
        // Attaching is done by hand after inflation; a true flag needs a non-null parent, because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddManuallyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path; the block's
        // only normal exit is the return, so the code after the block runs only when a view is
        // missing.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed.
            id = R.id.famAddServiceIconContainer;
            FrameLayout famAddServiceIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (famAddServiceIconContainer == null) {
                break missingId;
            }

            id = R.id.famAddServiceIconImageView;
            ImageView famAddServiceIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (famAddServiceIconImageView == null) {
                break missingId;
            }

            id = R.id.famContainerService;
            ConstraintLayout famContainerService = ViewBindings.findChildViewById(rootView, id);
            if (famContainerService == null) {
                break missingId;
            }

            id = R.id.famServiceArrowImageView;
            ImageView famServiceArrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (famServiceArrowImageView == null) {
                break missingId;
            }

            id = R.id.famServiceContainer;
            ConstraintLayout famServiceContainer = ViewBindings.findChildViewById(rootView, id);
            if (famServiceContainer == null) {
                break missingId;
            }

            id = R.id.famServiceIconImageView;
            ImageView famServiceIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (famServiceIconImageView == null) {
                break missingId;
            }

            id = R.id.famServiceSubtitleTextView;
            TextView famServiceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (famServiceSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.famServiceTitleTextView;
            TextView famServiceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (famServiceTitleTextView == null) {
                break missingId;
            }

            id = R.id.famServiceValueTextView;
            TextView famServiceValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (famServiceValueTextView == null) {
                break missingId;
            }

            id = R.id.fmAccountString;
            TextInputEditText fmAccountString = ViewBindings.findChildViewById(rootView, id);
            if (fmAccountString == null) {
                break missingId;
            }

            id = R.id.fmAccountStringLayout;
            TextInputLayout fmAccountStringLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmAccountStringLayout == null) {
                break missingId;
            }

            id = R.id.fmBackupCodesString;
            TextInputEditText fmBackupCodesString = ViewBindings.findChildViewById(rootView, id);
            if (fmBackupCodesString == null) {
                break missingId;
            }

            id = R.id.fmBackupCodesStringLayout;
            TextInputLayout fmBackupCodesStringLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmBackupCodesStringLayout == null) {
                break missingId;
            }

            id = R.id.fmKeyString;
            TextInputEditText fmKeyString = ViewBindings.findChildViewById(rootView, id);
            if (fmKeyString == null) {
                break missingId;
            }

            id = R.id.fmKeyStringLayout;
            TextInputLayout fmKeyStringLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmKeyStringLayout == null) {
                break missingId;
            }

            id = R.id.fmLinkString;
            TextInputEditText fmLinkString = ViewBindings.findChildViewById(rootView, id);
            if (fmLinkString == null) {
                break missingId;
            }

            id = R.id.fmLinkStringLayout;
            TextInputLayout fmLinkStringLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmLinkStringLayout == null) {
                break missingId;
            }

            id = R.id.fmProgressBar;
            ProgressBar fmProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fmProgressBar == null) {
                break missingId;
            }

            id = R.id.fmStringsLayout;
            ConstraintLayout fmStringsLayout = ViewBindings.findChildViewById(rootView, id);
            if (fmStringsLayout == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a FrameLayout; any other root type
            // raises ClassCastException here even when every child was found.
            return new FragmentAddManuallyBinding((FrameLayout) rootView, famAddServiceIconContainer,
                    famAddServiceIconImageView, famContainerService, famServiceArrowImageView,
                    famServiceContainer, famServiceIconImageView, famServiceSubtitleTextView,
                    famServiceTitleTextView, famServiceValueTextView, fmAccountString, fmAccountStringLayout,
                    fmBackupCodesString, fmBackupCodesStringLayout, fmKeyString, fmKeyStringLayout,
                    fmLinkString, fmLinkStringLayout, fmProgressBar, fmStringsLayout);
        }
        // Example: if the first two lookups succeed and famContainerService is absent, id holds
        // R.id.famContainerService, getResourceName returns a name of the form
        // package:id/famContainerService, and the message reads Missing required view with ID:
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
