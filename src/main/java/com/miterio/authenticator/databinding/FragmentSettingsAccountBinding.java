/*
 * Wraps the fragment_settings_account layout, giving typed access to the account card, the email
 * and log-out rows and their text labels. Inflation goes through inflate, which delegates to bind;
 * bind looks up each view by id and creates the instance only when all five are present, otherwise
 * it throws with the name of the first missing id.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.R;

public final class FragmentSettingsAccountBinding implements ViewBinding {
  /**
   * Top view of the layout, taken from the view passed to bind rather than found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fsaAccountCard;

  @NonNull
  public final ConstraintLayout fsaEmail;

  @NonNull
  public final ConstraintLayout fsaLogOut;

  @NonNull
  public final TextView fsaTextEmail;

  @NonNull
  public final TextView fsaTextLogOut;

  /**
   * Reachable only from bind, so every field here is known to be non-null once an instance exists.
   */
  private FragmentSettingsAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fsaAccountCard, @NonNull ConstraintLayout fsaEmail,
      @NonNull ConstraintLayout fsaLogOut, @NonNull TextView fsaTextEmail,
      @NonNull TextView fsaTextLogOut) {
    this.rootView = rootView;
    this.fsaAccountCard = fsaAccountCard;
    this.fsaEmail = fsaEmail;
    this.fsaLogOut = fsaLogOut;
    this.fsaTextEmail = fsaTextEmail;
    this.fsaTextLogOut = fsaTextLogOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens through the separate addView call,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw with id set to the view that was not
    // found; if all five succeed the method returns inside the block.
    missingId: {
      id = R.id.fsaAccountCard;
      LinearLayout fsaAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (fsaAccountCard == null) {
        break missingId;
      }

      id = R.id.fsaEmail;
      ConstraintLayout fsaEmail = ViewBindings.findChildViewById(rootView, id);
      if (fsaEmail == null) {
        break missingId;
      }

      id = R.id.fsaLogOut;
      ConstraintLayout fsaLogOut = ViewBindings.findChildViewById(rootView, id);
      if (fsaLogOut == null) {
        break missingId;
      }

      id = R.id.fsaTextEmail;
      TextView fsaTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (fsaTextEmail == null) {
        break missingId;
      }

      id = R.id.fsaTextLogOut;
      TextView fsaTextLogOut = ViewBindings.findChildViewById(rootView, id);
      if (fsaTextLogOut == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentSettingsAccountBinding((ConstraintLayout) rootView, fsaAccountCard,
          fsaEmail, fsaLogOut, fsaTextEmail, fsaTextLogOut);
    }
    // getResourceName yields a "package:id/entry" string, so a missing fsaLogOut row is reported
    // by its readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
