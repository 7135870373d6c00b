/*
 * Declares the edit, move, remove and reorder text views of the service popup menu as final fields
 * of a data binding; a generated subclass passes them in that order, each annotated non-null.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMenuPopupServiceBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatTextView serviceEdit;
    @NonNull
    public final AppCompatTextView serviceMove;
    @NonNull
    public final AppCompatTextView serviceRemove;
    @NonNull
    public final AppCompatTextView serviceReorder;

    public ViewMenuPopupServiceBinding(Object _bindingComponent, View _root,
            AppCompatTextView serviceEdit,
            AppCompatTextView serviceMove,
            AppCompatTextView serviceRemove,
            AppCompatTextView serviceReorder
    )
    {
        // The 0 tells ViewDataBinding that this binding tracks no local observable fields.
        super(_bindingComponent, _root, 0);

        this.serviceEdit = serviceEdit;
        this.serviceMove = serviceMove;
        this.serviceRemove = serviceRemove;
        this.serviceReorder = serviceReorder;
    }
}
