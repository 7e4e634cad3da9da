/*
 * Binds the item_minecraft layout: two image views and two text views under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind resolves iv_download, iv_minecraft,
 * tv_downloaded and tv_name in order and creates the binding only when all four are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanberia.skin.minecraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanberia.skin.minecraft.R;

public final class ItemMinecraftBinding implements ViewBinding {
    public final AppCompatImageView ivDownload;
    public final AppCompatImageView ivMinecraft;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvDownloaded;
    public final AppCompatTextView tvName;

    private ItemMinecraftBinding(ConstraintLayout rootView, AppCompatImageView ivDownload, AppCompatImageView ivMinecraft, AppCompatTextView tvDownloaded, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivDownload = ivDownload;
        this.ivMinecraft = ivMinecraft;
        this.tvDownloaded = tvDownloaded;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMinecraftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false, and the root is added manually only if attachToParent is true, in
     * which case parent must not be null.
     */
    public static ItemMinecraftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_minecraft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are chained, so the first null stops the search with id still pointing at that view.
     * For example, if iv_minecraft is missing, id stays R.id.iv_minecraft and the text views are
     * never searched.
     */
    public static ItemMinecraftBinding bind(View rootView) {
        int id = R.id.iv_download;
        AppCompatImageView ivDownload = rootView.findViewById(id);
        if (ivDownload != null) {
            id = R.id.iv_minecraft;
            AppCompatImageView ivMinecraft = rootView.findViewById(id);
            if (ivMinecraft != null) {
                id = R.id.tv_downloaded;
                AppCompatTextView tvDownloaded = rootView.findViewById(id);
                if (tvDownloaded != null) {
                    id = R.id.tv_name;
                    AppCompatTextView tvName = rootView.findViewById(id);
                    if (tvName != null) {
                        // Reached only after all four lookups succeed. The root must be a
                        // ConstraintLayout or this cast throws.
                        return new ItemMinecraftBinding((ConstraintLayout) rootView, ivDownload, ivMinecraft, tvDownloaded, tvName);
                    }
                }
            }
        }
        // The message uses the resource name of the last id set, which is the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
