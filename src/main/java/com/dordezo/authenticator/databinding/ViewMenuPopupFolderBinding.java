/*
 * Declares the four text-view entries of the folder popup menu as final fields of a data binding
 * with no observable fields; a generated subclass supplies the views in constructor order add,
 * delete, rename, reorder.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMenuPopupFolderBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatTextView folderAdd;
    @NonNull
    public final AppCompatTextView folderDelete;
    @NonNull
    public final AppCompatTextView folderRename;
    @NonNull
    public final AppCompatTextView folderReorder;

    public ViewMenuPopupFolderBinding(Object _bindingComponent, View _root,
            AppCompatTextView folderAdd,
            AppCompatTextView folderDelete,
            AppCompatTextView folderRename,
            AppCompatTextView folderReorder
    )
    {
        // The 0 tells ViewDataBinding that no local observable fields are tracked.
        super(_bindingComponent, _root, 0);

        this.folderAdd = folderAdd;
        this.folderDelete = folderDelete;
        this.folderRename = folderRename;
        this.folderReorder = folderReorder;
    }
}
