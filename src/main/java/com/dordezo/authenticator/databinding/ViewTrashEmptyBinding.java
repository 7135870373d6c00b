/*
 * Holds the ConstraintLayout root of the empty trash view, set once through the constructor.
 */
package com.dordezo.authenticator.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewTrashEmptyBinding {

    @NonNull
    public final ConstraintLayout trashEmptyRoot;

    public ViewTrashEmptyBinding(
            ConstraintLayout trashEmptyRoot) {
        this.trashEmptyRoot = trashEmptyRoot;
    }

}
