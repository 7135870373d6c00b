/*
 * Holds the import and new buttons of the empty services view together with its ConstraintLayout
 * root; all three are set once by the constructor and not reassigned.
 */
package com.dordezo.authenticator.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ViewServicesEmptyBinding {

    @NonNull
    public final MaterialButton servicesEmptyBtnImport;

    @NonNull
    public final MaterialButton servicesEmptyBtnNew;

    @NonNull
    public final ConstraintLayout servicesEmptyRoot;

    /**
     * Arguments arrive in the order import button, new button, root.
     */
    public ViewServicesEmptyBinding(
            MaterialButton servicesEmptyBtnImport, MaterialButton servicesEmptyBtnNew, ConstraintLayout servicesEmptyRoot) {
        this.servicesEmptyBtnImport = servicesEmptyBtnImport;
        this.servicesEmptyBtnNew = servicesEmptyBtnNew;
        this.servicesEmptyRoot = servicesEmptyRoot;
    }

}
