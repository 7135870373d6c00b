/*
 * Declares the binding type for the maximum-attempts screen. It holds four non-null included
 * item_list_move rows, named for 0, 3, 5 and 10 attempts, each set once by the constructor.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMaxAttemptsBinding extends ViewDataBinding {
  @NonNull
  public final ItemListMoveBinding max0Attempts;

  @NonNull
  public final ItemListMoveBinding max10Attempts;

  @NonNull
  public final ItemListMoveBinding max3Attempts;

  @NonNull
  public final ItemListMoveBinding max5Attempts;

  public FragmentMaxAttemptsBinding(Object _bindingComponent, View _root,
      ItemListMoveBinding max0Attempts, ItemListMoveBinding max10Attempts,
      ItemListMoveBinding max3Attempts, ItemListMoveBinding max5Attempts) {
    // The 4 reserves one local field slot per included row.
    super(_bindingComponent, _root, 4);
    this.max0Attempts = max0Attempts;
    this.max10Attempts = max10Attempts;
    this.max3Attempts = max3Attempts;
    this.max5Attempts = max5Attempts;
  }
}
