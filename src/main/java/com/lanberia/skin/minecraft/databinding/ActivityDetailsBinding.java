/*
 * Holds typed references to the root and eleven child views of the activity_details layout, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each child by id in a fixed order and builds the instance only if every one
 * is found; otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a ConstraintLayout, and all fields are final, so a binding stays tied to the tree it was
 * built from.
 */
package com.lanberia.skin.minecraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanberia.skin.minecraft.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ActivityDetailsBinding implements ViewBinding {
    public final AppCompatButton btnInstall;
    public final AppCompatButton btnMore;
    public final CircularProgressBar circularProgressBar;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivMinecraft;
    public final RecyclerView rcvItems;
    /**
     * Private and reached through getRoot, unlike the public child fields; it is the same object
     * that was passed to bind.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView tvAuthor;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvReadMore;

    private ActivityDetailsBinding(ConstraintLayout rootView, AppCompatButton btnInstall, AppCompatButton btnMore, CircularProgressBar circularProgressBar, AppCompatImageView ivBack, AppCompatImageView ivMinecraft, RecyclerView rcvItems, ConstraintLayout toolbar, AppCompatTextView tvAuthor, AppCompatTextView tvDescription, AppCompatTextView tvName, AppCompatTextView tvReadMore) {
        this.rootView = rootView;
        this.btnInstall = btnInstall;
        this.btnMore = btnMore;
        this.circularProgressBar = circularProgressBar;
        this.ivBack = ivBack;
        this.ivMinecraft = ivMinecraft;
        this.rcvItems = rcvItems;
        this.toolbar = toolbar;
        this.tvAuthor = tvAuthor;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvReadMore = tvReadMore;
    }

    /**
     * Returns ConstraintLayout instead of ViewBinding's plain View, which holds because bind casts
     * the root before it constructs the binding.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Builds a detached tree: the parent is null and attachToParent is false, so the null parent
     * is never dereferenced.
     */
    public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false, and the root is added by hand afterwards, so a non-null parent only
     * supplies layout params during inflation. When attachToParent is true, parent must not be
     * null or addView throws a NullPointerException.
     */
    public static ActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the one before it succeeded. id is reassigned just before each
     * findViewById, so when a lookup returns null, id still holds that view's id for the throw
     * below. For example, if btn_install and btn_more are found but circularProgressBar is absent,
     * the chain stops with id equal to R.id.circularProgressBar and the later views are never
     * searched.
     */
    public static ActivityDetailsBinding bind(View rootView) {
        int id = R.id.btn_install;
        AppCompatButton btnInstall = rootView.findViewById(id);
        if (btnInstall != null) {
            id = R.id.btn_more;
            AppCompatButton btnMore = rootView.findViewById(id);
            if (btnMore != null) {
                id = R.id.circularProgressBar;
                CircularProgressBar circularProgressBar = rootView.findViewById(id);
                if (circularProgressBar != null) {
                    id = R.id.iv_back;
                    AppCompatImageView ivBack = rootView.findViewById(id);
                    if (ivBack != null) {
                        id = R.id.iv_minecraft;
                        AppCompatImageView ivMinecraft = rootView.findViewById(id);
                        if (ivMinecraft != null) {
                            id = R.id.rcv_items;
                            RecyclerView rcvItems = rootView.findViewById(id);
                            if (rcvItems != null) {
                                id = R.id.toolbar;
                                ConstraintLayout toolbar = rootView.findViewById(id);
                                if (toolbar != null) {
                                    id = R.id.tv_author;
                                    AppCompatTextView tvAuthor = rootView.findViewById(id);
                                    if (tvAuthor != null) {
                                        id = R.id.tv_description;
                                        AppCompatTextView tvDescription = rootView.findViewById(id);
                                        if (tvDescription != null) {
                                            id = R.id.tv_name;
                                            AppCompatTextView tvName = rootView.findViewById(id);
                                            if (tvName != null) {
                                                id = R.id.tv_read_more;
                                                AppCompatTextView tvReadMore = rootView.findViewById(id);
                                                if (tvReadMore != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null. The cast throws ClassCastException if
                                                    // the layout's top element is not a
                                                    // ConstraintLayout.
                                                    return new ActivityDetailsBinding((ConstraintLayout) rootView, btnInstall, btnMore, circularProgressBar, ivBack, ivMinecraft, rcvItems, toolbar, tvAuthor, tvDescription, tvName, tvReadMore);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // Every id reaching here came from R.id, so the lookup has a name to return.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
