/*
 * Binds the search layout to the five views its superclass exposes. mapBindings fills six slots,
 * with the root in slot 0 and the five ids in the static table after it. The private constructor
 * reorders the slots into the superclass parameter order. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dordezo.authenticator.R;

public final class FragmentSearchBindingImpl extends FragmentSearchBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray mTmpSparseIntArray = new SparseIntArray();
      sViewsWithIds = mTmpSparseIntArray;
      mTmpSparseIntArray.put(R.id.search_folders_divider, 1);
      sViewsWithIds.put(R.id.search_folders_list, 2);
      sViewsWithIds.put(R.id.search_vp, 3);
      sViewsWithIds.put(R.id.search_empty, 4);
      sViewsWithIds.put(R.id.search_pb, 5);
   }

   public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts)null, sViewsWithIds));
   }

   private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The divider is cast only to View, so any view type can fill that slot, while each other
      // slot must hold its named widget type or a subclass of it.
      super(bindingComponent, root, (AppCompatTextView)bindings[4], (View)bindings[1], (RecyclerView)bindings[2], (ProgressBar)bindings[5], (ViewPager2)bindings[3]);
      // -1 marks every bit dirty during construction, and invalidateAll below replaces it with 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    // Returns false for every field change, since no observable field is registered for this
    // layout.
    return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return true;
    }

}
