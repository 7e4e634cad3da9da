/*
 * Wraps an inflated tab bar layout whose root is a LinearLayout holding six LinearLayout children,
 * and exposes each child as a final field. Both inflate overloads inflate the layout resource and
 * pass the root to bind. bind looks up each child by ID and builds the instance through the
 * private constructor. A missing child stops construction with an exception, so every field of a
 * built instance is non-null.
 */
package com.lanberia.skin.minecraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanberia.skin.minecraft.R;

public final class TabBarHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addonView;

    @NonNull
    public final LinearLayout mapView;

    @NonNull
    public final LinearLayout modView;

    @NonNull
    public final LinearLayout seedViews;

    @NonNull
    public final LinearLayout skinsView;

    @NonNull
    public final LinearLayout texturesView;

    private TabBarHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addonView,
            @NonNull LinearLayout mapView, @NonNull LinearLayout modView,
            @NonNull LinearLayout seedViews, @NonNull LinearLayout skinsView,
            @NonNull LinearLayout texturesView) {
        this.rootView = rootView;
        this.addonView = addonView;
        this.mapView = mapView;
        this.modView = modView;
        this.seedViews = seedViews;
        this.skinsView = skinsView;
        this.texturesView = texturesView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here and done by the addView below, so parent only supplies
        // layout params; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.tab_bar_home, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TabBarHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so on break it holds the ID that was not found; for example,
        // if map_view is absent the message names that resource rather than addon_view.
        missingId: {
            id = R.id.addon_view;
            LinearLayout addonView = rootView.findViewById(id);
            if (addonView == null) {
                break missingId;
            }
            id = R.id.map_view;
            LinearLayout mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.mod_view;
            LinearLayout modView = rootView.findViewById(id);
            if (modView == null) {
                break missingId;
            }
            id = R.id.seed_views;
            LinearLayout seedViews = rootView.findViewById(id);
            if (seedViews == null) {
                break missingId;
            }
            id = R.id.skins_view;
            LinearLayout skinsView = rootView.findViewById(id);
            if (skinsView == null) {
                break missingId;
            }
            id = R.id.textures_view;
            LinearLayout texturesView = rootView.findViewById(id);
            if (texturesView == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new TabBarHomeBinding((LinearLayout) rootView, addonView, mapView, modView,
                    seedViews, skinsView, texturesView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
