/*
 * Builds the PIN screen binding from its inflated layout. mapBindings fills a ten-slot array from
 * the static id table, and the private constructor casts those slots into the superclass fields.
 * bindKeyboard turns slot 1 into a numeric keyboard binding after checking its digit buttons. No
 * variables are bound, so the dirty flag only tracks whether a rebind has been requested since the
 * last executeBindings.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.dordezo.authenticator.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPinBindingImpl extends FragmentPinBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray mTmpSparseIntArray = new SparseIntArray();
      sViewsWithIds = mTmpSparseIntArray;
      mTmpSparseIntArray.put(R.id.pin_keyboard, 1);
      sViewsWithIds.put(R.id.pin_select_length, 2);
      sViewsWithIds.put(R.id.pin_how_to_restore, 3);
      // Slots 4 and 5 are mapped but not passed to the superclass, so no field exposes the
      // guideline or the divider.
      sViewsWithIds.put(R.id.guideline2, 4);
      sViewsWithIds.put(R.id.view_divider, 5);
      sViewsWithIds.put(R.id.pin_delete_symbol, 6);
      sViewsWithIds.put(R.id.pin_dots_container, 7);
      sViewsWithIds.put(R.id.pin_password_dots, 8);
      sViewsWithIds.put(R.id.pin_helper_text, 9);
   }

   public FragmentPinBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 10 is one more than the highest slot in the table, which is 9.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (IncludedLayouts)null, sViewsWithIds));
   }

   private FragmentPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order, and a view of the wrong
      // type fails its cast during construction.
      super(bindingComponent, root, (ImageView)bindings[6], (ConstraintLayout)bindings[7], (TextView)bindings[9], (AppCompatTextView)bindings[3], bindKeyboard(bindings[1]), (Flow)bindings[8], (AppCompatTextView)bindings[2]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   // All digit buttons are required; the first missing one is reported by its resource name.
   private static ViewNumericKeyboardBinding bindKeyboard(Object viewRoot) {
      if (viewRoot == null) {
         // A null slot means no keyboard view was found, so pinKeyboard is left null instead of
         // failing.
         return null;
      }

      View view = (View)viewRoot;
      // Each digit button from pin_0 to pin_9 is looked up in turn. If pin_3 is missing, for
      // example, the exception message ends with its full resource name in package:id/pin_3 form,
      // and the whole binding fails to construct.
      int[] requiredIds = {R.id.pin_0, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_5, R.id.pin_6, R.id.pin_7, R.id.pin_8, R.id.pin_9};
      for (int id : requiredIds) {
         if ((MaterialButton)ViewBindings.findChildViewById(view, id) == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      // try_touch is not checked and may be null, while the keyboard root must be a GridLayout or
      // the cast throws.
      LinearLayout tryTouch = (LinearLayout)ViewBindings.findChildViewById(view, R.id.try_touch);
      return new ViewNumericKeyboardBinding((GridLayout)view, tryTouch);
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
