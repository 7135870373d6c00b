/*
 * Gives typed access to the views of the sales banner layout view_sales. inflate creates the
 * layout and always routes through bind, which looks up each child by id once and stores it in a
 * final field; getRoot returns the ConstraintLayout root. Callers read the fields directly, such
 * as the banner image, title, description, action button and the timer group with its four time
 * text views and description.
 */
package com.dordezo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordezo.authenticator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewSalesBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonBannerAction;

    @NonNull
    public final ShapeableImageView imgBanner;

    @NonNull
    public final MaterialTextView salesBannerTime1;

    @NonNull
    public final MaterialTextView salesBannerTime2;

    @NonNull
    public final MaterialTextView salesBannerTime3;

    @NonNull
    public final MaterialTextView salesBannerTime4;

    @NonNull
    public final ConstraintLayout salesBannerTimer;

    @NonNull
    public final MaterialTextView salesBannerTimerDescription;

    @NonNull
    public final AppCompatTextView textBannerDescription;

    @NonNull
    public final TextView textBannerTitle;

    /**
     * Stores the views as given, in the same order bind passes them.
     */
    public ViewSalesBinding(
            ConstraintLayout rootView, MaterialButton buttonBannerAction, ShapeableImageView imgBanner, MaterialTextView salesBannerTime1, MaterialTextView salesBannerTime2, MaterialTextView salesBannerTime3, MaterialTextView salesBannerTime4, ConstraintLayout salesBannerTimer, MaterialTextView salesBannerTimerDescription, AppCompatTextView textBannerDescription, TextView textBannerTitle) {
        this.rootView = rootView;
        this.buttonBannerAction = buttonBannerAction;
        this.imgBanner = imgBanner;
        this.salesBannerTime1 = salesBannerTime1;
        this.salesBannerTime2 = salesBannerTime2;
        this.salesBannerTime3 = salesBannerTime3;
        this.salesBannerTime4 = salesBannerTime4;
        this.salesBannerTimer = salesBannerTimer;
        this.salesBannerTimerDescription = salesBannerTimerDescription;
        this.textBannerDescription = textBannerDescription;
        this.textBannerTitle = textBannerTitle;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static ViewSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout parameters; the view is added
    // separately below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.view_sales, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSalesBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout or the cast throws; each findChildViewById result has
    // its type inferred from the constructor parameter, so a child whose id exists but whose class
    // differs fails with a ClassCastException here.
    return new ViewSalesBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.button_banner_action),
        ViewBindings.findChildViewById(rootView, R.id.img_banner),
        ViewBindings.findChildViewById(rootView, R.id.sales_banner_time1),
        ViewBindings.findChildViewById(rootView, R.id.sales_banner_time2),
        ViewBindings.findChildViewById(rootView, R.id.sales_banner_time3),
        ViewBindings.findChildViewById(rootView, R.id.sales_banner_time4),
        ViewBindings.findChildViewById(rootView, R.id.sales_banner_timer),
        ViewBindings.findChildViewById(rootView, R.id.sales_banner_timer_description),
        ViewBindings.findChildViewById(rootView, R.id.text_banner_description),
        ViewBindings.findChildViewById(rootView, R.id.text_banner_title));
  }
}
