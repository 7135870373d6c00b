/*
 * Abstract data binding for a bottom sheet that holds a list, an empty-state text and a progress
 * bar; a concrete subclass locates these views and passes them to the constructor.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewDialogBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogBottomSheetEmpty;

  @NonNull
  public final RecyclerView dialogBottomSheetList;

  @NonNull
  public final ProgressBar dialogBottomSheetPb;

  /**
   * Zero observed fields are declared to ViewDataBinding, and the views are stored exactly as
   * passed.
   */
  public ViewDialogBottomSheetBinding(Object _bindingComponent, View _root,
      AppCompatTextView dialogBottomSheetEmpty, RecyclerView dialogBottomSheetList,
      ProgressBar dialogBottomSheetPb) {
    super(_bindingComponent, _root, 0);
    this.dialogBottomSheetEmpty = dialogBottomSheetEmpty;
    this.dialogBottomSheetList = dialogBottomSheetList;
    this.dialogBottomSheetPb = dialogBottomSheetPb;
  }
}
