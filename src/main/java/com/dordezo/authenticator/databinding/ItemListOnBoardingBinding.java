/*
 * Base binding for the onboarding list row, giving callers the icon and label views. It adds an
 * inflate helper that builds the row from item_list_on_boarding through DataBindingUtil and
 * returns the matching concrete binding.
 */
package com.dordezo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordezo.authenticator.R;

public abstract class ItemListOnBoardingBinding extends ViewDataBinding {
    public final AppCompatImageView itemListOnBoardingIcon;
    public final AppCompatTextView itemListOnBoardingLabel;

    /**
     * Passes 0 as the local field count, so the base class observes no fields for this row.
     */
    public ItemListOnBoardingBinding(Object _bindingComponent, View _root, AppCompatImageView itemListOnBoardingIcon
        , AppCompatTextView itemListOnBoardingLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.itemListOnBoardingIcon = itemListOnBoardingIcon;
        this.itemListOnBoardingLabel = itemListOnBoardingLabel;
    }

  @NonNull
  public static ItemListOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is nullable; with attachToRoot false it only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_list_on_boarding, root, attachToRoot);
  }
}
