/*
 * Binds the trash screen. mapBindings fills four slots, the root at 0 and the empty state, list
 * and progress bar at 1 to 3, and the constructor passes them up in that same order. The
 * empty-state include is converted by bindTrashEmpty, which requires an image and a title child
 * before building its binding. Construction ends with the dirty flag at 1 and a rebind requested.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordezo.authenticator.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentTrashBindingImpl extends FragmentTrashBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trash_empty, 1);
        sViewsWithIds.put(R.id.trash_list, 2);
        sViewsWithIds.put(R.id.trash_pb, 3);
    }

    public FragmentTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , bindTrashEmpty(bindings[1])
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included empty-state layout; throws naming the first required child that is missing
    private static ViewTrashEmptyBinding bindTrashEmpty(Object bound) {
        // A missing include yields a null binding rather than an exception.
        if (bound == null) {
            return null;
        }
        View view = (View) bound;
        // Starts as the image id, so a missing image throws with that name. It switches to the
        // title id only once the image is found.
        int missingId = R.id.trash_empty_img;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.trash_empty_img) != null) {
            // The cast requires the include root to be a ConstraintLayout; any other type throws
            // ClassCastException before the title check.
            ConstraintLayout layout = (ConstraintLayout) view;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.trash_empty_title) != null) {
                // Only the root layout is kept; the image and title are checked for presence but
                // not stored.
                return new ViewTrashEmptyBinding(layout);
            }
            missingId = R.id.trash_empty_title;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Example: with the image present and the title absent, missingId stays at
        // trash_empty_title, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
