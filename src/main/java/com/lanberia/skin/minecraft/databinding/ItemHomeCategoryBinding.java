/*
 * Binds the item_home_category layout: a button, a header LinearLayout, a nested RecyclerView and
 * a header text view under a ConstraintLayout root. inflate builds the tree, attaching it only on
 * request, and then calls bind. bind resolves btn_more, header_view, rcv_items and tv_header in
 * that order and builds the binding only if every one is found.
 */
package com.lanberia.skin.minecraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanberia.skin.minecraft.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
    public final AppCompatButton btnMore;
    public final LinearLayout headerView;
    public final RecyclerView rcvItems;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvHeader;

    private ItemHomeCategoryBinding(ConstraintLayout rootView, AppCompatButton btnMore, LinearLayout headerView, RecyclerView rcvItems, AppCompatTextView tvHeader) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.headerView = headerView;
        this.rcvItems = rcvItems;
        this.tvHeader = tvHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unless attachToParent is true, parent only supplies layout params during inflation. When
     * attachToParent is true, the root is added to parent, which must then be non-null.
     */
    public static ItemHomeCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested checks stop at the first null. Because id is updated before each lookup, it
     * identifies the failed view. For example, if header_view is absent, id is R.id.header_view
     * and rcv_items and tv_header are skipped.
     */
    public static ItemHomeCategoryBinding bind(View rootView) {
        int id = R.id.btn_more;
        AppCompatButton btnMore = rootView.findViewById(id);
        if (btnMore != null) {
            id = R.id.header_view;
            LinearLayout headerView = rootView.findViewById(id);
            if (headerView != null) {
                id = R.id.rcv_items;
                RecyclerView rcvItems = rootView.findViewById(id);
                if (rcvItems != null) {
                    id = R.id.tv_header;
                    AppCompatTextView tvHeader = rootView.findViewById(id);
                    if (tvHeader != null) {
                        // Reached only when all four views exist. The root cast fails with
                        // ClassCastException if the layout's top element is not a
                        // ConstraintLayout.
                        return new ItemHomeCategoryBinding((ConstraintLayout) rootView, btnMore, headerView, rcvItems, tvHeader);
                    }
                }
            }
        }
        // The thrown message carries the resource name of the first missing id instead of its raw
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
