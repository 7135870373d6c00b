/*
 * Binds the our-products screen layout to typed view references and binds no data variables. The
 * static id table tells mapBindings how to fill a four-slot array in the public constructor. The
 * private constructor then picks the list and the progress bar out of that array for the
 * superclass. After that the dirty flag cycles: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.authenticator.R;

public final class FragmentOurProductsBindingImpl extends FragmentOurProductsBinding {
   /**
    * Maps each view id to its slot in the bindings array, leaving slot 0 for the root; the divider
    * gets slot 2 but is never handed to the superclass.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray mTmpSparseIntArray = new SparseIntArray();
      sViewsWithIds = mTmpSparseIntArray;
      mTmpSparseIntArray.put(R.id.our_products_list, 1);
      sViewsWithIds.put(R.id.our_products_divider, 2);
      sViewsWithIds.put(R.id.our_products_pb, 3);
   }

   public FragmentOurProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 4 is the slot count: the root plus the three ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (IncludedLayouts)null, sViewsWithIds));
   }

   private FragmentOurProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 becomes the product list and slot 3 the progress bar; a view of another type would
      // fail the cast here.
      super(bindingComponent, root, (RecyclerView)bindings[1], (ProgressBar)bindings[3]);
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

    
    return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return true;
    }

}
