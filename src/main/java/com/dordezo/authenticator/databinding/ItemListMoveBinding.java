package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the move list item, which has a check image and a label.
 */
public abstract class ItemListMoveBinding extends ViewDataBinding {
    public final AppCompatImageView itemListMoveCheck;
    public final AppCompatTextView itemListMoveLabel;

    public ItemListMoveBinding(Object _bindingComponent, View _root, AppCompatImageView itemListMoveCheck
        , AppCompatTextView itemListMoveLabel
    ) {
        // The 0 means there are no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.itemListMoveCheck = itemListMoveCheck;
        this.itemListMoveLabel = itemListMoveLabel;
    }

}
