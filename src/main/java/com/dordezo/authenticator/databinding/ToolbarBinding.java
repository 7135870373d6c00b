package com.dordezo.authenticator.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holder for the toolbar views. The LinearLayoutCompat root is accepted but not kept, so callers
 * must hold on to it themselves.
 */
public final class ToolbarBinding {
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
   * Every child must be non-null; this constructor checks nothing and only stores the references.
   */
  public ToolbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView toolbarBack,
      @NonNull AppCompatTextView toolbarClearAll, @NonNull AppCompatTextView toolbarDescription,
      @NonNull AppCompatImageView toolbarMenu, @NonNull AppCompatImageView toolbarNewFolder,
      @NonNull AppCompatButton toolbarSave, @NonNull AppCompatImageView toolbarSearch,
      @NonNull AppCompatEditText toolbarSearchField, @NonNull AppCompatTextView toolbarTitle) {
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
}
