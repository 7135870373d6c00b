/*
 * Holds the biometry and PIN settings screen's views as final fields, which a subclass constructor
 * fills once. These are three included item bindings, a LinearLayout for the attempts group, five
 * text views (label, attempts count, lockout settings, change-PIN label and devid) and a bare
 * divider View. Only the three item bindings carry binding behavior of their own; the rest are
 * plain views for callers to update directly.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBiometryBinding extends ViewDataBinding {
  @NonNull
  public final ItemAdvancedBinding advancedBiometry;

  @NonNull
  public final View advancedBiometryDivider;

  @NonNull
  public final AppCompatTextView advancedBiometryLabel;

  @NonNull
  public final ItemAdvancedBinding advancedPin;

  @NonNull
  public final ItemAdvancedBinding advancedRequireAuth;

  @NonNull
  public final LinearLayout biometricsLayoutAttempts;

  @NonNull
  public final AppCompatTextView biometricsMaxFailedAttempts;

  @NonNull
  public final AppCompatTextView biometryLockoutSettings;

  @NonNull
  public final AppCompatTextView changePinLabel;

  @NonNull
  public final AppCompatTextView devid;

  public FragmentBiometryBinding(Object _bindingComponent, View _root,
      ItemAdvancedBinding advancedBiometry, View advancedBiometryDivider,
      AppCompatTextView advancedBiometryLabel, ItemAdvancedBinding advancedPin,
      ItemAdvancedBinding advancedRequireAuth, LinearLayout biometricsLayoutAttempts,
      AppCompatTextView biometricsMaxFailedAttempts, AppCompatTextView biometryLockoutSettings,
      AppCompatTextView changePinLabel, AppCompatTextView devid) {
    // Passes 3 as the number of observable field slots the base class allocates. The subclass's
    // onFieldChange returns false for each of them.
    super(_bindingComponent, _root, 3);
    this.advancedBiometry = advancedBiometry;
    this.advancedBiometryDivider = advancedBiometryDivider;
    this.advancedBiometryLabel = advancedBiometryLabel;
    this.advancedPin = advancedPin;
    this.advancedRequireAuth = advancedRequireAuth;
    this.biometricsLayoutAttempts = biometricsLayoutAttempts;
    this.biometricsMaxFailedAttempts = biometricsMaxFailedAttempts;
    this.biometryLockoutSettings = biometryLockoutSettings;
    this.changePinLabel = changePinLabel;
    this.devid = devid;
  }
}
