/*
 * Holds direct references to the service list row's views using plain view binding, with no rebind
 * or dirty state. bind looks up six children of an already inflated row by id in a fixed order. It
 * either returns a binding wrapping all of them or throws, naming the first id it could not find.
 * getRoot returns the root the binding was built from.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dordezo.authenticator.R;
import androidx.viewbinding.ViewBindings;

public final class ItemListServicesBinding implements ViewBinding {
    /**
     * The row's outermost view, which bind takes from its argument rather than looking it up.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView itemListServicesCode;
    public final AppCompatTextView itemListServicesContent;
    public final AppCompatImageView itemListServicesIcon;
    public final AppCompatTextView itemListServicesLabel;
    public final CircularProgressIndicator itemListServicesTimer;
    public final AppCompatTextView itemListServicesTimerText;

    public ItemListServicesBinding(ConstraintLayout rootView,
            AppCompatTextView itemListServicesCode,
            AppCompatTextView itemListServicesContent,
            AppCompatImageView itemListServicesIcon,
            AppCompatTextView itemListServicesLabel,
            CircularProgressIndicator itemListServicesTimer,
            AppCompatTextView itemListServicesTimerText) {
        this.rootView = rootView;
        this.itemListServicesCode = itemListServicesCode;
        this.itemListServicesContent = itemListServicesContent;
        this.itemListServicesIcon = itemListServicesIcon;
        this.itemListServicesLabel = itemListServicesLabel;
        this.itemListServicesTimer = itemListServicesTimer;
        this.itemListServicesTimerText = itemListServicesTimerText;
    }

    /**
     * rootView must be the inflated row and must be a ConstraintLayout, or the cast in the return
     * throws ClassCastException after all the lookups succeed.
     */
    public static ItemListServicesBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the view id
        // just tried, so the code after the block knows which view was missing.
        missingId: {
            id = R.id.item_list_services_code;
            // A view of the wrong type would show up here as a ClassCastException, not as a null.
            AppCompatTextView itemListServicesCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemListServicesCode == null) {
                break missingId;
            }

            id = R.id.item_list_services_content;
            AppCompatTextView itemListServicesContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemListServicesContent == null) {
                break missingId;
            }

            id = R.id.item_list_services_icon;
            AppCompatImageView itemListServicesIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemListServicesIcon == null) {
                break missingId;
            }

            id = R.id.item_list_services_label;
            AppCompatTextView itemListServicesLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemListServicesLabel == null) {
                break missingId;
            }

            id = R.id.item_list_services_timer;
            CircularProgressIndicator itemListServicesTimer = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (itemListServicesTimer == null) {
                break missingId;
            }

            id = R.id.item_list_services_timer_text;
            AppCompatTextView itemListServicesTimerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemListServicesTimerText == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view.
            return new ItemListServicesBinding((ConstraintLayout) rootView,
                    itemListServicesCode, itemListServicesContent, itemListServicesIcon, itemListServicesLabel,
                    itemListServicesTimer, itemListServicesTimerText);
        }
        // Turns the numeric id into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only the timer text view is absent, the first five lookups pass, id
        // holds item_list_services_timer_text, and the exception names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
