/*
 * Holds the grid root of the numeric keyboard layout and a LinearLayout child named tryTouch,
 * filled once through the constructor and never reassigned.
 */
package com.dordezo.authenticator.databinding;

import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ViewNumericKeyboardBinding {

    @NonNull
    public final GridLayout rootView;

    @NonNull
    public final LinearLayout tryTouch;

    public ViewNumericKeyboardBinding(GridLayout rootView, LinearLayout tryTouch) {
        this.rootView = rootView;
        this.tryTouch = tryTouch;

    }

}
