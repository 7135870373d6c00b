/*
 * Declares the binding type for the our-products screen: a non-null list and progress bar, both
 * set once by the constructor.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOurProductsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ourProductsList;

  @NonNull
  public final ProgressBar ourProductsPb;

  public FragmentOurProductsBinding(Object _bindingComponent, View _root,
      RecyclerView ourProductsList, ProgressBar ourProductsPb) {
    // Zero field slots, because nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.ourProductsList = ourProductsList;
    this.ourProductsPb = ourProductsPb;
  }
}
