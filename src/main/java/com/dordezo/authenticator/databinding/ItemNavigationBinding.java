/*
 * Holds direct references to the views of a navigation item layout whose root is a
 * ConstraintLayout, filled once by bind and exposed as public final fields. bind does the lookups,
 * and getRoot returns the root for callers that need a View. The layout is inflated elsewhere and
 * then passed in.
 */
package com.dordezo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordezo.authenticator.R;

/**
 * The type Item navigation binding.
 */
public final class ItemNavigationBinding implements ViewBinding {
  /**
   * The layout root exactly as given to bind; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Item navigation icon.
   */
  @NonNull
  public final AppCompatImageView itemNavigationIcon;

  /**
   * The Item navigation notification.
   */
  @NonNull
  public final AppCompatImageView itemNavigationNotification;

  /**
   * The Item navigation title.
   */
  @NonNull
  public final AppCompatTextView itemNavigationTitle;

  public ItemNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemNavigationIcon,
      @NonNull AppCompatImageView itemNavigationNotification,
      @NonNull AppCompatTextView itemNavigationTitle) {
    this.rootView = rootView;
    this.itemNavigationIcon = itemNavigationIcon;
    this.itemNavigationNotification = itemNavigationNotification;
    this.itemNavigationTitle = itemNavigationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if rootView is not a ConstraintLayout; each child id is
    // looked up under rootView and passed straight to the constructor in its parameter order.
    return new ItemNavigationBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.item_navigation_icon),
        ViewBindings.findChildViewById(rootView, R.id.item_navigation_notification),
        ViewBindings.findChildViewById(rootView, R.id.item_navigation_title));
  }
}
