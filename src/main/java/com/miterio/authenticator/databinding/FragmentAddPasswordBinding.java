/*
 * Holds typed references to the views of the fragment_add_password layout, so callers can use them
 * without looking each one up. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID under that root and passes them all, with the root,
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * field is final and set once. A missing child, or a root that is not a ConstraintLayout, ends
 * construction with an exception rather than a partly filled binding.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding so generic code can reach the inflated root through getRoot. Instances
 * come only from bind, because the constructor is private.
 */
public final class FragmentAddPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fadIconGeneratePassword;

  @NonNull
  public final TextView fadTextGeneratePassword;

  /**
   * Bound separately from fapAccountStringLayout: each is looked up by its own ID in bind, so both
   * must be present in the layout. The same pairing holds for the link, name, notes, password and
   * service fields below.
   */
  @NonNull
  public final TextInputEditText fapAccountString;

  @NonNull
  public final TextInputLayout fapAccountStringLayout;

  @NonNull
  public final ConstraintLayout fapGenerateSecurePassword;

  @NonNull
  public final TextView fapLayoutTitle;

  @NonNull
  public final TextInputEditText fapLinkString;

  @NonNull
  public final TextInputLayout fapLinkStringLayout;

  @NonNull
  public final TextInputEditText fapNameString;

  @NonNull
  public final TextInputLayout fapNameStringLayout;

  @NonNull
  public final TextInputEditText fapNotesString;

  @NonNull
  public final TextInputLayout fapNotesStringLayout;

  @NonNull
  public final TextInputEditText fapPasswordString;

  @NonNull
  public final TextInputLayout fapPasswordStringLayout;

  /**
   * Like every field here, it is never null once bind has returned, so callers need no null
   * checks.
   */
  @NonNull
  public final ProgressBar fapProgressBar;

  @NonNull
  public final TextInputEditText fapServiceString;

  @NonNull
  public final TextInputLayout fapServiceStringLayout;

  @NonNull
  public final ConstraintLayout fapStringsLayout;

  /**
   * Uses a different prefix from the fap fields, but it is just as required and is found in the
   * same bind call.
   */
  @NonNull
  public final ImageView fpgbsButtonEndPassword;

  @NonNull
  public final ImageView fpgbsButtonShowPassword;

  /**
   * Does no checking of its own; it relies on bind having already rejected every missing view.
   */
  private FragmentAddPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fadIconGeneratePassword, @NonNull TextView fadTextGeneratePassword,
      @NonNull TextInputEditText fapAccountString,
      @NonNull TextInputLayout fapAccountStringLayout,
      @NonNull ConstraintLayout fapGenerateSecurePassword, @NonNull TextView fapLayoutTitle,
      @NonNull TextInputEditText fapLinkString, @NonNull TextInputLayout fapLinkStringLayout,
      @NonNull TextInputEditText fapNameString, @NonNull TextInputLayout fapNameStringLayout,
      @NonNull TextInputEditText fapNotesString, @NonNull TextInputLayout fapNotesStringLayout,
      @NonNull TextInputEditText fapPasswordString,
      @NonNull TextInputLayout fapPasswordStringLayout, @NonNull ProgressBar fapProgressBar,
      @NonNull TextInputEditText fapServiceString,
      @NonNull TextInputLayout fapServiceStringLayout, @NonNull ConstraintLayout fapStringsLayout,
      @NonNull ImageView fpgbsButtonEndPassword, @NonNull ImageView fpgbsButtonShowPassword) {
    // Plain reference assignments: nothing is copied, so the binding shares the live views with
    // the inflated tree.
    this.rootView = rootView;
    this.fadIconGeneratePassword = fadIconGeneratePassword;
    this.fadTextGeneratePassword = fadTextGeneratePassword;
    this.fapAccountString = fapAccountString;
    this.fapAccountStringLayout = fapAccountStringLayout;
    this.fapGenerateSecurePassword = fapGenerateSecurePassword;
    this.fapLayoutTitle = fapLayoutTitle;
    this.fapLinkString = fapLinkString;
    this.fapLinkStringLayout = fapLinkStringLayout;
    this.fapNameString = fapNameString;
    this.fapNameStringLayout = fapNameStringLayout;
    this.fapNotesString = fapNotesString;
    this.fapNotesStringLayout = fapNotesStringLayout;
    this.fapPasswordString = fapPasswordString;
    this.fapPasswordStringLayout = fapPasswordStringLayout;
    this.fapProgressBar = fapProgressBar;
    this.fapServiceString = fapServiceString;
    this.fapServiceStringLayout = fapServiceStringLayout;
    this.fapStringsLayout = fapStringsLayout;
    this.fpgbsButtonEndPassword = fpgbsButtonEndPassword;
    this.fpgbsButtonShowPassword = fpgbsButtonShowPassword;
  }

  /**
   * Returns the same object that bind received, typed as ConstraintLayout instead of the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, the inflater cannot build layout
   * params for the root from the layout's own layout attributes.
   */
  @NonNull
  public static FragmentAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned View is the
    // layout's own root and not parent. parent is still passed so that the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.fragment_add_password, parent, false);
    if (attachToParent) {
      // Attaching here by hand appends the root as the last child of parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any View. The cast to ConstraintLayout at construction throws ClassCastException if
   * the root is another type, and that happens only after every child lookup has succeeded.
   */
  @NonNull
  public static FragmentAddPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error path, with id still holding the failed ID. The block never completes normally, because
    // its last statement returns.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it names the view just
      // searched for. For example, if fadTextGeneratePassword is absent, the break at its check
      // leaves id equal to R.id.fadTextGeneratePassword.
      id = R.id.fadIconGeneratePassword;
      ImageView fadIconGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (fadIconGeneratePassword == null) {
        break missingId;
      }

      id = R.id.fadTextGeneratePassword;
      TextView fadTextGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (fadTextGeneratePassword == null) {
        break missingId;
      }

      id = R.id.fapAccountString;
      TextInputEditText fapAccountString = ViewBindings.findChildViewById(rootView, id);
      if (fapAccountString == null) {
        break missingId;
      }

      id = R.id.fapAccountStringLayout;
      TextInputLayout fapAccountStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fapAccountStringLayout == null) {
        break missingId;
      }

      id = R.id.fapGenerateSecurePassword;
      ConstraintLayout fapGenerateSecurePassword = ViewBindings.findChildViewById(rootView, id);
      if (fapGenerateSecurePassword == null) {
        break missingId;
      }

      id = R.id.fapLayoutTitle;
      TextView fapLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fapLayoutTitle == null) {
        break missingId;
      }

      id = R.id.fapLinkString;
      TextInputEditText fapLinkString = ViewBindings.findChildViewById(rootView, id);
      if (fapLinkString == null) {
        break missingId;
      }

      id = R.id.fapLinkStringLayout;
      TextInputLayout fapLinkStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fapLinkStringLayout == null) {
        break missingId;
      }

      id = R.id.fapNameString;
      TextInputEditText fapNameString = ViewBindings.findChildViewById(rootView, id);
      if (fapNameString == null) {
        break missingId;
      }

      id = R.id.fapNameStringLayout;
      TextInputLayout fapNameStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fapNameStringLayout == null) {
        break missingId;
      }

      id = R.id.fapNotesString;
      TextInputEditText fapNotesString = ViewBindings.findChildViewById(rootView, id);
      if (fapNotesString == null) {
        break missingId;
      }

      id = R.id.fapNotesStringLayout;
      TextInputLayout fapNotesStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fapNotesStringLayout == null) {
        break missingId;
      }

      id = R.id.fapPasswordString;
      TextInputEditText fapPasswordString = ViewBindings.findChildViewById(rootView, id);
      if (fapPasswordString == null) {
        break missingId;
      }

      id = R.id.fapPasswordStringLayout;
      TextInputLayout fapPasswordStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fapPasswordStringLayout == null) {
        break missingId;
      }

      id = R.id.fapProgressBar;
      ProgressBar fapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fapProgressBar == null) {
        break missingId;
      }

      id = R.id.fapServiceString;
      TextInputEditText fapServiceString = ViewBindings.findChildViewById(rootView, id);
      if (fapServiceString == null) {
        break missingId;
      }

      id = R.id.fapServiceStringLayout;
      TextInputLayout fapServiceStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fapServiceStringLayout == null) {
        break missingId;
      }

      // Searched for under rootView like the others, not under fapGenerateSecurePassword or any
      // other container found earlier.
      id = R.id.fapStringsLayout;
      ConstraintLayout fapStringsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fapStringsLayout == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, so this order only decides which view
      // is reported when several are absent.
      id = R.id.fpgbsButtonEndPassword;
      ImageView fpgbsButtonEndPassword = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsButtonEndPassword == null) {
        break missingId;
      }

      id = R.id.fpgbsButtonShowPassword;
      ImageView fpgbsButtonShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsButtonShowPassword == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have found a view.
      return new FragmentAddPasswordBinding((ConstraintLayout) rootView, fadIconGeneratePassword,
          fadTextGeneratePassword, fapAccountString, fapAccountStringLayout,
          fapGenerateSecurePassword, fapLayoutTitle, fapLinkString, fapLinkStringLayout,
          fapNameString, fapNameStringLayout, fapNotesString, fapNotesStringLayout,
          fapPasswordString, fapPasswordStringLayout, fapProgressBar, fapServiceString,
          fapServiceStringLayout, fapStringsLayout, fpgbsButtonEndPassword,
          fpgbsButtonShowPassword);
    }
    // Gives the package-qualified name, such as "com.miterio.authenticator:id/fapProgressBar",
    // which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that handles a malformed layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
