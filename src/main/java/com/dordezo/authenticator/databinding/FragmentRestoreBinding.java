/*
 * Holds the restore screen's dismiss button as a final field set by the subclass, and 0 tells the
 * base binding there are no observable fields.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentRestoreBinding extends ViewDataBinding {
   public final MaterialButton btnDismiss;

   public FragmentRestoreBinding(Object _bindingComponent, View _root, MaterialButton btnDismiss) {
      super(_bindingComponent, _root, 0);
      this.btnDismiss = btnDismiss;
   }
}
