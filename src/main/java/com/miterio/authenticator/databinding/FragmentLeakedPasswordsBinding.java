/*
 * Binds the views of the leaked-passwords layout to typed final fields. Both inflate overloads
 * build the tree from R.layout.fragment_leaked_passwords and hand its root to bind. bind looks up
 * six required children by id in a fixed order and only then calls the private constructor. Any
 * missing child ends bind with a NullPointerException naming that id, so a returned binding never
 * holds a null view. getRoot gives back the LinearLayout at the top of the tree.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.miterio.authenticator.R;

public final class FragmentLeakedPasswordsBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts whatever view it receives to LinearLayout, so a layout whose root
   * has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flpCheckDataForLeaksDescription;

  @NonNull
  public final ImageView flpCheckDataForLeaksImage;

  @NonNull
  public final TextView flpCheckDataForLeaksSubtitle;

  @NonNull
  public final MaterialSwitch flpCheckDataForLeaksSwitch;

  @NonNull
  public final TextView flpCheckDataForLeaksTitle;

  @NonNull
  public final RecyclerView flpLeakedPasswordsRecycler;

  private FragmentLeakedPasswordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flpCheckDataForLeaksDescription,
      @NonNull ImageView flpCheckDataForLeaksImage,
      @NonNull TextView flpCheckDataForLeaksSubtitle,
      @NonNull MaterialSwitch flpCheckDataForLeaksSwitch,
      @NonNull TextView flpCheckDataForLeaksTitle,
      @NonNull RecyclerView flpLeakedPasswordsRecycler) {
    this.rootView = rootView;
    this.flpCheckDataForLeaksDescription = flpCheckDataForLeaksDescription;
    this.flpCheckDataForLeaksImage = flpCheckDataForLeaksImage;
    this.flpCheckDataForLeaksSubtitle = flpCheckDataForLeaksSubtitle;
    this.flpCheckDataForLeaksSwitch = flpCheckDataForLeaksSwitch;
    this.flpCheckDataForLeaksTitle = flpCheckDataForLeaksTitle;
    this.flpLeakedPasswordsRecycler = flpLeakedPasswordsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeakedPasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeakedPasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. The parent, if given, only decides which LayoutParams the root gets, and
    // addView below does the attaching, so inflate returns the root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_leaked_passwords, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeakedPasswordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still set to the
    // missing view's id. Only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.flpCheckDataForLeaksDescription;
      TextView flpCheckDataForLeaksDescription = ViewBindings.findChildViewById(rootView, id);
      if (flpCheckDataForLeaksDescription == null) {
        break missingId;
      }

      id = R.id.flpCheckDataForLeaksImage;
      ImageView flpCheckDataForLeaksImage = ViewBindings.findChildViewById(rootView, id);
      if (flpCheckDataForLeaksImage == null) {
        break missingId;
      }

      id = R.id.flpCheckDataForLeaksSubtitle;
      TextView flpCheckDataForLeaksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (flpCheckDataForLeaksSubtitle == null) {
        break missingId;
      }

      id = R.id.flpCheckDataForLeaksSwitch;
      MaterialSwitch flpCheckDataForLeaksSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flpCheckDataForLeaksSwitch == null) {
        break missingId;
      }

      id = R.id.flpCheckDataForLeaksTitle;
      TextView flpCheckDataForLeaksTitle = ViewBindings.findChildViewById(rootView, id);
      if (flpCheckDataForLeaksTitle == null) {
        break missingId;
      }

      id = R.id.flpLeakedPasswordsRecycler;
      RecyclerView flpLeakedPasswordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (flpLeakedPasswordsRecycler == null) {
        break missingId;
      }

      return new FragmentLeakedPasswordsBinding((LinearLayout) rootView,
          flpCheckDataForLeaksDescription, flpCheckDataForLeaksImage, flpCheckDataForLeaksSubtitle,
          flpCheckDataForLeaksSwitch, flpCheckDataForLeaksTitle, flpLeakedPasswordsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the switch is absent, the three earlier lookups have passed, id is
    // R.id.flpCheckDataForLeaksSwitch, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
