/*
 * Exposes the main screen's drawer layout, navigation list, custom toolbar and toolbar divider as
 * final fields. A subclass constructor fills them once, and nothing in this class observes data.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.authenticator.ui.customViews.Toolbar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView navigationList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarDivider;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      DrawerLayout drawerLayout, RecyclerView navigationList, Toolbar toolbar,
      AppCompatImageView toolbarDivider) {
    // The 0 is the number of observable field slots the base class allocates, so no field change
    // can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.drawerLayout = drawerLayout;
    this.navigationList = navigationList;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }
}
