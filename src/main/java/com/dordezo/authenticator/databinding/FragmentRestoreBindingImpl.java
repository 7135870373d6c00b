/*
 * Binds the restore screen layout, whose root is a ScrollView, and exposes only its dismiss
 * button. mapBindings fills three slots from the id table, the private constructor passes slot 2
 * to the superclass, and the dirty flag records whether a rebind is pending.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.dordezo.authenticator.R;

public final class FragmentRestoreBindingImpl extends FragmentRestoreBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray mTmpSparseIntArray = new SparseIntArray();
      sViewsWithIds = mTmpSparseIntArray;
      // The image view takes slot 1 only so it can be located; no field keeps a reference to it.
      mTmpSparseIntArray.put(R.id.imageView, 1);
      sViewsWithIds.put(R.id.btn_dismiss, 2);
   }

   public FragmentRestoreBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts)null, sViewsWithIds));
   }

   private FragmentRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[2]);
      this.mDirtyFlags = -1L;
      ((ScrollView)bindings[0]).setTag((Object)null);
      // Stores this binding on the root under the data-binding tag key, so looking up the binding
      // from the root view returns this object.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets the flag to 1 and requests a rebind, so the first executeBindings clears it to 0.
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
