/*
 * Binds the fragment_view_password_details layout to eighteen typed child view references plus its
 * LinearLayout root, so callers read and write the text inputs, image buttons, progress bar and
 * description texts without calling findViewById. The inflate overloads create the view tree and
 * pass it to bind. bind looks up every child in a fixed order and either returns a fully populated
 * instance or throws, so a constructed binding never holds a missing view. All references are
 * final and set once in the private constructor, which only bind calls.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

public final class FragmentViewPasswordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar fvpdAccountLeakedInfoProgressBar;

  @NonNull
  public final TextView fvpdAccountSecurityRecommendationDescription;

  /**
   * Each TextInputEditText field has a TextInputLayout field of the same base name, but bind looks
   * them up as separate ids, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText fvpdAccountString;

  @NonNull
  public final TextInputLayout fvpdAccountStringLayout;

  @NonNull
  public final ImageView fvpdButtonCopyPassword;

  @NonNull
  public final ImageView fvpdButtonShowPassword;

  @NonNull
  public final TextView fvpdGetFullLeakReport;

  @NonNull
  public final TextInputEditText fvpdLinkString;

  @NonNull
  public final TextInputLayout fvpdLinkStringLayout;

  @NonNull
  public final TextInputEditText fvpdNameString;

  @NonNull
  public final TextInputLayout fvpdNameStringLayout;

  @NonNull
  public final TextInputEditText fvpdNotesString;

  @NonNull
  public final TextInputLayout fvpdNotesStringLayout;

  @NonNull
  public final TextView fvpdPasswordSecurityRecommendationDescription;

  @NonNull
  public final TextInputEditText fvpdPasswordString;

  @NonNull
  public final TextInputLayout fvpdPasswordStringLayout;

  @NonNull
  public final TextInputEditText fvpdServiceString;

  @NonNull
  public final TextInputLayout fvpdServiceStringLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before this runs.
   */
  private FragmentViewPasswordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar fvpdAccountLeakedInfoProgressBar,
      @NonNull TextView fvpdAccountSecurityRecommendationDescription,
      @NonNull TextInputEditText fvpdAccountString,
      @NonNull TextInputLayout fvpdAccountStringLayout, @NonNull ImageView fvpdButtonCopyPassword,
      @NonNull ImageView fvpdButtonShowPassword, @NonNull TextView fvpdGetFullLeakReport,
      @NonNull TextInputEditText fvpdLinkString,
      @NonNull TextInputLayout fvpdLinkStringLayout,
      @NonNull TextInputEditText fvpdNameString, @NonNull TextInputLayout fvpdNameStringLayout,
      @NonNull TextInputEditText fvpdNotesString,
      @NonNull TextInputLayout fvpdNotesStringLayout,
      @NonNull TextView fvpdPasswordSecurityRecommendationDescription,
      @NonNull TextInputEditText fvpdPasswordString,
      @NonNull TextInputLayout fvpdPasswordStringLayout,
      @NonNull TextInputEditText fvpdServiceString,
      @NonNull TextInputLayout fvpdServiceStringLayout) {
    this.rootView = rootView;
    this.fvpdAccountLeakedInfoProgressBar = fvpdAccountLeakedInfoProgressBar;
    this.fvpdAccountSecurityRecommendationDescription = fvpdAccountSecurityRecommendationDescription;
    this.fvpdAccountString = fvpdAccountString;
    this.fvpdAccountStringLayout = fvpdAccountStringLayout;
    this.fvpdButtonCopyPassword = fvpdButtonCopyPassword;
    this.fvpdButtonShowPassword = fvpdButtonShowPassword;
    this.fvpdGetFullLeakReport = fvpdGetFullLeakReport;
    this.fvpdLinkString = fvpdLinkString;
    this.fvpdLinkStringLayout = fvpdLinkStringLayout;
    this.fvpdNameString = fvpdNameString;
    this.fvpdNameStringLayout = fvpdNameStringLayout;
    this.fvpdNotesString = fvpdNotesString;
    this.fvpdNotesStringLayout = fvpdNotesStringLayout;
    this.fvpdPasswordSecurityRecommendationDescription = fvpdPasswordSecurityRecommendationDescription;
    this.fvpdPasswordString = fvpdPasswordString;
    this.fvpdPasswordStringLayout = fvpdPasswordStringLayout;
    this.fvpdServiceString = fvpdServiceString;
    this.fvpdServiceStringLayout = fvpdServiceStringLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentViewPasswordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPasswordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; attaching is
    // done separately below so that bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_view_password_details, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPasswordDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump to the throw after it; reaching the
    // return means all eighteen lookups succeeded.
    missingId: {
      // Lookups run in field declaration order, so when several ids are missing only the first in
      // this order is reported; with fvpdNameString and fvpdNotesString both absent, the exception
      // names fvpdNameString.
      id = R.id.fvpdAccountLeakedInfoProgressBar;
      // findChildViewById returns null when no view with the id is found under rootView; the
      // declared type is not checked there, so a view of some other class under this id fails with
      // ClassCastException at this assignment.
      ProgressBar fvpdAccountLeakedInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fvpdAccountLeakedInfoProgressBar == null) {
        break missingId;
      }

      id = R.id.fvpdAccountSecurityRecommendationDescription;
      TextView fvpdAccountSecurityRecommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (fvpdAccountSecurityRecommendationDescription == null) {
        break missingId;
      }

      id = R.id.fvpdAccountString;
      TextInputEditText fvpdAccountString = ViewBindings.findChildViewById(rootView, id);
      if (fvpdAccountString == null) {
        break missingId;
      }

      id = R.id.fvpdAccountStringLayout;
      TextInputLayout fvpdAccountStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fvpdAccountStringLayout == null) {
        break missingId;
      }

      id = R.id.fvpdButtonCopyPassword;
      ImageView fvpdButtonCopyPassword = ViewBindings.findChildViewById(rootView, id);
      if (fvpdButtonCopyPassword == null) {
        break missingId;
      }

      id = R.id.fvpdButtonShowPassword;
      ImageView fvpdButtonShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (fvpdButtonShowPassword == null) {
        break missingId;
      }

      id = R.id.fvpdGetFullLeakReport;
      TextView fvpdGetFullLeakReport = ViewBindings.findChildViewById(rootView, id);
      if (fvpdGetFullLeakReport == null) {
        break missingId;
      }

      id = R.id.fvpdLinkString;
      TextInputEditText fvpdLinkString = ViewBindings.findChildViewById(rootView, id);
      if (fvpdLinkString == null) {
        break missingId;
      }

      id = R.id.fvpdLinkStringLayout;
      TextInputLayout fvpdLinkStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fvpdLinkStringLayout == null) {
        break missingId;
      }

      id = R.id.fvpdNameString;
      TextInputEditText fvpdNameString = ViewBindings.findChildViewById(rootView, id);
      if (fvpdNameString == null) {
        break missingId;
      }

      id = R.id.fvpdNameStringLayout;
      TextInputLayout fvpdNameStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fvpdNameStringLayout == null) {
        break missingId;
      }

      id = R.id.fvpdNotesString;
      TextInputEditText fvpdNotesString = ViewBindings.findChildViewById(rootView, id);
      if (fvpdNotesString == null) {
        break missingId;
      }

      id = R.id.fvpdNotesStringLayout;
      TextInputLayout fvpdNotesStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fvpdNotesStringLayout == null) {
        break missingId;
      }

      id = R.id.fvpdPasswordSecurityRecommendationDescription;
      TextView fvpdPasswordSecurityRecommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (fvpdPasswordSecurityRecommendationDescription == null) {
        break missingId;
      }

      id = R.id.fvpdPasswordString;
      TextInputEditText fvpdPasswordString = ViewBindings.findChildViewById(rootView, id);
      if (fvpdPasswordString == null) {
        break missingId;
      }

      id = R.id.fvpdPasswordStringLayout;
      TextInputLayout fvpdPasswordStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fvpdPasswordStringLayout == null) {
        break missingId;
      }

      id = R.id.fvpdServiceString;
      TextInputEditText fvpdServiceString = ViewBindings.findChildViewById(rootView, id);
      if (fvpdServiceString == null) {
        break missingId;
      }

      id = R.id.fvpdServiceStringLayout;
      TextInputLayout fvpdServiceStringLayout = ViewBindings.findChildViewById(rootView, id);
      if (fvpdServiceStringLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; bind called with any other root
      // type throws ClassCastException even when every child was found.
      return new FragmentViewPasswordDetailsBinding((LinearLayout) rootView,
          fvpdAccountLeakedInfoProgressBar, fvpdAccountSecurityRecommendationDescription,
          fvpdAccountString, fvpdAccountStringLayout, fvpdButtonCopyPassword, fvpdButtonShowPassword,
          fvpdGetFullLeakReport, fvpdLinkString, fvpdLinkStringLayout, fvpdNameString,
          fvpdNameStringLayout, fvpdNotesString, fvpdNotesStringLayout,
          fvpdPasswordSecurityRecommendationDescription, fvpdPasswordString,
          fvpdPasswordStringLayout, fvpdServiceString, fvpdServiceStringLayout);
    }
    // id was last assigned just before the failing lookup, so getResourceName resolves the missing
    // entry, giving a name of the form package:id/fvpdLinkString.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not catch it; it signals that the layout and the
    // fields of this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
