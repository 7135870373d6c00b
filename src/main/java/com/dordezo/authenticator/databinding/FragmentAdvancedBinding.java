/*
 * Holds the advanced settings screen's four included item bindings, plus its biometry label and
 * divider, as final fields. A subclass constructor assigns them once, after mapping the layout
 * into slots. The divider is a plain View and the label a text view; the other four are child
 * bindings with their own methods.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final ItemAdvancedBinding advancedBiometry;

  @NonNull
  public final View advancedBiometryDivider;

  @NonNull
  public final AppCompatTextView advancedBiometryLabel;

  @NonNull
  public final ItemAdvancedBinding advancedExport;

  @NonNull
  public final ItemAdvancedBinding advancedImport;

  @NonNull
  public final ItemAdvancedBinding advancedWidgets;

  public FragmentAdvancedBinding(Object _bindingComponent, View _root,
      ItemAdvancedBinding advancedBiometry, View advancedBiometryDivider,
      AppCompatTextView advancedBiometryLabel, ItemAdvancedBinding advancedExport,
      ItemAdvancedBinding advancedImport, ItemAdvancedBinding advancedWidgets) {
    // Passes 4 as the number of observable field slots the base class allocates. The subclass's
    // onFieldChange ignores every slot, so these never cause a rebind.
    super(_bindingComponent, _root, 4);
    this.advancedBiometry = advancedBiometry;
    this.advancedBiometryDivider = advancedBiometryDivider;
    this.advancedBiometryLabel = advancedBiometryLabel;
    this.advancedExport = advancedExport;
    this.advancedImport = advancedImport;
    this.advancedWidgets = advancedWidgets;
  }
}
