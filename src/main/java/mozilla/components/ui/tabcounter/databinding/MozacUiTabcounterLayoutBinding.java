/*
 * Wraps the tab counter layout's views so callers get typed access to its image, frame and text
 * views. inflate adds the layout into a required parent and then binds against that parent, which
 * becomes the root. bind looks each view up by ID in a fixed order and throws on the first one it
 * cannot find.
 */
package mozilla.components.ui.tabcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mozilla.components.ui.tabcounter.R;

public final class MozacUiTabcounterLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView counterBox;

  @NonNull
  public final FrameLayout counterRoot;

  @NonNull
  public final TextView counterText;

  private MozacUiTabcounterLayoutBinding(@NonNull View rootView, @NonNull ImageView counterBox,
      @NonNull FrameLayout counterRoot, @NonNull TextView counterText) {
    this.rootView = rootView;
    this.counterBox = counterBox;
    this.counterRoot = counterRoot;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MozacUiTabcounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and it serves as the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the views to parent, so bind can
    // find them there.
    inflater.inflate(R.layout.mozac_ui_tabcounter_layout, parent);
    return MozacUiTabcounterLayoutBinding.bind(parent);
  }

  @NonNull
  public static MozacUiTabcounterLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the error
    // path below.
    missingId: {
      id = R.id.counter_box;
      ImageView counterBox = ViewBindings.findChildViewById(rootView, id);
      if (counterBox == null) {
        break missingId;
      }

      id = R.id.counter_root;
      FrameLayout counterRoot = ViewBindings.findChildViewById(rootView, id);
      if (counterRoot == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      return new MozacUiTabcounterLayoutBinding(rootView, counterBox, counterRoot, counterText);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing, for
    // example counter_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
