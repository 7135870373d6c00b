/*
 * Holds typed references to the PIN screen's views, including the nested numeric keyboard binding,
 * so screen code can reach them without lookups. A subclass locates the views and passes them in
 * through the constructor, and the final fields keep them fixed for the binding's life.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPinBinding extends ViewDataBinding {
   public final ImageView pinDeleteSymbol;
   public final ConstraintLayout pinDotsContainer;
   public final TextView pinHelperText;
   public final AppCompatTextView pinHowToRestore;
   public final ViewNumericKeyboardBinding pinKeyboard;
   public final Flow pinPasswordDots;
   public final AppCompatTextView pinSelectLength;

   public FragmentPinBinding(Object _bindingComponent, View _root, ImageView pinDeleteSymbol, ConstraintLayout pinDotsContainer, TextView pinHelperText, AppCompatTextView pinHowToRestore, ViewNumericKeyboardBinding pinKeyboard, Flow pinPasswordDots, AppCompatTextView pinSelectLength) {
      // 0 tells the base binding that there are no observable local fields to track.
      super(_bindingComponent, _root, 0);
      this.pinDeleteSymbol = pinDeleteSymbol;
      this.pinDotsContainer = pinDotsContainer;
      this.pinHelperText = pinHelperText;
      this.pinHowToRestore = pinHowToRestore;
      // Can be null when the layout has no keyboard view, because the subclass passes null in that
      // case.
      this.pinKeyboard = pinKeyboard;
      this.pinPasswordDots = pinPasswordDots;
      this.pinSelectLength = pinSelectLength;
   }
}
