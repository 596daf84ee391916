/*
 * Gives typed access to the views of the fragment_password_generator_bottom_sheet layout. Either
 * inflate overload inflates that layout and hands its root to bind. bind looks up every required
 * child by id and calls the private constructor only if all of them are found. Otherwise it throws
 * a NullPointerException that names the first missing view's resource.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.miterio.authenticator.R;

/**
 * Objects exist only through bind, so all of its public view fields are set once, are final and
 * are never null.
 */
public final class FragmentPasswordGeneratorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fpgbsButtonPasswordParams;

  @NonNull
  public final ImageView fpgbsButtonRegeneratePassword;

  @NonNull
  public final MaterialButton fpgbsButtonUseThisPassword;

  @NonNull
  public final MaterialCardView fpgbsPasswordCardView;

  @NonNull
  public final TextView fpgbsSubtitle;

  @NonNull
  public final TextView fpgbsTextViewCode;

  @NonNull
  public final TextView fpgbsTitle;

  @NonNull
  public final CardView fpgbsTitleDone;

  @NonNull
  public final TextView tbAddCodeButtonText;

  /**
   * Only bind calls this, with arguments in the same order as its lookups.
   */
  private FragmentPasswordGeneratorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fpgbsButtonPasswordParams,
      @NonNull ImageView fpgbsButtonRegeneratePassword,
      @NonNull MaterialButton fpgbsButtonUseThisPassword,
      @NonNull MaterialCardView fpgbsPasswordCardView, @NonNull TextView fpgbsSubtitle,
      @NonNull TextView fpgbsTextViewCode, @NonNull TextView fpgbsTitle,
      @NonNull CardView fpgbsTitleDone, @NonNull TextView tbAddCodeButtonText) {
    this.rootView = rootView;
    this.fpgbsButtonPasswordParams = fpgbsButtonPasswordParams;
    this.fpgbsButtonRegeneratePassword = fpgbsButtonRegeneratePassword;
    this.fpgbsButtonUseThisPassword = fpgbsButtonUseThisPassword;
    this.fpgbsPasswordCardView = fpgbsPasswordCardView;
    this.fpgbsSubtitle = fpgbsSubtitle;
    this.fpgbsTextViewCode = fpgbsTextViewCode;
    this.fpgbsTitle = fpgbsTitle;
    this.fpgbsTitleDone = fpgbsTitleDone;
    this.tbAddCodeButtonText = tbAddCodeButtonText;
  }

  /**
   * Returns the ConstraintLayout root, typed concretely so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordGeneratorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_ attributes on the root element have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordGeneratorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses the parent only to build layout params. If
    // attachToParent is true but parent is null, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_password_generator_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordGeneratorBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the constructor call and jumps to the error path
    // after it.
    missingId: {
      // id always holds the last id looked up, which is how the error path knows which view was
      // missing.
      id = R.id.fpgbsButtonPasswordParams;
      MaterialButton fpgbsButtonPasswordParams = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsButtonPasswordParams == null) {
        break missingId;
      }

      id = R.id.fpgbsButtonRegeneratePassword;
      ImageView fpgbsButtonRegeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsButtonRegeneratePassword == null) {
        break missingId;
      }

      id = R.id.fpgbsButtonUseThisPassword;
      MaterialButton fpgbsButtonUseThisPassword = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsButtonUseThisPassword == null) {
        break missingId;
      }

      id = R.id.fpgbsPasswordCardView;
      MaterialCardView fpgbsPasswordCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsPasswordCardView == null) {
        break missingId;
      }

      id = R.id.fpgbsSubtitle;
      TextView fpgbsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsSubtitle == null) {
        break missingId;
      }

      id = R.id.fpgbsTextViewCode;
      TextView fpgbsTextViewCode = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsTextViewCode == null) {
        break missingId;
      }

      id = R.id.fpgbsTitle;
      TextView fpgbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsTitle == null) {
        break missingId;
      }

      id = R.id.fpgbsTitleDone;
      CardView fpgbsTitleDone = ViewBindings.findChildViewById(rootView, id);
      if (fpgbsTitleDone == null) {
        break missingId;
      }

      // The last required child; the constructor is reached only if this one is found too.
      id = R.id.tbAddCodeButtonText;
      TextView tbAddCodeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tbAddCodeButtonText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new FragmentPasswordGeneratorBottomSheetBinding((ConstraintLayout) rootView,
          fpgbsButtonPasswordParams, fpgbsButtonRegeneratePassword, fpgbsButtonUseThisPassword,
          fpgbsPasswordCardView, fpgbsSubtitle, fpgbsTextViewCode, fpgbsTitle, fpgbsTitleDone,
          tbAddCodeButtonText);
    }
    // Reached only through a break. getResourceName turns the failing int id into its resource
    // name for the message, and lookups stop at the first miss, so only one missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
