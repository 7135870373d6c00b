/*
 * Exposes the search page's list view as a final non-null field, filled once by the constructor of
 * the subclass that finds it in the inflated view tree.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSearchPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchPageList;

  public FragmentSearchPageBinding(Object _bindingComponent, View _root,
      RecyclerView searchPageList) {
    super(_bindingComponent, _root, 0);
    this.searchPageList = searchPageList;
  }
}
