/*
 * Abstract data binding for the onboarding screen, holding its root ConstraintLayout, a TabLayout
 * and a ViewPager2; a concrete subclass finds these views and passes them in.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class OnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout onBoardingRoot;

  @NonNull
  public final TabLayout onBoardingTl;

  @NonNull
  public final ViewPager2 onBoardingVp;

  /**
   * Zero tells ViewDataBinding that the layout has no observable fields to track.
   */
  public OnBoardingBinding(Object _bindingComponent, View _root,
      ConstraintLayout onBoardingRoot, TabLayout onBoardingTl, ViewPager2 onBoardingVp) {
    super(_bindingComponent, _root, 0);
    this.onBoardingRoot = onBoardingRoot;
    this.onBoardingTl = onBoardingTl;
    this.onBoardingVp = onBoardingVp;
  }
}
