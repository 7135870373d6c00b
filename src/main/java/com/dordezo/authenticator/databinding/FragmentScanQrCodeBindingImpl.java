/*
 * Binds the QR scanning layout, whose root is a ScrollView, to the six views its superclass
 * exposes. mapBindings fills fifteen slots from the id table, and the private constructor casts
 * six of them into the superclass fields. The other mapped views are located but not kept. With no
 * variables to bind, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class FragmentScanQrCodeBindingImpl extends FragmentScanQrCodeBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray mTmpSparseIntArray = new SparseIntArray();
      sViewsWithIds = mTmpSparseIntArray;
      mTmpSparseIntArray.put(R.id.scan_qr_code_pw, 1);
      // Slots 2 to 7 and the label slots 11 and 13 are mapped but never passed on, so no field
      // refers to them.
      sViewsWithIds.put(R.id.scan_qr_code_top_view, 2);
      sViewsWithIds.put(R.id.scan_qr_code_middle_view, 3);
      sViewsWithIds.put(R.id.scan_qr_code_start_view, 4);
      sViewsWithIds.put(R.id.scan_qr_code_end_view, 5);
      sViewsWithIds.put(R.id.scan_qr_code_bottom_view, 6);
      sViewsWithIds.put(R.id.scan_qr_code_title, 7);
      sViewsWithIds.put(R.id.scan_qr_code_camera, 8);
      sViewsWithIds.put(R.id.scan_qr_code_error, 9);
      sViewsWithIds.put(R.id.scan_qr_code_btn_gallery, 10);
      sViewsWithIds.put(R.id.scan_qr_code_btn_gallery_label, 11);
      sViewsWithIds.put(R.id.scan_qr_code_btn_manually, 12);
      sViewsWithIds.put(R.id.scan_qr_code_btn_manually_label, 13);
      sViewsWithIds.put(R.id.scan_qr_code_pb, 14);
   }

   public FragmentScanQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 15 covers slot 0 for the root plus slots 1 to 14.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, (IncludedLayouts)null, sViewsWithIds));
   }

   private FragmentScanQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass order, not slot order: gallery 10, manual 12, camera 8,
      // error 9, progress 14, preview 1.
      super(bindingComponent, root, (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[8], (AppCompatTextView)bindings[9], (ProgressBar)bindings[14], (PreviewView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((ScrollView)bindings[0]).setTag((Object)null);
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
         // Setting 1 and then calling requestRebind schedules executeBindings, which resets the
         // flag to 0.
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
