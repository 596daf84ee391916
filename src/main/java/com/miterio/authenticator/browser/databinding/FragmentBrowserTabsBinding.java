/*
 * Gives typed access to the two views of the fragment_browser_tabs layout, the fbtAddTab
 * LinearLayout and the fbtTabsTray RecyclerView, under a ConstraintLayout root. inflate builds the
 * layout and hands the root to bind, which checks both IDs in order and throws, naming the first
 * one absent.
 */
package com.miterio.authenticator.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.authenticator.browser.R;

public final class FragmentBrowserTabsBinding implements ViewBinding {
    public final LinearLayout fbtAddTab;
    public final RecyclerView fbtTabsTray;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentBrowserTabsBinding(ConstraintLayout rootView, LinearLayout fbtAddTab, RecyclerView fbtTabsTray) {
        this.rootView = rootView;
        this.fbtAddTab = fbtAddTab;
        this.fbtTabsTray = fbtTabsTray;
    }

    public static FragmentBrowserTabsBinding inflate(LayoutInflater inflate) {
        return inflate(inflate, null, false);
    }

    public static FragmentBrowserTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.fragment_browser_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBrowserTabsBinding bind(View rootView) {
        // id tracks the lookup in progress: if fbtAddTab is found but fbtTabsTray is not, the
        // exception names fbtTabsTray.
        int id = R.id.fbtAddTab;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fbtAddTab);
        if (linearLayout != null) {
            id = R.id.fbtTabsTray;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fbtTabsTray);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout only once both children are found; a root
                // of another class throws ClassCastException at this point.
                return new FragmentBrowserTabsBinding((ConstraintLayout) rootView, linearLayout, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
