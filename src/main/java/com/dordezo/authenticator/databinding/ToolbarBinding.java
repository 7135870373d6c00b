/*
 * Holds the toolbar layout's nine child views and its LinearLayoutCompat root as public final
 * fields for direct use by screens. inflate always inflates detached, adds the result to the
 * parent itself when asked, and then delegates to bind, which performs the id lookups. getRoot
 * exposes the root as the ViewBinding view. Callers that already have an inflated toolbar can call
 * bind directly.
 */
package com.dordezo.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordezo.authenticator.R;

/**
 * Holder for the toolbar views and their LinearLayoutCompat root.
 */
public final class ToolbarBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarClearAll;

  @NonNull
  public final AppCompatTextView toolbarDescription;

  @NonNull
  public final AppCompatImageView toolbarMenu;

  @NonNull
  public final AppCompatImageView toolbarNewFolder;

  @NonNull
  public final AppCompatButton toolbarSave;

  @NonNull
  public final AppCompatImageView toolbarSearch;

  @NonNull
  public final AppCompatEditText toolbarSearchField;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Takes the root first and then the nine child views in alphabetical order of their names, the
   * same order in which bind supplies them.
   */
  public ToolbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView toolbarBack,
      @NonNull AppCompatTextView toolbarClearAll, @NonNull AppCompatTextView toolbarDescription,
      @NonNull AppCompatImageView toolbarMenu, @NonNull AppCompatImageView toolbarNewFolder,
      @NonNull AppCompatButton toolbarSave, @NonNull AppCompatImageView toolbarSearch,
      @NonNull AppCompatEditText toolbarSearchField, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarClearAll = toolbarClearAll;
    this.toolbarDescription = toolbarDescription;
    this.toolbarMenu = toolbarMenu;
    this.toolbarNewFolder = toolbarNewFolder;
    this.toolbarSave = toolbarSave;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchField = toolbarSearchField;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the toolbar root itself rather than the parent,
    // which is what bind needs for its cast. When attachToParent is true the view is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayoutCompat fails the cast; each id is searched under rootView
    // and the results go to the constructor in parameter order.
    return new ToolbarBinding((LinearLayoutCompat) rootView,
        ViewBindings.findChildViewById(rootView, R.id.toolbar_back),
        ViewBindings.findChildViewById(rootView, R.id.toolbar_clear_all),
        ViewBindings.findChildViewById(rootView, R.id.toolbar_description),
        ViewBindings.findChildViewById(rootView, R.id.toolbar_menu),
        ViewBindings.findChildViewById(rootView, R.id.toolbar_new_folder),
        ViewBindings.findChildViewById(rootView, R.id.toolbar_save),
        ViewBindings.findChildViewById(rootView, R.id.toolbar_search),
        ViewBindings.findChildViewById(rootView, R.id.toolbar_search_field),
        ViewBindings.findChildViewById(rootView, R.id.toolbar_title));
  }
}
