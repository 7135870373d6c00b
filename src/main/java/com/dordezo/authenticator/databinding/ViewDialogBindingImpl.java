/*
 * Concrete dialog binding: the constructor maps the inflated tree into six slots, passes five of
 * them to the parent and tags the root with this binding. The layout has no variables, so the only
 * state is a dirty flag that the constructor sets and executeBindings clears, with no view updated
 * in between.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ViewDialogBindingImpl extends ViewDialogBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    // Slots 1 to 5 follow the id order here; slot 0 holds the root, hence the size 6 passed to
    // mapBindings.
    viewIdValues.put(R.id.dialog_title, 1);
    viewIdValues.put(R.id.dialog_message, 2);
    viewIdValues.put(R.id.dialog_edit_text, 3);
    viewIdValues.put(R.id.dialog_negative_button, 4);
    viewIdValues.put(R.id.dialog_positive_button, 5);
    sViewsWithIds = viewIdValues;
  }

  public ViewDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    );
  }

  private ViewDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The parent expects edit text, message, negative, positive, title, so the slots are passed as
    // 3, 2, 4, 5, 1.
    super(bindingComponent, root, ((com.google.android.material.textfield.TextInputLayout) bindings[3]), ((androidx.appcompat.widget.AppCompatTextView) bindings[2]), ((androidx.appcompat.widget.AppCompatButton) bindings[4]), ((androidx.appcompat.widget.AppCompatButton) bindings[5]), ((androidx.appcompat.widget.AppCompatTextView) bindings[1]) );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
