/*
 * Wraps the inflated search-bar layout, giving typed references to its text field, search bar,
 * text-input container and root ConstraintLayout. Either inflate method builds the view tree and
 * hands it to bind. bind looks up each required child by id, throws a NullPointerException naming
 * the first one it cannot find, and otherwise builds the binding through the private constructor.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.authenticator.R;

public final class SearchbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText fmKeyString;

  /**
   * Not looked up by id: bind stores the root view itself here, so slCoordinator and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout slCoordinator;

  @NonNull
  public final SearchBar slSearchBar;

  @NonNull
  public final TextInputLayout slSearchView;

  private SearchbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText fmKeyString, @NonNull ConstraintLayout slCoordinator,
      @NonNull SearchBar slSearchBar, @NonNull TextInputLayout slSearchView) {
    this.rootView = rootView;
    this.fmKeyString = fmKeyString;
    this.slCoordinator = slCoordinator;
    this.slSearchBar = slSearchBar;
    this.slSearchView = slSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it;
    // attaching happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.searchbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchbarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block keeps id set to the id being sought. For example, if fmKeyString is found
    // but slSearchBar is not, the break leaves id at R.id.slSearchBar and the message below names
    // that view.
    missingId: {
      id = R.id.fmKeyString;
      TextInputEditText fmKeyString = ViewBindings.findChildViewById(rootView, id);
      if (fmKeyString == null) {
        break missingId;
      }

      // The root cast runs only after the fmKeyString lookup, so a missing fmKeyString is reported
      // before a non-ConstraintLayout root would throw ClassCastException.
      ConstraintLayout slCoordinator = (ConstraintLayout) rootView;

      id = R.id.slSearchBar;
      SearchBar slSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (slSearchBar == null) {
        break missingId;
      }

      id = R.id.slSearchView;
      TextInputLayout slSearchView = ViewBindings.findChildViewById(rootView, id);
      if (slSearchView == null) {
        break missingId;
      }

      return new SearchbarLayoutBinding((ConstraintLayout) rootView, fmKeyString, slCoordinator,
          slSearchBar, slSearchView);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
