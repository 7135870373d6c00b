package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the onboarding item, which has an icon and a label.
 */
public abstract class ItemListOnBoardingBinding extends ViewDataBinding {
    public final AppCompatImageView itemListOnBoardingIcon;
    public final AppCompatTextView itemListOnBoardingLabel;

    public ItemListOnBoardingBinding(Object _bindingComponent, View _root, AppCompatImageView itemListOnBoardingIcon
        , AppCompatTextView itemListOnBoardingLabel
    ) {
        // The 0 means there are no observable fields.
        super(_bindingComponent, _root, 0);
        this.itemListOnBoardingIcon = itemListOnBoardingIcon;
        this.itemListOnBoardingLabel = itemListOnBoardingLabel;
    }

}
