/*
 * Gives typed, final references to the views of the fragment_settings_backup layout so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind then looks up each required id below that root in a
 * fixed order, and either builds the binding or throws, naming the first id it could not find. The
 * private constructor only stores what bind found, so every public view field of an instance is
 * non-null and the root is a ConstraintLayout. Nothing here changes any view after construction;
 * text, listeners, adapters and visibility are all left to callers.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.miterio.authenticator.R;

/**
 * Each instance refers to a single inflated tree: every public field is a descendant of rootView
 * located by bind, and none of them can be reassigned after construction.
 */
public final class FragmentSettingsBackupBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same view object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the other ConstraintLayout fields are plain containers as far as this class is
     * concerned; which children they hold is set by the layout resource, not here.
     */
    @NonNull
    public final ConstraintLayout fsbAutoBackup;

    @NonNull
    public final ConstraintLayout fsbBackup2FA;

    /**
     * The three MaterialSwitch fields are only looked up; nothing in this class reads or sets
     * their checked state or attaches listeners.
     */
    @NonNull
    public final MaterialSwitch fsbBackup2FASwitcher;

    @NonNull
    public final TextView fsbBackupNowButton;

    @NonNull
    public final ConstraintLayout fsbBackupPasswords;

    @NonNull
    public final MaterialSwitch fsbBackupPasswordsSwitcher;

    @NonNull
    public final TextView fsbBackupsString;

    @NonNull
    public final ImageView fsbButtonAutoBackup;

    @NonNull
    public final ConstraintLayout fsbEndToEnd;

    @NonNull
    public final MaterialSwitch fsbEndToEndSwitcher;

    @NonNull
    public final TextView fsbLast;

    @NonNull
    public final ConstraintLayout fsbLastBackup;

    @NonNull
    public final ImageView fsbLastBackupIcon;

    @NonNull
    public final TextView fsbLastBackupString;

    /**
     * Bound as a LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout fsbLoadingState;

    /**
     * Two separate ProgressBar views are bound; whether either is shown is decided entirely
     * outside this class.
     */
    @NonNull
    public final ProgressBar fsbProgressBar;

    @NonNull
    public final ProgressBar fsbProgressBarBackupNow;

    /**
     * No adapter or layout manager is set on this RecyclerView here, so it displays nothing until
     * a caller supplies them.
     */
    @NonNull
    public final RecyclerView fsbRVBackups;

    @NonNull
    public final ScrollView fsbScrollView;

    @NonNull
    public final LinearLayoutCompat fsbSettingsCard;

    @NonNull
    public final TextView fsbSettingsString;

    @NonNull
    public final TextView fsbSubTitleLastBackup;

    @NonNull
    public final TextView fsbTextAutoBackup;

    @NonNull
    public final TextView fsbTextAutoBackupAuto;

    @NonNull
    public final TextView fsbTextAutomaticBackupInfo;

    @NonNull
    public final TextView fsbTextBackup2FA;

    @NonNull
    public final TextView fsbTextBackupPasswords;

    @NonNull
    public final TextView fsbTextEndToEnd;

    @NonNull
    public final TextView fsbTextInfoLastBackup;

    @NonNull
    public final TextView fsbTitleLastBackup;

    /**
     * Declared as a plain View, so bind accepts any view type under this id, and callers need a
     * cast to use anything beyond View methods.
     */
    @NonNull
    public final View fsbViewLastBackup;

    /**
     * Looked up last in bind, so if this id is absent every earlier lookup has already succeeded
     * and the exception names this id.
     */
    @NonNull
    public final LinearLayoutCompat fsdLastBackup;

    /**
     * Private so that bind is the only way to get an instance, which is what guarantees the
     * non-null fields. Many parameters share the type TextView, so the positional call in bind
     * would still compile if two of them were swapped; keep the argument order there in step with
     * this list.
     */
    private FragmentSettingsBackupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fsbAutoBackup, @NonNull ConstraintLayout fsbBackup2FA,
            @NonNull MaterialSwitch fsbBackup2FASwitcher, @NonNull TextView fsbBackupNowButton,
            @NonNull ConstraintLayout fsbBackupPasswords,
            @NonNull MaterialSwitch fsbBackupPasswordsSwitcher, @NonNull TextView fsbBackupsString,
            @NonNull ImageView fsbButtonAutoBackup, @NonNull ConstraintLayout fsbEndToEnd,
            @NonNull MaterialSwitch fsbEndToEndSwitcher, @NonNull TextView fsbLast,
            @NonNull ConstraintLayout fsbLastBackup, @NonNull ImageView fsbLastBackupIcon,
            @NonNull TextView fsbLastBackupString, @NonNull LinearLayout fsbLoadingState,
            @NonNull ProgressBar fsbProgressBar, @NonNull ProgressBar fsbProgressBarBackupNow,
            @NonNull RecyclerView fsbRVBackups, @NonNull ScrollView fsbScrollView,
            @NonNull LinearLayoutCompat fsbSettingsCard, @NonNull TextView fsbSettingsString,
            @NonNull TextView fsbSubTitleLastBackup, @NonNull TextView fsbTextAutoBackup,
            @NonNull TextView fsbTextAutoBackupAuto, @NonNull TextView fsbTextAutomaticBackupInfo,
            @NonNull TextView fsbTextBackup2FA, @NonNull TextView fsbTextBackupPasswords,
            @NonNull TextView fsbTextEndToEnd, @NonNull TextView fsbTextInfoLastBackup,
            @NonNull TextView fsbTitleLastBackup, @NonNull View fsbViewLastBackup,
            @NonNull LinearLayoutCompat fsdLastBackup) {
        // Plain stores in parameter order with no checks; non-null is ensured by bind before the
        // call, not here.
        this.rootView = rootView;
        this.fsbAutoBackup = fsbAutoBackup;
        this.fsbBackup2FA = fsbBackup2FA;
        this.fsbBackup2FASwitcher = fsbBackup2FASwitcher;
        this.fsbBackupNowButton = fsbBackupNowButton;
        this.fsbBackupPasswords = fsbBackupPasswords;
        this.fsbBackupPasswordsSwitcher = fsbBackupPasswordsSwitcher;
        this.fsbBackupsString = fsbBackupsString;
        this.fsbButtonAutoBackup = fsbButtonAutoBackup;
        this.fsbEndToEnd = fsbEndToEnd;
        this.fsbEndToEndSwitcher = fsbEndToEndSwitcher;
        this.fsbLast = fsbLast;
        this.fsbLastBackup = fsbLastBackup;
        this.fsbLastBackupIcon = fsbLastBackupIcon;
        this.fsbLastBackupString = fsbLastBackupString;
        this.fsbLoadingState = fsbLoadingState;
        this.fsbProgressBar = fsbProgressBar;
        this.fsbProgressBarBackupNow = fsbProgressBarBackupNow;
        this.fsbRVBackups = fsbRVBackups;
        this.fsbScrollView = fsbScrollView;
        this.fsbSettingsCard = fsbSettingsCard;
        this.fsbSettingsString = fsbSettingsString;
        this.fsbSubTitleLastBackup = fsbSubTitleLastBackup;
        this.fsbTextAutoBackup = fsbTextAutoBackup;
        this.fsbTextAutoBackupAuto = fsbTextAutoBackupAuto;
        this.fsbTextAutomaticBackupInfo = fsbTextAutomaticBackupInfo;
        this.fsbTextBackup2FA = fsbTextBackup2FA;
        this.fsbTextBackupPasswords = fsbTextBackupPasswords;
        this.fsbTextEndToEnd = fsbTextEndToEnd;
        this.fsbTextInfoLastBackup = fsbTextInfoLastBackup;
        this.fsbTitleLastBackup = fsbTitleLastBackup;
        this.fsbViewLastBackup = fsbViewLastBackup;
        this.fsdLastBackup = fsdLastBackup;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root
     * with its real type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has nothing to resolve the root's layout attributes against,
     * so they are not turned into layout params; use the three-argument form when a container is
     * known.
     */
    @NonNull
    public static FragmentSettingsBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentSettingsBackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent. A non-null parent is still used to build the root's layout params, so
        // attaching by hand below gives the same result as letting the inflater attach it.
        View root = inflater.inflate(R.layout.fragment_settings_backup, parent, false);
        // Attaching happens before bind, so if bind then throws, the inflated tree stays added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding is the same whether or not the root was attached, because lookups search below
        // root rather than from the parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root, because of the cast when the binding is
     * built. Lookups search the views below it, so passing a child of the root makes them fail.
     */
    @NonNull
    public static FragmentSettingsBackupBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each failed lookup breaks out of this block, skipping the remaining lookups and the
        // return. The label and the String declared after the block share a name but not a
        // namespace, so both are legal.
        missingId: {
            id = R.id.fsbAutoBackup;
            // findChildViewById returns null when no view below rootView carries the id; the
            // result is assigned without a cast check, so a view of a different type under this id
            // fails with a ClassCastException instead of taking the missing-id path.
            ConstraintLayout fsbAutoBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsbAutoBackup == null) {
                break missingId;
            }

            id = R.id.fsbBackup2FA;
            ConstraintLayout fsbBackup2FA = ViewBindings.findChildViewById(rootView, id);
            if (fsbBackup2FA == null) {
                break missingId;
            }

            id = R.id.fsbBackup2FASwitcher;
            MaterialSwitch fsbBackup2FASwitcher = ViewBindings.findChildViewById(rootView, id);
            if (fsbBackup2FASwitcher == null) {
                break missingId;
            }

            id = R.id.fsbBackupNowButton;
            TextView fsbBackupNowButton = ViewBindings.findChildViewById(rootView, id);
            if (fsbBackupNowButton == null) {
                break missingId;
            }

            id = R.id.fsbBackupPasswords;
            ConstraintLayout fsbBackupPasswords = ViewBindings.findChildViewById(rootView, id);
            if (fsbBackupPasswords == null) {
                break missingId;
            }

            id = R.id.fsbBackupPasswordsSwitcher;
            MaterialSwitch fsbBackupPasswordsSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (fsbBackupPasswordsSwitcher == null) {
                break missingId;
            }

            id = R.id.fsbBackupsString;
            TextView fsbBackupsString = ViewBindings.findChildViewById(rootView, id);
            if (fsbBackupsString == null) {
                break missingId;
            }

            id = R.id.fsbButtonAutoBackup;
            ImageView fsbButtonAutoBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsbButtonAutoBackup == null) {
                break missingId;
            }

            id = R.id.fsbEndToEnd;
            ConstraintLayout fsbEndToEnd = ViewBindings.findChildViewById(rootView, id);
            if (fsbEndToEnd == null) {
                break missingId;
            }

            id = R.id.fsbEndToEndSwitcher;
            MaterialSwitch fsbEndToEndSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (fsbEndToEndSwitcher == null) {
                break missingId;
            }

            id = R.id.fsbLast;
            TextView fsbLast = ViewBindings.findChildViewById(rootView, id);
            if (fsbLast == null) {
                break missingId;
            }

            id = R.id.fsbLastBackup;
            ConstraintLayout fsbLastBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsbLastBackup == null) {
                break missingId;
            }

            id = R.id.fsbLastBackupIcon;
            ImageView fsbLastBackupIcon = ViewBindings.findChildViewById(rootView, id);
            if (fsbLastBackupIcon == null) {
                break missingId;
            }

            id = R.id.fsbLastBackupString;
            TextView fsbLastBackupString = ViewBindings.findChildViewById(rootView, id);
            if (fsbLastBackupString == null) {
                break missingId;
            }

            id = R.id.fsbLoadingState;
            LinearLayout fsbLoadingState = ViewBindings.findChildViewById(rootView, id);
            if (fsbLoadingState == null) {
                break missingId;
            }

            id = R.id.fsbProgressBar;
            ProgressBar fsbProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fsbProgressBar == null) {
                break missingId;
            }

            id = R.id.fsbProgressBarBackupNow;
            ProgressBar fsbProgressBarBackupNow = ViewBindings.findChildViewById(rootView, id);
            if (fsbProgressBarBackupNow == null) {
                break missingId;
            }

            id = R.id.fsbRVBackups;
            RecyclerView fsbRVBackups = ViewBindings.findChildViewById(rootView, id);
            if (fsbRVBackups == null) {
                break missingId;
            }

            id = R.id.fsbScrollView;
            ScrollView fsbScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fsbScrollView == null) {
                break missingId;
            }

            id = R.id.fsbSettingsCard;
            LinearLayoutCompat fsbSettingsCard = ViewBindings.findChildViewById(rootView, id);
            if (fsbSettingsCard == null) {
                break missingId;
            }

            id = R.id.fsbSettingsString;
            TextView fsbSettingsString = ViewBindings.findChildViewById(rootView, id);
            if (fsbSettingsString == null) {
                break missingId;
            }

            id = R.id.fsbSubTitleLastBackup;
            TextView fsbSubTitleLastBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsbSubTitleLastBackup == null) {
                break missingId;
            }

            id = R.id.fsbTextAutoBackup;
            TextView fsbTextAutoBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsbTextAutoBackup == null) {
                break missingId;
            }

            id = R.id.fsbTextAutoBackupAuto;
            TextView fsbTextAutoBackupAuto = ViewBindings.findChildViewById(rootView, id);
            if (fsbTextAutoBackupAuto == null) {
                break missingId;
            }

            id = R.id.fsbTextAutomaticBackupInfo;
            TextView fsbTextAutomaticBackupInfo = ViewBindings.findChildViewById(rootView, id);
            if (fsbTextAutomaticBackupInfo == null) {
                break missingId;
            }

            id = R.id.fsbTextBackup2FA;
            TextView fsbTextBackup2FA = ViewBindings.findChildViewById(rootView, id);
            if (fsbTextBackup2FA == null) {
                break missingId;
            }

            id = R.id.fsbTextBackupPasswords;
            TextView fsbTextBackupPasswords = ViewBindings.findChildViewById(rootView, id);
            if (fsbTextBackupPasswords == null) {
                break missingId;
            }

            id = R.id.fsbTextEndToEnd;
            TextView fsbTextEndToEnd = ViewBindings.findChildViewById(rootView, id);
            if (fsbTextEndToEnd == null) {
                break missingId;
            }

            id = R.id.fsbTextInfoLastBackup;
            TextView fsbTextInfoLastBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsbTextInfoLastBackup == null) {
                break missingId;
            }

            id = R.id.fsbTitleLastBackup;
            TextView fsbTitleLastBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsbTitleLastBackup == null) {
                break missingId;
            }

            id = R.id.fsbViewLastBackup;
            View fsbViewLastBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsbViewLastBackup == null) {
                break missingId;
            }

            id = R.id.fsdLastBackup;
            LinearLayoutCompat fsdLastBackup = ViewBindings.findChildViewById(rootView, id);
            if (fsdLastBackup == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The cast of rootView has no check
            // before it, so a root of another type throws a ClassCastException here rather than
            // the message below.
            return new FragmentSettingsBackupBinding((ConstraintLayout) rootView, fsbAutoBackup,
                    fsbBackup2FA, fsbBackup2FASwitcher, fsbBackupNowButton, fsbBackupPasswords,
                    fsbBackupPasswordsSwitcher, fsbBackupsString, fsbButtonAutoBackup,
                    fsbEndToEnd, fsbEndToEndSwitcher, fsbLast, fsbLastBackup, fsbLastBackupIcon,
                    fsbLastBackupString, fsbLoadingState, fsbProgressBar, fsbProgressBarBackupNow,
                    fsbRVBackups, fsbScrollView, fsbSettingsCard, fsbSettingsString,
                    fsbSubTitleLastBackup, fsbTextAutoBackup, fsbTextAutoBackupAuto,
                    fsbTextAutomaticBackupInfo, fsbTextBackup2FA, fsbTextBackupPasswords,
                    fsbTextEndToEnd, fsbTextInfoLastBackup, fsbTitleLastBackup, fsbViewLastBackup,
                    fsdLastBackup);
        }
        // Only reached through a break, so id is the first missing one in lookup order. If
        // fsbAutoBackup and fsbLast were both absent, id would still equal R.id.fsbAutoBackup,
        // since the block stops at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first absent view, for example
        // "Missing required view with ID: com.miterio.authenticator:id/fsbLast". Callers get an
        // exception rather than a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
