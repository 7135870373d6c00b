/*
 * Holds typed references to the search screen's views: an empty-result text, a divider and a list
 * for folders, a progress bar and a pager. The subclass passes these views in, and 0 tells the
 * base binding that no observable fields are tracked.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentSearchBinding extends ViewDataBinding {
   public final AppCompatTextView searchEmpty;
   public final View searchFoldersDivider;
   public final RecyclerView searchFoldersList;
   public final ProgressBar searchPb;
   public final ViewPager2 searchVp;

   public FragmentSearchBinding(Object _bindingComponent, View _root, AppCompatTextView searchEmpty, View searchFoldersDivider, RecyclerView searchFoldersList, ProgressBar searchPb, ViewPager2 searchVp) {
      super(_bindingComponent, _root, 0);
      this.searchEmpty = searchEmpty;
      this.searchFoldersDivider = searchFoldersDivider;
      this.searchFoldersList = searchFoldersList;
      this.searchPb = searchPb;
      this.searchVp = searchVp;
   }
}
