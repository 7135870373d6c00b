/*
 * Declares the delete and restore text views of the trash item popup menu as final fields of a
 * data binding that tracks no observable fields; a generated subclass passes them in that order.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMenuPopupItemTrashBinding extends ViewDataBinding
{

    public final AppCompatTextView itemTrashDelete;
    public final AppCompatTextView itemTrashRestore;

    public ViewMenuPopupItemTrashBinding(Object _bindingComponent, View _root, AppCompatTextView itemTrashDelete, AppCompatTextView itemTrashRestore)
    {
        super(_bindingComponent, _root, 0);

        this.itemTrashDelete = itemTrashDelete;
        this.itemTrashRestore = itemTrashRestore;
    }

}
