/*
 * Wraps the fragment_services_search layout so callers get typed references to its search field,
 * filter chips, sort and view-mode controls, results list, progress bar, toolbar and empty-state
 * views without repeated id lookups. Both inflate overloads inflate the layout, optionally add it
 * to a parent, and then hand the root to bind, which resolves every view and only then builds an
 * instance. A missing view stops bind with a NullPointerException naming the first absent id, so a
 * successfully created instance holds a non-null reference for every view field.
 */
package com.miterio.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.miterio.authenticator.R;

public final class FragmentServicesSearchBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; unlike the other fields it is not found by id but
   * is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it keeps pointing at
   * the view found when bind ran, even if the hierarchy is later changed.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CardView emptyButtonSkip;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextView emptySubTitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final ConstraintLayout filterSortContainer;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final Toolbar fssToolbar;

  @NonNull
  public final ImageButton listViewButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final LinearLayout sortContainerButton;

  @NonNull
  public final TextView tbTitle;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * has already passed its null check.
   */
  private FragmentServicesSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull CardView emptyButtonSkip,
      @NonNull ConstraintLayout emptyContainer, @NonNull TextView emptySubTitle,
      @NonNull TextView emptyTitle, @NonNull ImageView filterButton,
      @NonNull HorizontalScrollView filterScrollView,
      @NonNull ConstraintLayout filterSortContainer, @NonNull TextView filterText,
      @NonNull Toolbar fssToolbar, @NonNull ImageButton listViewButton, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView searchContainer,
      @NonNull EditText searchEditText, @NonNull RecyclerView servicesRecyclerView,
      @NonNull LinearLayout sortContainerButton, @NonNull TextView tbTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.emptyButtonSkip = emptyButtonSkip;
    this.emptyContainer = emptyContainer;
    this.emptySubTitle = emptySubTitle;
    this.emptyTitle = emptyTitle;
    this.filterButton = filterButton;
    this.filterScrollView = filterScrollView;
    this.filterSortContainer = filterSortContainer;
    this.filterText = filterText;
    this.fssToolbar = fssToolbar;
    this.listViewButton = listViewButton;
    this.name = name;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.servicesRecyclerView = servicesRecyclerView;
    this.sortContainerButton = sortContainerButton;
    this.tbTitle = tbTitle;
  }

  /**
   * Returns the same root view on every call; this is the view a fragment would hand back as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is
    // always left to the explicit addView below, which keeps the returned view equal to the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_services_search, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit inside this labeled block: any failed lookup breaks out to the throw below
    // with id still holding the failing resource id, while full success returns from inside the
    // block and never reaches the throw.
    missingId: {
      // The lookups run in a fixed order and id is overwritten before each one, so the error
      // reports only the first missing view even if several are absent.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.emptyButtonSkip;
      CardView emptyButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (emptyButtonSkip == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptySubTitle;
      TextView emptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubTitle == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.filterSortContainer;
      ConstraintLayout filterSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterSortContainer == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.fssToolbar;
      Toolbar fssToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fssToolbar == null) {
        break missingId;
      }

      id = R.id.listViewButton;
      ImageButton listViewButton = ViewBindings.findChildViewById(rootView, id);
      if (listViewButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      MaterialCardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortContainerButton;
      LinearLayout sortContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (sortContainerButton == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; binding some other view
      // whose children happen to carry these ids would fail here with a ClassCastException.
      return new FragmentServicesSearchBinding((ConstraintLayout) rootView, chipGroup,
          emptyButtonSkip, emptyContainer, emptySubTitle, emptyTitle, filterButton,
          filterScrollView, filterSortContainer, filterText, fssToolbar, listViewButton, name,
          progressBar, searchContainer, searchEditText, servicesRecyclerView, sortContainerButton,
          tbTitle);
    }
    // Turns the numeric id into its full resource name, e.g. if emptyTitle is absent the message
    // reads "Missing required view with ID: " followed by the package name and ":id/emptyTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
