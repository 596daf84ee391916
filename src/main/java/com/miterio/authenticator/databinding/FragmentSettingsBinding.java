/*
 * Wraps the settings screen's layout so callers reach each of its views through a typed final
 * field instead of looking them up by id themselves. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up every required id under that root in a fixed order, stops at the
 * first id it cannot find, and throws with that id's resource name. Only when every lookup
 * succeeds does it call the private constructor. The resulting object holds the root and each
 * child reference, and later field reads do no lookups.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.miterio.authenticator.R;

/**
 * Final class whose single constructor is private, so every instance comes from bind and therefore
 * has every field filled with a non-null view found under the same root. The suppression covers
 * warnings about the public fields' visibility and about the suppression itself.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class FragmentSettingsBinding implements ViewBinding {

    // region - Fields

    @NonNull private final ConstraintLayout rootView;

    // Each public field below is final and assigned once in the constructor from the view bind
    // found under the id of the same name. None can be null after construction, so callers need no
    // null checks before using them.
    @NonNull public final CardView fsAccountContainer;

    @NonNull public final TextView fsAccountString;

    @NonNull public final TextView fsAppVersionTextView;

    @NonNull public final CardView fsAppearanceContainer;

    @NonNull public final TextView fsAppearanceString;

    // Typed as ConstraintLayout, so bind's lookup for this id must return that class. The cast
    // happens when the lookup result is stored in a typed local, so a view of another class under
    // this id fails with ClassCastException, not with the missing-view error.
    @NonNull public final ConstraintLayout fsAutoLock;

    @NonNull public final TextView fsAutoLockHint;

    @NonNull public final TextView fsAutoLockString;

    // Typed as MaterialSwitch, so callers can read and set its checked state without a cast. As
    // with every typed field, bind accepts only a view of this class under the id.
    @NonNull public final MaterialSwitch fsAutoLockSwitch;

    @NonNull public final TextView fsAutoNightCondition;

    // Held as a plain View, so any view class under this id is accepted by bind. Only the base
    // View methods are reachable through it without a cast; the other fields typed View follow the
    // same rule.
    @NonNull public final View fsAutoNightDivider;

    @NonNull public final ImageView fsAutoNightImageView;

    @NonNull public final ConstraintLayout fsAutoNightModeButton;

    @NonNull public final TextView fsAutoNightString;

    @NonNull public final ConstraintLayout fsBiometricLock;

    @NonNull public final CardView fsBiometricLockContainer;

    @NonNull public final TextView fsBiometricLockHint;

    @NonNull public final TextView fsBiometricLockString;

    @NonNull public final MaterialSwitch fsBiometricLockSwitch;

    @NonNull public final ConstraintLayout fsContactSupportButton;

    @NonNull public final ConstraintLayout fsExitFromAppButton;

    @NonNull public final ImageView fsExitFromAppImage;

    @NonNull public final TextView fsExitFromAppText;

    @NonNull public final View fsFirstDivider;

    @NonNull public final View fsFourthDivider;

    @NonNull public final TextView fsGeneralString;

    @NonNull public final CardView fsGetPremium;

    // Unlike the other fields, this holds a nested binding rather than a view. bind finds the view
    // under fsGetPremiumSnackbar and passes it to CustomSnackbarSimpleBinding.bind. Views inside
    // that part of the layout are therefore reached through this object's own fields.
    @NonNull public final CustomSnackbarSimpleBinding fsGetPremiumSnackbar;

    @NonNull public final ConstraintLayout fsLicenseButton;

    @NonNull public final TextView fsLicenseCondition;

    @NonNull public final TextView fsLicenseString;

    @NonNull public final ConstraintLayout fsPasswordActionsButton;

    @NonNull public final TextView fsPasswordActionsHint;

    @NonNull public final TextView fsPasswordActionsString;

    @NonNull public final ConstraintLayout fsPasswordsRemainsButton;

    @NonNull public final TextView fsPasswordsRemainsCondition;

    @NonNull public final TextView fsPasswordsRemainsString;

    @NonNull public final ConstraintLayout fsPrivacyPolicyButton;

    // Typed as ScrollView, so callers can scroll it programmatically through this field. The
    // lookup that fills it runs under the root like every other, not under any particular
    // container.
    @NonNull public final ScrollView fsScrollView;

    @NonNull public final View fsSecondDivider;

    @NonNull public final ConstraintLayout fsShareOurAppButton;

    @NonNull public final ConstraintLayout fsSubscriptionsButton;

    @NonNull public final ConstraintLayout fsSynchronizationButton;

    @NonNull public final TextView fsSynchronizationCondition;

    @NonNull public final TextView fsSynchronizationString;

    @NonNull public final ConstraintLayout fsTermsOfUsageButton;

    @NonNull public final View fsThirdDivider;

    @NonNull public final View fsVerticalDivider;

    // The only field whose id lacks the fs prefix. bind looks it up last, under R.id.imageView, so
    // it is reported as missing only when every earlier id was found.
    @NonNull public final ImageView imageView;

    // endregion - Fields

    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull CardView fsAccountContainer, @NonNull TextView fsAccountString,
                                    @NonNull TextView fsAppVersionTextView, @NonNull CardView fsAppearanceContainer,
                                    @NonNull TextView fsAppearanceString, @NonNull ConstraintLayout fsAutoLock,
                                    @NonNull TextView fsAutoLockHint, @NonNull TextView fsAutoLockString,
                                    @NonNull MaterialSwitch fsAutoLockSwitch, @NonNull TextView fsAutoNightCondition,
                                    @NonNull View fsAutoNightDivider, @NonNull ImageView fsAutoNightImageView,
                                    @NonNull ConstraintLayout fsAutoNightModeButton, @NonNull TextView fsAutoNightString,
                                    @NonNull ConstraintLayout fsBiometricLock, @NonNull CardView fsBiometricLockContainer,
                                    @NonNull TextView fsBiometricLockHint, @NonNull TextView fsBiometricLockString,
                                    @NonNull MaterialSwitch fsBiometricLockSwitch,
                                    @NonNull ConstraintLayout fsContactSupportButton,
                                    @NonNull ConstraintLayout fsExitFromAppButton, @NonNull ImageView fsExitFromAppImage,
                                    @NonNull TextView fsExitFromAppText, @NonNull View fsFirstDivider,
                                    @NonNull View fsFourthDivider, @NonNull TextView fsGeneralString,
                                    @NonNull CardView fsGetPremium, @NonNull CustomSnackbarSimpleBinding fsGetPremiumSnackbar,
                                    @NonNull ConstraintLayout fsLicenseButton, @NonNull TextView fsLicenseCondition,
                                    @NonNull TextView fsLicenseString, @NonNull ConstraintLayout fsPasswordActionsButton,
                                    @NonNull TextView fsPasswordActionsHint, @NonNull TextView fsPasswordActionsString,
                                    @NonNull ConstraintLayout fsPasswordsRemainsButton,
                                    @NonNull TextView fsPasswordsRemainsCondition,
                                    @NonNull TextView fsPasswordsRemainsString,
                                    @NonNull ConstraintLayout fsPrivacyPolicyButton, @NonNull ScrollView fsScrollView,
                                    @NonNull View fsSecondDivider, @NonNull ConstraintLayout fsShareOurAppButton,
                                    @NonNull ConstraintLayout fsSubscriptionsButton,
                                    @NonNull ConstraintLayout fsSynchronizationButton,
                                    @NonNull TextView fsSynchronizationCondition,
                                    @NonNull TextView fsSynchronizationString,
                                    @NonNull ConstraintLayout fsTermsOfUsageButton, @NonNull View fsThirdDivider,
                                    @NonNull View fsVerticalDivider, @NonNull ImageView imageView) {
        // Stores the root privately; callers reach it only through getRoot. Every assignment here
        // copies a reference that bind has already checked for null, so this constructor does no
        // checking of its own.
        this.rootView = rootView;
        this.fsAccountContainer = fsAccountContainer;
        this.fsAccountString = fsAccountString;
        this.fsAppVersionTextView = fsAppVersionTextView;
        this.fsAppearanceContainer = fsAppearanceContainer;
        this.fsAppearanceString = fsAppearanceString;
        this.fsAutoLock = fsAutoLock;
        this.fsAutoLockHint = fsAutoLockHint;
        this.fsAutoLockString = fsAutoLockString;
        this.fsAutoLockSwitch = fsAutoLockSwitch;
        this.fsAutoNightCondition = fsAutoNightCondition;
        this.fsAutoNightDivider = fsAutoNightDivider;
        this.fsAutoNightImageView = fsAutoNightImageView;
        this.fsAutoNightModeButton = fsAutoNightModeButton;
        this.fsAutoNightString = fsAutoNightString;
        this.fsBiometricLock = fsBiometricLock;
        this.fsBiometricLockContainer = fsBiometricLockContainer;
        this.fsBiometricLockHint = fsBiometricLockHint;
        this.fsBiometricLockString = fsBiometricLockString;
        this.fsBiometricLockSwitch = fsBiometricLockSwitch;
        this.fsContactSupportButton = fsContactSupportButton;
        this.fsExitFromAppButton = fsExitFromAppButton;
        this.fsExitFromAppImage = fsExitFromAppImage;
        this.fsExitFromAppText = fsExitFromAppText;
        this.fsFirstDivider = fsFirstDivider;
        this.fsFourthDivider = fsFourthDivider;
        this.fsGeneralString = fsGeneralString;
        this.fsGetPremium = fsGetPremium;
        // Stores the nested binding, not the raw view that bind found for this id.
        this.fsGetPremiumSnackbar = fsGetPremiumSnackbar;
        this.fsLicenseButton = fsLicenseButton;
        this.fsLicenseCondition = fsLicenseCondition;
        this.fsLicenseString = fsLicenseString;
        this.fsPasswordActionsButton = fsPasswordActionsButton;
        this.fsPasswordActionsHint = fsPasswordActionsHint;
        this.fsPasswordActionsString = fsPasswordActionsString;
        this.fsPasswordsRemainsButton = fsPasswordsRemainsButton;
        this.fsPasswordsRemainsCondition = fsPasswordsRemainsCondition;
        this.fsPasswordsRemainsString = fsPasswordsRemainsString;
        this.fsPrivacyPolicyButton = fsPrivacyPolicyButton;
        this.fsScrollView = fsScrollView;
        this.fsSecondDivider = fsSecondDivider;
        this.fsShareOurAppButton = fsShareOurAppButton;
        this.fsSubscriptionsButton = fsSubscriptionsButton;
        this.fsSynchronizationButton = fsSynchronizationButton;
        this.fsSynchronizationCondition = fsSynchronizationCondition;
        this.fsSynchronizationString = fsSynchronizationString;
        this.fsTermsOfUsageButton = fsTermsOfUsageButton;
        this.fsThirdDivider = fsThirdDivider;
        this.fsVerticalDivider = fsVerticalDivider;
        this.imageView = imageView;
    }

    // Implements the ViewBinding contract, narrowing the return type to ConstraintLayout. The
    // narrowing holds because bind casts its root argument to ConstraintLayout before calling the
    // constructor.
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view passed to bind. For bindings created through inflate, this is
        // the freshly inflated layout root.
        return rootView;
    }

    // Convenience overload for callers without a parent container. It inflates with no parent and
    // no attachment.
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root from the
        // layout's layout_ attributes. The caller must then supply params when adding the root to
        // a container.
        return inflate(inflater, null, false);
    }

    // Inflates the settings layout and binds it in one step. When attachToParent is true, parent
    // must be non-null, because the root is added to it directly.
    @NonNull
    public static FragmentSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false, even when the caller asked to attach.
        // Passing parent still lets the inflater create layout params suited to that container.
        // Attachment is then done by hand below, so root stays the inflated layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // Attaching only after inflation means the returned binding's root is the layout root in
        // both cases. Had the inflater attached it, inflate would have returned the parent
        // instead.
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout params created during
            // inflation.
            parent.addView(root);
        }
        // Both the attached and the detached path end here, so any missing view throws after the
        // root may already have been added to parent.
        return bind(root);
    }

    // Builds a binding around an existing root by finding each required child. It throws
    // NullPointerException naming the first absent id, and ClassCastException if a found view, or
    // the root itself, is not of the class its field expects.
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, the code below the block
        // still sees the id that failed.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code with a single
        // break, instead of nesting checks or repeating the throw at every site.
        missingId: {
            // Each lookup sets id first, so that if this lookup returns null, id already names the
            // view that was missing.
            id = R.id.fsAccountContainer;
            // ViewBindings.findChildViewById searches the views under rootView for this id and
            // returns null when none matches. The generic result is cast to the local's declared
            // type on assignment.
            CardView fsAccountContainer = ViewBindings.findChildViewById(rootView, id);
            // Breaking out leaves the block, so no later ids are checked. Only the first missing
            // id, in this order, is ever reported.
            if (fsAccountContainer == null) {
                break missingId;
            }

            // For example, if the layout holds fsAccountContainer but not fsAccountString, id
            // equals R.id.fsAccountString when this check breaks. The exception message then ends
            // with that entry's resource name, in the form package:id/fsAccountString.
            id = R.id.fsAccountString;
            TextView fsAccountString = ViewBindings.findChildViewById(rootView, id);
            if (fsAccountString == null) {
                break missingId;
            }

            id = R.id.fsAppVersionTextView;
            TextView fsAppVersionTextView = ViewBindings.findChildViewById(rootView, id);
            if (fsAppVersionTextView == null) {
                break missingId;
            }

            id = R.id.fsAppearanceContainer;
            CardView fsAppearanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (fsAppearanceContainer == null) {
                break missingId;
            }

            id = R.id.fsAppearanceString;
            TextView fsAppearanceString = ViewBindings.findChildViewById(rootView, id);
            if (fsAppearanceString == null) {
                break missingId;
            }

            id = R.id.fsAutoLock;
            ConstraintLayout fsAutoLock = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoLock == null) {
                break missingId;
            }

            id = R.id.fsAutoLockHint;
            TextView fsAutoLockHint = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoLockHint == null) {
                break missingId;
            }

            id = R.id.fsAutoLockString;
            TextView fsAutoLockString = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoLockString == null) {
                break missingId;
            }

            // A view found here that is not a MaterialSwitch fails on assignment with
            // ClassCastException. It is not treated as missing.
            id = R.id.fsAutoLockSwitch;
            MaterialSwitch fsAutoLockSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoLockSwitch == null) {
                break missingId;
            }

            id = R.id.fsAutoNightCondition;
            TextView fsAutoNightCondition = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoNightCondition == null) {
                break missingId;
            }

            // Lookups declared as View accept any view class, so only absence can make them fail.
            id = R.id.fsAutoNightDivider;
            View fsAutoNightDivider = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoNightDivider == null) {
                break missingId;
            }

            id = R.id.fsAutoNightImageView;
            ImageView fsAutoNightImageView = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoNightImageView == null) {
                break missingId;
            }

            id = R.id.fsAutoNightModeButton;
            ConstraintLayout fsAutoNightModeButton = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoNightModeButton == null) {
                break missingId;
            }

            id = R.id.fsAutoNightString;
            TextView fsAutoNightString = ViewBindings.findChildViewById(rootView, id);
            if (fsAutoNightString == null) {
                break missingId;
            }

            id = R.id.fsBiometricLock;
            ConstraintLayout fsBiometricLock = ViewBindings.findChildViewById(rootView, id);
            if (fsBiometricLock == null) {
                break missingId;
            }

            id = R.id.fsBiometricLockContainer;
            CardView fsBiometricLockContainer = ViewBindings.findChildViewById(rootView, id);
            if (fsBiometricLockContainer == null) {
                break missingId;
            }

            id = R.id.fsBiometricLockHint;
            TextView fsBiometricLockHint = ViewBindings.findChildViewById(rootView, id);
            if (fsBiometricLockHint == null) {
                break missingId;
            }

            id = R.id.fsBiometricLockString;
            TextView fsBiometricLockString = ViewBindings.findChildViewById(rootView, id);
            if (fsBiometricLockString == null) {
                break missingId;
            }

            id = R.id.fsBiometricLockSwitch;
            MaterialSwitch fsBiometricLockSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fsBiometricLockSwitch == null) {
                break missingId;
            }

            id = R.id.fsContactSupportButton;
            ConstraintLayout fsContactSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (fsContactSupportButton == null) {
                break missingId;
            }

            id = R.id.fsExitFromAppButton;
            ConstraintLayout fsExitFromAppButton = ViewBindings.findChildViewById(rootView, id);
            if (fsExitFromAppButton == null) {
                break missingId;
            }

            id = R.id.fsExitFromAppImage;
            ImageView fsExitFromAppImage = ViewBindings.findChildViewById(rootView, id);
            if (fsExitFromAppImage == null) {
                break missingId;
            }

            id = R.id.fsExitFromAppText;
            TextView fsExitFromAppText = ViewBindings.findChildViewById(rootView, id);
            if (fsExitFromAppText == null) {
                break missingId;
            }

            id = R.id.fsFirstDivider;
            View fsFirstDivider = ViewBindings.findChildViewById(rootView, id);
            if (fsFirstDivider == null) {
                break missingId;
            }

            id = R.id.fsFourthDivider;
            View fsFourthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fsFourthDivider == null) {
                break missingId;
            }

            id = R.id.fsGeneralString;
            TextView fsGeneralString = ViewBindings.findChildViewById(rootView, id);
            if (fsGeneralString == null) {
                break missingId;
            }

            id = R.id.fsGetPremium;
            CardView fsGetPremium = ViewBindings.findChildViewById(rootView, id);
            if (fsGetPremium == null) {
                break missingId;
            }

            // The snackbar container is first found as a plain View. Its absence is reported like
            // any other missing id.
            id = R.id.fsGetPremiumSnackbar;
            // A null here breaks before the nested bind below, so CustomSnackbarSimpleBinding.bind
            // is only ever handed a non-null view.
            View fsGetPremiumSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (fsGetPremiumSnackbar == null) {
                break missingId;
            }
            // The nested bind runs in the middle of this sequence. Whatever it throws escapes
            // directly, and the lookups after it do not run.
            CustomSnackbarSimpleBinding binding_fsGetPremiumSnackbar = CustomSnackbarSimpleBinding.bind(fsGetPremiumSnackbar);

            // Lookups continue after the nested binding in the same pattern, each reassigning id
            // before searching.
            id = R.id.fsLicenseButton;
            ConstraintLayout fsLicenseButton = ViewBindings.findChildViewById(rootView, id);
            if (fsLicenseButton == null) {
                break missingId;
            }

            id = R.id.fsLicenseCondition;
            TextView fsLicenseCondition = ViewBindings.findChildViewById(rootView, id);
            if (fsLicenseCondition == null) {
                break missingId;
            }

            id = R.id.fsLicenseString;
            TextView fsLicenseString = ViewBindings.findChildViewById(rootView, id);
            if (fsLicenseString == null) {
                break missingId;
            }

            id = R.id.fsPasswordActionsButton;
            ConstraintLayout fsPasswordActionsButton = ViewBindings.findChildViewById(rootView, id);
            if (fsPasswordActionsButton == null) {
                break missingId;
            }

            id = R.id.fsPasswordActionsHint;
            TextView fsPasswordActionsHint = ViewBindings.findChildViewById(rootView, id);
            if (fsPasswordActionsHint == null) {
                break missingId;
            }

            id = R.id.fsPasswordActionsString;
            TextView fsPasswordActionsString = ViewBindings.findChildViewById(rootView, id);
            if (fsPasswordActionsString == null) {
                break missingId;
            }

            id = R.id.fsPasswordsRemainsButton;
            ConstraintLayout fsPasswordsRemainsButton = ViewBindings.findChildViewById(rootView, id);
            if (fsPasswordsRemainsButton == null) {
                break missingId;
            }

            id = R.id.fsPasswordsRemainsCondition;
            TextView fsPasswordsRemainsCondition = ViewBindings.findChildViewById(rootView, id);
            if (fsPasswordsRemainsCondition == null) {
                break missingId;
            }

            id = R.id.fsPasswordsRemainsString;
            TextView fsPasswordsRemainsString = ViewBindings.findChildViewById(rootView, id);
            if (fsPasswordsRemainsString == null) {
                break missingId;
            }

            id = R.id.fsPrivacyPolicyButton;
            ConstraintLayout fsPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (fsPrivacyPolicyButton == null) {
                break missingId;
            }

            // The scroll container is looked up under the root like every other id, in the same
            // sequence, not before them.
            id = R.id.fsScrollView;
            ScrollView fsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fsScrollView == null) {
                break missingId;
            }

            id = R.id.fsSecondDivider;
            View fsSecondDivider = ViewBindings.findChildViewById(rootView, id);
            if (fsSecondDivider == null) {
                break missingId;
            }

            id = R.id.fsShareOurAppButton;
            ConstraintLayout fsShareOurAppButton = ViewBindings.findChildViewById(rootView, id);
            if (fsShareOurAppButton == null) {
                break missingId;
            }

            id = R.id.fsSubscriptionsButton;
            ConstraintLayout fsSubscriptionsButton = ViewBindings.findChildViewById(rootView, id);
            if (fsSubscriptionsButton == null) {
                break missingId;
            }

            id = R.id.fsSynchronizationButton;
            ConstraintLayout fsSynchronizationButton = ViewBindings.findChildViewById(rootView, id);
            if (fsSynchronizationButton == null) {
                break missingId;
            }

            id = R.id.fsSynchronizationCondition;
            TextView fsSynchronizationCondition = ViewBindings.findChildViewById(rootView, id);
            if (fsSynchronizationCondition == null) {
                break missingId;
            }

            id = R.id.fsSynchronizationString;
            TextView fsSynchronizationString = ViewBindings.findChildViewById(rootView, id);
            if (fsSynchronizationString == null) {
                break missingId;
            }

            id = R.id.fsTermsOfUsageButton;
            ConstraintLayout fsTermsOfUsageButton = ViewBindings.findChildViewById(rootView, id);
            if (fsTermsOfUsageButton == null) {
                break missingId;
            }

            id = R.id.fsThirdDivider;
            View fsThirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (fsThirdDivider == null) {
                break missingId;
            }

            id = R.id.fsVerticalDivider;
            View fsVerticalDivider = ViewBindings.findChildViewById(rootView, id);
            if (fsVerticalDivider == null) {
                break missingId;
            }

            // Last lookup in the sequence. Reaching the return below means every id from
            // fsAccountContainer through imageView was found.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Reached only when no break fired. The root is cast to ConstraintLayout here, so a
            // root of another class throws ClassCastException even though all children were found.
            // The arguments pass the nested snackbar binding, not the raw view.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, fsAccountContainer,
                    fsAccountString, fsAppVersionTextView, fsAppearanceContainer, fsAppearanceString,
                    fsAutoLock, fsAutoLockHint, fsAutoLockString, fsAutoLockSwitch,
                    fsAutoNightCondition, fsAutoNightDivider, fsAutoNightImageView,
                    fsAutoNightModeButton, fsAutoNightString, fsBiometricLock,
                    fsBiometricLockContainer, fsBiometricLockHint, fsBiometricLockString,
                    fsBiometricLockSwitch, fsContactSupportButton, fsExitFromAppButton,
                    fsExitFromAppImage, fsExitFromAppText, fsFirstDivider, fsFourthDivider,
                    fsGeneralString, fsGetPremium, binding_fsGetPremiumSnackbar, fsLicenseButton,
                    fsLicenseCondition, fsLicenseString, fsPasswordActionsButton,
                    fsPasswordActionsHint, fsPasswordActionsString, fsPasswordsRemainsButton,
                    fsPasswordsRemainsCondition, fsPasswordsRemainsString, fsPrivacyPolicyButton,
                    fsScrollView, fsSecondDivider, fsShareOurAppButton, fsSubscriptionsButton,
                    fsSynchronizationButton, fsSynchronizationCondition, fsSynchronizationString,
                    fsTermsOfUsageButton, fsThirdDivider, fsVerticalDivider, imageView);
        }
        // Only reached through a break, with id holding the first absent view's id.
        // getResourceName turns it into its package:type/entry name so the message names the view,
        // not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required view. Callers see a NullPointerException whose
        // message ends with the missing id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
