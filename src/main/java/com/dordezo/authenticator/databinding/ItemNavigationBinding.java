package com.dordezo.authenticator.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The type Item navigation binding.
 */
public final class ItemNavigationBinding {
  /**
   * Root of the inflated layout, kept so callers can attach or return it.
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

  /**
   * Plain view holder with no lookup of its own; the caller must pass views that already exist.
   */
  public ItemNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemNavigationIcon,
      @NonNull AppCompatImageView itemNavigationNotification,
      @NonNull AppCompatTextView itemNavigationTitle) {
    this.rootView = rootView;
    this.itemNavigationIcon = itemNavigationIcon;
    this.itemNavigationNotification = itemNavigationNotification;
    this.itemNavigationTitle = itemNavigationTitle;
  }
}
