/*
 * Binds the fragment_home layout, including an included tab bar that gets its own
 * TabBarHomeBinding. bind walks the ids in a fixed order. The tab bar view is handed to
 * TabBarHomeBinding.bind as soon as it is found, so that nested binding is built before tab_view,
 * toolbar and tv_name are checked. A view missing from this layout ends in a NullPointerException
 * naming its id.
 */
package com.lanberia.skin.minecraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanberia.skin.minecraft.R;

public final class FragmentHomeBinding implements ViewBinding {
    public final RecyclerView rcvCategory;
    private final ConstraintLayout rootView;
    /**
     * A nested binding rather than a view; it is built from the view found under the tab_bar id.
     */
    public final TabBarHomeBinding tabBar;
    public final LinearLayout tabView;
    public final LinearLayout toolbar;
    public final AppCompatTextView tvName;

    private FragmentHomeBinding(ConstraintLayout rootView, RecyclerView rcvCategory, TabBarHomeBinding tabBar, LinearLayout tabView, LinearLayout toolbar, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.rcvCategory = rcvCategory;
        this.tabBar = tabBar;
        this.tabView = tabView;
        this.toolbar = toolbar;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id = R.id.rcv_category;
        RecyclerView rcvCategory = rootView.findViewById(id);
        if (rcvCategory != null) {
            id = R.id.tab_bar;
            // Fetched as a plain View because only the nested binding needs its concrete type.
            View tabBar = rootView.findViewById(id);
            if (tabBar != null) {
                // Any exception from TabBarHomeBinding.bind propagates from here, before the
                // remaining ids of this layout are checked. In that case the failure comes from
                // the nested binding, not from the throw at the end of this method.
                TabBarHomeBinding binding_tabBar = TabBarHomeBinding.bind(tabBar);
                id = R.id.tab_view;
                LinearLayout tabView = rootView.findViewById(id);
                if (tabView != null) {
                    id = R.id.toolbar;
                    LinearLayout toolbar = rootView.findViewById(id);
                    if (toolbar != null) {
                        id = R.id.tv_name;
                        AppCompatTextView tvName = rootView.findViewById(id);
                        if (tvName != null) {
                            // rootView must be a ConstraintLayout or the cast throws. toolbar here
                            // is a LinearLayout, unlike the ConstraintLayout toolbar in the
                            // activity bindings.
                            return new FragmentHomeBinding((ConstraintLayout) rootView, rcvCategory, binding_tabBar, tabView, toolbar, tvName);
                        }
                    }
                }
            }
        }
        // id holds whichever lookup returned null, so the message names the first view missing
        // from this layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
