/*
 * Holds the tokens screen's eight views as final fields. One of them, the empty-state group,
 * arrives already wrapped in its own binding object rather than as a raw view. The subclass
 * supplies all eight through the single constructor, which assigns each once.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordezo.authenticator.ui.customViews.onBoarding.OnBoarding;

public abstract class FragmentTokensBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton tokensAdd;

  /**
   * Binding for the included empty-state layout. The subclass builds it and passes null when that
   * include was not found.
   */
  @NonNull
  public final ViewServicesEmptyBinding tokensEmpty;

  @NonNull
  public final AppCompatImageView tokensFolderAdd;

  @NonNull
  public final View tokensFoldersDivider;

  @NonNull
  public final RecyclerView tokensFoldersList;

  @NonNull
  public final OnBoarding tokensOnBoarding;

  @NonNull
  public final ProgressBar tokensPb;

  @NonNull
  public final ViewPager2 tokensVp;

  public FragmentTokensBinding(Object _bindingComponent, View _root,
      FloatingActionButton tokensAdd, ViewServicesEmptyBinding tokensEmpty,
      AppCompatImageView tokensFolderAdd, View tokensFoldersDivider, RecyclerView tokensFoldersList,
      OnBoarding tokensOnBoarding, ProgressBar tokensPb, ViewPager2 tokensVp) {
    // Zero means this layout registers no observable fields for change tracking.
    super(_bindingComponent, _root, 0);
    this.tokensAdd = tokensAdd;
    this.tokensEmpty = tokensEmpty;
    this.tokensFolderAdd = tokensFolderAdd;
    this.tokensFoldersDivider = tokensFoldersDivider;
    this.tokensFoldersList = tokensFoldersList;
    this.tokensOnBoarding = tokensOnBoarding;
    this.tokensPb = tokensPb;
    this.tokensVp = tokensVp;
  }
}
