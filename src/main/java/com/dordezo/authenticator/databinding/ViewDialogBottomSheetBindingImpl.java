/*
 * Concrete bottom sheet binding that maps the inflated tree into five slots, hands three of them
 * to the parent and keeps a dirty flag as its only state. Construction sets the flag and requests
 * a rebind; since there are no variables, executeBindings only resets it.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dordezo.authenticator.R;

public final class ViewDialogBottomSheetBindingImpl extends ViewDialogBottomSheetBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    // Four ids occupy slots 1 to 4, so with the root in slot 0 the array size is 5.
    viewIdValues.put(R.id.dialog_bottom_sheet_top_divider, 1);
    viewIdValues.put(R.id.dialog_bottom_sheet_list, 2);
    viewIdValues.put(R.id.dialog_bottom_sheet_empty, 3);
    viewIdValues.put(R.id.dialog_bottom_sheet_pb, 4);
    sViewsWithIds = viewIdValues;
  }

  public ViewDialogBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    );
  }

  private ViewDialogBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The parent's order is empty text, list, progress bar, so slots 3, 2 and 4 are passed.
    super(bindingComponent, root, ((androidx.appcompat.widget.AppCompatTextView) bindings[3]), ((androidx.recyclerview.widget.RecyclerView) bindings[2]), ((android.widget.ProgressBar) bindings[4]) );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    View topDivider = (View) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so
    // hasPendingBindings stays true until that run.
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
