/*
 * Declares the binding type for the onboarding screen: a non-null included item_advanced row for
 * the state and a tips RecyclerView, both set once by the constructor.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ItemAdvancedBinding onBoardingState;

  @NonNull
  public final RecyclerView onBoardingTipsList;

  public FragmentOnBoardingBinding(Object _bindingComponent, View _root,
      ItemAdvancedBinding onBoardingState, RecyclerView onBoardingTipsList) {
    // The 1 reserves a local field slot for the included row.
    super(_bindingComponent, _root, 1);
    this.onBoardingState = onBoardingState;
    this.onBoardingTipsList = onBoardingTipsList;
  }
}
