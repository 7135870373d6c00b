/*
 * Exposes the splash screen's unlock button as a final non-null field, assigned once from the
 * subclass constructor; the zero passed upward means no observable fields are tracked.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton splashUnlock;

  public FragmentSplashBinding(Object _bindingComponent, View _root,
      AppCompatButton splashUnlock) {
    super(_bindingComponent, _root, 0);
    this.splashUnlock = splashUnlock;
  }
}
