/*
 * Binds the item_minecarft_vertical layout: two image views and three text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up
 * iv_download, iv_minecraft, tv_author, tv_downloaded and tv_name in that order and builds the
 * binding only if all five are found; otherwise it throws a NullPointerException naming the first
 * missing id.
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

/**
 * Same view set as ItemMinecraftBinding plus tvAuthor, so a layout without tv_author can only be
 * bound by that class, not by this one.
 */
public final class ItemMinecarftVerticalBinding implements ViewBinding {
    public final AppCompatImageView ivDownload;
    public final AppCompatImageView ivMinecraft;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvAuthor;
    public final AppCompatTextView tvDownloaded;
    public final AppCompatTextView tvName;

    private ItemMinecarftVerticalBinding(ConstraintLayout rootView, AppCompatImageView ivDownload, AppCompatImageView ivMinecraft, AppCompatTextView tvAuthor, AppCompatTextView tvDownloaded, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivDownload = ivDownload;
        this.ivMinecraft = ivMinecraft;
        this.tvAuthor = tvAuthor;
        this.tvDownloaded = tvDownloaded;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemMinecarftVerticalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by hand only when attachToParent is true, which then needs a non-null
     * parent. Otherwise parent only shapes the layout params.
     */
    public static ItemMinecarftVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_minecarft_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous success, and id always holds the id just searched.
     * If tv_author is missing, the throw below names tv_author, and tv_downloaded and tv_name are
     * never looked up.
     */
    public static ItemMinecarftVerticalBinding bind(View rootView) {
        int id = R.id.iv_download;
        AppCompatImageView ivDownload = rootView.findViewById(id);
        if (ivDownload != null) {
            id = R.id.iv_minecraft;
            AppCompatImageView ivMinecraft = rootView.findViewById(id);
            if (ivMinecraft != null) {
                id = R.id.tv_author;
                AppCompatTextView tvAuthor = rootView.findViewById(id);
                if (tvAuthor != null) {
                    id = R.id.tv_downloaded;
                    AppCompatTextView tvDownloaded = rootView.findViewById(id);
                    if (tvDownloaded != null) {
                        id = R.id.tv_name;
                        AppCompatTextView tvName = rootView.findViewById(id);
                        if (tvName != null) {
                            // Requires the inflated root to be a ConstraintLayout. The cast throws
                            // ClassCastException otherwise.
                            return new ItemMinecarftVerticalBinding((ConstraintLayout) rootView, ivDownload, ivMinecraft, tvAuthor, tvDownloaded, tvName);
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name so that the exception message shows which
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
