/*
 * Both inflate paths inflate without attaching, add the root to parent only on request, then hand
 * off to bind. bind looks up the pager by ID and fails with the layout's resource name if it is
 * absent.
 */
package com.lanberia.skin.minecraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanberia.skin.minecraft.R;

/**
 * Typed view references for activity_main. bind guarantees that none of them is null.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager viewPager;

    private ActivityMainBinding(ConstraintLayout rootView, ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so attachToParent must stay false here.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself is returned; parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.view_pager;
        ViewPager viewPager = rootView.findViewById(id);
        if (viewPager != null) {
            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, viewPager);
        }
        // The message carries the full resource name of the missing ID, in package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
