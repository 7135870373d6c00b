/*
 * Exposes the tokens page list as a single final non-null field, set once by the subclass
 * constructor after it finds the view in the inflated tree.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTokensPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tokensPageList;

  public FragmentTokensPageBinding(Object _bindingComponent, View _root,
      RecyclerView tokensPageList) {
    super(_bindingComponent, _root, 0);
    this.tokensPageList = tokensPageList;
  }
}
