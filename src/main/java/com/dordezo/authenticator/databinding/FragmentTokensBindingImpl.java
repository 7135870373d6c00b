/*
 * Binds the tokens screen by mapping ten slots from the inflated tree: slot 0 is the scrolling
 * root, slot 1 an inner ConstraintLayout, and slots 2 to 9 follow the id table. Each view is cast
 * and passed to the parent in the parent's parameter order, which differs from slot order. The
 * empty-state include is the exception: bindTokensEmpty turns it into its own binding after
 * checking its children. Construction then clears tags, records the binding on the root and
 * schedules a rebind.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dordezo.authenticator.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentTokensBindingImpl extends FragmentTokensBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 hold the root ScrollView and the inner
        // ConstraintLayout, which have no entry here. The highest slot, 9, sets the count of 10
        // below.
        sViewsWithIds.put(R.id.tokens_empty, 2);
        sViewsWithIds.put(R.id.tokens_folders_divider, 3);
        sViewsWithIds.put(R.id.tokens_folders_list, 4);
        sViewsWithIds.put(R.id.tokens_folder_add, 5);
        sViewsWithIds.put(R.id.tokens_vp, 6);
        sViewsWithIds.put(R.id.tokens_add, 7);
        sViewsWithIds.put(R.id.tokens_on_boarding, 8);
        sViewsWithIds.put(R.id.tokens_pb, 9);
    }

    public FragmentTokensBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentTokensBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the add button comes
        // first from slot 7 and the pager last from slot 6.
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , bindTokensEmpty(bindings[2])
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dordezo.authenticator.ui.customViews.onBoarding.OnBoarding) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included empty-state layout; throws naming the first required child that is missing
    private static ViewServicesEmptyBinding bindTokensEmpty(Object bound) {
        // If slot 2 holds no view, the result is a null binding instead of an exception.
        if (bound == null) {
            return null;
        }
        View view = (View) bound;
        // missingId always holds the id about to be checked, so when a lookup fails the throw
        // below names exactly that child. For example, with the import and new buttons found but
        // the image absent, missingId is services_empty_img at the throw.
        int missingId = R.id.services_empty_btn_import;
        MaterialButton btnImport = (MaterialButton) ViewBindings.findChildViewById(view,
                R.id.services_empty_btn_import);
        if (btnImport != null) {
            missingId = R.id.services_empty_btn_new;
            MaterialButton btnNew = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.services_empty_btn_new);
            if (btnNew != null) {
                missingId = R.id.services_empty_img;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.services_empty_img) != null) {
                    // A root that is not a ConstraintLayout fails here with a ClassCastException
                    // instead of the missing-view message.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.services_empty_title) != null) {
                        // The image and title only need to exist; the new binding receives just
                        // the two buttons and the layout.
                        return new ViewServicesEmptyBinding(btnImport, btnNew, layout);
                    }
                    missingId = R.id.services_empty_title;
                }
            }
        }
        // Turns the int id into its full resource name for the message; reached only when a
        // required child is missing.
        String resourceName = view.getResources().getResourceName(missingId);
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
