/*
 * Holds the seven views of one advanced item layout as final fields: two text views, four icons
 * and a switch. The subclass finds each view and passes them in, and the constructor assigns each
 * once.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ItemAdvancedBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow alphabetical name order, not the slot order the
   * subclass uses.
   */
  @NonNull
  public final AppCompatTextView itemAdvancedContent;

  @NonNull
  public final AppCompatImageView itemAdvancedIcon;

  @NonNull
  public final AppCompatImageView itemAdvancedIconArrow;

  @NonNull
  public final AppCompatImageView itemAdvancedIconRef;

  @NonNull
  public final AppCompatImageView itemAdvancedIconShare;

  @NonNull
  public final AppCompatTextView itemAdvancedLabel;

  @NonNull
  public final MaterialSwitch itemAdvancedSb;

  public ItemAdvancedBinding(Object _bindingComponent, View _root,
      AppCompatTextView itemAdvancedContent, AppCompatImageView itemAdvancedIcon,
      AppCompatImageView itemAdvancedIconArrow, AppCompatImageView itemAdvancedIconRef,
      AppCompatImageView itemAdvancedIconShare, AppCompatTextView itemAdvancedLabel,
      MaterialSwitch itemAdvancedSb) {
    // Zero means the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.itemAdvancedContent = itemAdvancedContent;
    this.itemAdvancedIcon = itemAdvancedIcon;
    this.itemAdvancedIconArrow = itemAdvancedIconArrow;
    this.itemAdvancedIconRef = itemAdvancedIconRef;
    this.itemAdvancedIconShare = itemAdvancedIconShare;
    this.itemAdvancedLabel = itemAdvancedLabel;
    this.itemAdvancedSb = itemAdvancedSb;
  }
}
