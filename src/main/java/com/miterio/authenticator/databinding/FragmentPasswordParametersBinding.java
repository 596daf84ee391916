/*
 * Wraps an inflated password-parameters layout in an object that exposes each of its views as a
 * typed, non-null field. The views are a regenerate button, four option rows (lowercase letters,
 * uppercase letters, numbers, special symbols), a password card and a length seek bar with its
 * decrease and increase labels. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind looks up every child by ID before it builds the object. The
 * first missing ID stops the lookup and is reported in a NullPointerException, so a caller never
 * gets a half-filled binding.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.miterio.authenticator.R;

/**
 * Created only through the static inflate or bind methods. After the constructor returns, every
 * public field is final and non-null, so callers can use them without null checks for the life of
 * the binding.
 */
public final class FragmentPasswordParametersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The fragment uses it as its content view, and it is
   * the node that bind searched for every other field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor from the lookup
   * in bind. It is never reassigned, so it keeps pointing at the same view instance for the life
   * of this binding.
   */
  @NonNull
  public final ImageView fppButtonRegeneratePassword;

  @NonNull
  public final ConstraintLayout fppLowercaseLettersContainer;

  @NonNull
  public final TextView fppLowercaseLettersState;

  @NonNull
  public final MaterialSwitch fppLowercaseLettersSwitch;

  @NonNull
  public final TextView fppLowercaseLettersTitle;

  @NonNull
  public final ConstraintLayout fppNumbersContainer;

  @NonNull
  public final TextView fppNumbersState;

  @NonNull
  public final MaterialSwitch fppNumbersSwitch;

  @NonNull
  public final TextView fppNumbersTitle;

  @NonNull
  public final TextView fppParametersTitle;

  @NonNull
  public final MaterialCardView fppPasswordCardView;

  @NonNull
  public final TextView fppPasswordDetailsTitle;

  @NonNull
  public final TextView fppPasswordHint;

  @NonNull
  public final TextView fppPasswordLengthDecrease;

  @NonNull
  public final TextView fppPasswordLengthHint;

  @NonNull
  public final TextView fppPasswordLengthIncrease;

  /**
   * Holds the SeekBar found under R.id.fppPasswordLengthSeekBar. Its range and progress come from
   * the layout resource, not from this class.
   */
  @NonNull
  public final SeekBar fppPasswordLengthSeekBar;

  @NonNull
  public final TextView fppPasswordLengthTitle;

  @NonNull
  public final ConstraintLayout fppSpecialSymbolsContainer;

  @NonNull
  public final TextView fppSpecialSymbolsState;

  @NonNull
  public final MaterialSwitch fppSpecialSymbolsSwitch;

  @NonNull
  public final TextView fppSpecialSymbolsTitle;

  @NonNull
  public final TextView fppTextViewCode;

  @NonNull
  public final ConstraintLayout fppUppercaseLettersContainer;

  @NonNull
  public final TextView fppUppercaseLettersState;

  @NonNull
  public final MaterialSwitch fppUppercaseLettersSwitch;

  @NonNull
  public final TextView fppUppercaseLettersTitle;

  private FragmentPasswordParametersBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fppButtonRegeneratePassword,
      @NonNull ConstraintLayout fppLowercaseLettersContainer,
      @NonNull TextView fppLowercaseLettersState,
      @NonNull MaterialSwitch fppLowercaseLettersSwitch,
      @NonNull TextView fppLowercaseLettersTitle,
      @NonNull ConstraintLayout fppNumbersContainer, @NonNull TextView fppNumbersState,
      @NonNull MaterialSwitch fppNumbersSwitch, @NonNull TextView fppNumbersTitle,
      @NonNull TextView fppParametersTitle, @NonNull MaterialCardView fppPasswordCardView,
      @NonNull TextView fppPasswordDetailsTitle, @NonNull TextView fppPasswordHint,
      @NonNull TextView fppPasswordLengthDecrease, @NonNull TextView fppPasswordLengthHint,
      @NonNull TextView fppPasswordLengthIncrease, @NonNull SeekBar fppPasswordLengthSeekBar,
      @NonNull TextView fppPasswordLengthTitle,
      @NonNull ConstraintLayout fppSpecialSymbolsContainer,
      @NonNull TextView fppSpecialSymbolsState, @NonNull MaterialSwitch fppSpecialSymbolsSwitch,
      @NonNull TextView fppSpecialSymbolsTitle, @NonNull TextView fppTextViewCode,
      @NonNull ConstraintLayout fppUppercaseLettersContainer,
      @NonNull TextView fppUppercaseLettersState,
      @NonNull MaterialSwitch fppUppercaseLettersSwitch,
      @NonNull TextView fppUppercaseLettersTitle) {
    this.rootView = rootView;
    this.fppButtonRegeneratePassword = fppButtonRegeneratePassword;
    this.fppLowercaseLettersContainer = fppLowercaseLettersContainer;
    this.fppLowercaseLettersState = fppLowercaseLettersState;
    this.fppLowercaseLettersSwitch = fppLowercaseLettersSwitch;
    this.fppLowercaseLettersTitle = fppLowercaseLettersTitle;
    this.fppNumbersContainer = fppNumbersContainer;
    this.fppNumbersState = fppNumbersState;
    this.fppNumbersSwitch = fppNumbersSwitch;
    this.fppNumbersTitle = fppNumbersTitle;
    this.fppParametersTitle = fppParametersTitle;
    this.fppPasswordCardView = fppPasswordCardView;
    this.fppPasswordDetailsTitle = fppPasswordDetailsTitle;
    this.fppPasswordHint = fppPasswordHint;
    this.fppPasswordLengthDecrease = fppPasswordLengthDecrease;
    this.fppPasswordLengthHint = fppPasswordLengthHint;
    this.fppPasswordLengthIncrease = fppPasswordLengthIncrease;
    this.fppPasswordLengthSeekBar = fppPasswordLengthSeekBar;
    this.fppPasswordLengthTitle = fppPasswordLengthTitle;
    this.fppSpecialSymbolsContainer = fppSpecialSymbolsContainer;
    this.fppSpecialSymbolsState = fppSpecialSymbolsState;
    this.fppSpecialSymbolsSwitch = fppSpecialSymbolsSwitch;
    this.fppSpecialSymbolsTitle = fppSpecialSymbolsTitle;
    this.fppTextViewCode = fppTextViewCode;
    this.fppUppercaseLettersContainer = fppUppercaseLettersContainer;
    this.fppUppercaseLettersState = fppUppercaseLettersState;
    this.fppUppercaseLettersSwitch = fppUppercaseLettersSwitch;
    this.fppUppercaseLettersTitle = fppUppercaseLettersTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView. The cast in bind has already proven that
   * the root really is one.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, any layout_ parameters on the
   * root element are not resolved against a container.
   */
  @NonNull
  public static FragmentPasswordParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. Passing false with a parent still lets the inflater use the parent to
   * build correct layout params.
   */
  @NonNull
  public static FragmentPasswordParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when the caller wants attachment. With true, the inflater
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_password_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, if requested, before bind runs. A missing view therefore throws only
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast on layouts that lack a required ID, for example an alternate resource variant that
   * omits one of the views. It checks views in field order and returns only when all 27 lookups
   * succeed.
   */
  @NonNull
  public static FragmentPasswordParametersBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a break leaves the block, it still names the
    // view that failed, which is what the error message reports.
    int id;
    // A labeled block used as a single failure exit. Each break jumps straight past the return to
    // the exception code below.
    missingId: {
      id = R.id.fppButtonRegeneratePassword;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null if
      // none carries the ID. It also returns null when rootView is not a ViewGroup. The generic
      // result is cast to the declared type, so a view with the right ID but the wrong class
      // throws ClassCastException rather than breaking out.
      ImageView fppButtonRegeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (fppButtonRegeneratePassword == null) {
        break missingId;
      }

      // Example: if the layout has fppButtonRegeneratePassword but not this container, id now
      // equals R.id.fppLowercaseLettersContainer when the break runs. The message then names this
      // container and the lookups after it never run.
      id = R.id.fppLowercaseLettersContainer;
      ConstraintLayout fppLowercaseLettersContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppLowercaseLettersContainer == null) {
        break missingId;
      }

      id = R.id.fppLowercaseLettersState;
      TextView fppLowercaseLettersState = ViewBindings.findChildViewById(rootView, id);
      if (fppLowercaseLettersState == null) {
        break missingId;
      }

      id = R.id.fppLowercaseLettersSwitch;
      MaterialSwitch fppLowercaseLettersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fppLowercaseLettersSwitch == null) {
        break missingId;
      }

      id = R.id.fppLowercaseLettersTitle;
      TextView fppLowercaseLettersTitle = ViewBindings.findChildViewById(rootView, id);
      if (fppLowercaseLettersTitle == null) {
        break missingId;
      }

      id = R.id.fppNumbersContainer;
      ConstraintLayout fppNumbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppNumbersContainer == null) {
        break missingId;
      }

      id = R.id.fppNumbersState;
      TextView fppNumbersState = ViewBindings.findChildViewById(rootView, id);
      if (fppNumbersState == null) {
        break missingId;
      }

      id = R.id.fppNumbersSwitch;
      MaterialSwitch fppNumbersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fppNumbersSwitch == null) {
        break missingId;
      }

      id = R.id.fppNumbersTitle;
      TextView fppNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (fppNumbersTitle == null) {
        break missingId;
      }

      id = R.id.fppParametersTitle;
      TextView fppParametersTitle = ViewBindings.findChildViewById(rootView, id);
      if (fppParametersTitle == null) {
        break missingId;
      }

      id = R.id.fppPasswordCardView;
      MaterialCardView fppPasswordCardView = ViewBindings.findChildViewById(rootView, id);
      if (fppPasswordCardView == null) {
        break missingId;
      }

      id = R.id.fppPasswordDetailsTitle;
      TextView fppPasswordDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fppPasswordDetailsTitle == null) {
        break missingId;
      }

      id = R.id.fppPasswordHint;
      TextView fppPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (fppPasswordHint == null) {
        break missingId;
      }

      id = R.id.fppPasswordLengthDecrease;
      TextView fppPasswordLengthDecrease = ViewBindings.findChildViewById(rootView, id);
      if (fppPasswordLengthDecrease == null) {
        break missingId;
      }

      id = R.id.fppPasswordLengthHint;
      TextView fppPasswordLengthHint = ViewBindings.findChildViewById(rootView, id);
      if (fppPasswordLengthHint == null) {
        break missingId;
      }

      id = R.id.fppPasswordLengthIncrease;
      TextView fppPasswordLengthIncrease = ViewBindings.findChildViewById(rootView, id);
      if (fppPasswordLengthIncrease == null) {
        break missingId;
      }

      // Checked in the same way as the others. A missing seek bar stops construction even though
      // every view before it was found.
      id = R.id.fppPasswordLengthSeekBar;
      SeekBar fppPasswordLengthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fppPasswordLengthSeekBar == null) {
        break missingId;
      }

      id = R.id.fppPasswordLengthTitle;
      TextView fppPasswordLengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fppPasswordLengthTitle == null) {
        break missingId;
      }

      id = R.id.fppSpecialSymbolsContainer;
      ConstraintLayout fppSpecialSymbolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppSpecialSymbolsContainer == null) {
        break missingId;
      }

      id = R.id.fppSpecialSymbolsState;
      TextView fppSpecialSymbolsState = ViewBindings.findChildViewById(rootView, id);
      if (fppSpecialSymbolsState == null) {
        break missingId;
      }

      id = R.id.fppSpecialSymbolsSwitch;
      MaterialSwitch fppSpecialSymbolsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fppSpecialSymbolsSwitch == null) {
        break missingId;
      }

      id = R.id.fppSpecialSymbolsTitle;
      TextView fppSpecialSymbolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fppSpecialSymbolsTitle == null) {
        break missingId;
      }

      // Reached only if all earlier lookups succeeded, so the order of these blocks decides which
      // missing ID is reported when several are absent.
      id = R.id.fppTextViewCode;
      TextView fppTextViewCode = ViewBindings.findChildViewById(rootView, id);
      if (fppTextViewCode == null) {
        break missingId;
      }

      id = R.id.fppUppercaseLettersContainer;
      ConstraintLayout fppUppercaseLettersContainer = ViewBindings.findChildViewById(rootView, id);
      if (fppUppercaseLettersContainer == null) {
        break missingId;
      }

      id = R.id.fppUppercaseLettersState;
      TextView fppUppercaseLettersState = ViewBindings.findChildViewById(rootView, id);
      if (fppUppercaseLettersState == null) {
        break missingId;
      }

      id = R.id.fppUppercaseLettersSwitch;
      MaterialSwitch fppUppercaseLettersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fppUppercaseLettersSwitch == null) {
        break missingId;
      }

      // The last required view. Passing this check means every local below is non-null.
      id = R.id.fppUppercaseLettersTitle;
      TextView fppUppercaseLettersTitle = ViewBindings.findChildViewById(rootView, id);
      if (fppUppercaseLettersTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the view given to bind is not a
      // ScrollView, for instance when bind is called on some other layout.
      return new FragmentPasswordParametersBinding((ScrollView) rootView,
          fppButtonRegeneratePassword, fppLowercaseLettersContainer, fppLowercaseLettersState,
          fppLowercaseLettersSwitch, fppLowercaseLettersTitle, fppNumbersContainer,
          fppNumbersState, fppNumbersSwitch, fppNumbersTitle, fppParametersTitle,
          fppPasswordCardView, fppPasswordDetailsTitle, fppPasswordHint,
          fppPasswordLengthDecrease, fppPasswordLengthHint, fppPasswordLengthIncrease,
          fppPasswordLengthSeekBar, fppPasswordLengthTitle, fppSpecialSymbolsContainer,
          fppSpecialSymbolsState, fppSpecialSymbolsSwitch, fppSpecialSymbolsTitle,
          fppTextViewCode, fppUppercaseLettersContainer, fppUppercaseLettersState,
          fppUppercaseLettersSwitch, fppUppercaseLettersTitle);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" name. It throws
    // Resources.NotFoundException if the ID is not in the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, because both inflate overloads and bind promise a non-null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
