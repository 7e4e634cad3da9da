/*
 * Gives typed access to the four child views of the activity_list_more layout and to its
 * ConstraintLayout root. inflate creates the tree and forwards it to bind. bind checks each id in
 * turn and constructs the binding only when all of them are present; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.lanberia.skin.minecraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanberia.skin.minecraft.R;

public final class ActivityListMoreBinding implements ViewBinding {
    public final AppCompatImageView ivBack;
    public final RecyclerView rcvItems;
    private final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView tvName;

    private ActivityListMoreBinding(ConstraintLayout rootView, AppCompatImageView ivBack, RecyclerView rcvItems, ConstraintLayout toolbar, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rcvItems = rcvItems;
        this.toolbar = toolbar;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityListMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added by hand only when attachToParent is true, and in
     * that case parent must not be null.
     */
    public static ActivityListMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is overwritten before every lookup, so on a null result it names the view just searched.
     * With iv_back and rcv_items present but toolbar missing, the message names toolbar and
     * tv_name is never looked up.
     */
    public static ActivityListMoreBinding bind(View rootView) {
        int id = R.id.iv_back;
        AppCompatImageView ivBack = rootView.findViewById(id);
        if (ivBack != null) {
            id = R.id.rcv_items;
            RecyclerView rcvItems = rootView.findViewById(id);
            if (rcvItems != null) {
                id = R.id.toolbar;
                ConstraintLayout toolbar = rootView.findViewById(id);
                if (toolbar != null) {
                    id = R.id.tv_name;
                    AppCompatTextView tvName = rootView.findViewById(id);
                    if (tvName != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout, and
                        // getRoot's return type depends on it.
                        return new ActivityListMoreBinding((ConstraintLayout) rootView, ivBack, rcvItems, toolbar, tvName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
