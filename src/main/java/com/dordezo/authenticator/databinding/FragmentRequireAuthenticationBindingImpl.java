/*
 * Builds the require-authentication screen from a root layout that holds four copies of the same
 * included list row. mapBindings uses the include table to create one child binding per row, and
 * the constructor attaches each child to this parent. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each pass their work on to all four children, so the
 * screen and its rows rebind together.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordezo.authenticator.R;

public final class FragmentRequireAuthenticationBindingImpl extends FragmentRequireAuthenticationBinding {
   public static final IncludedLayouts sIncludes;
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(5);
      sIncludes = includes;
      // The included rows sit in slots 1 to 4 under the root in slot 0; the constructor's casts
      // show that slot 1 is the immediate choice, 2 is ten seconds, 3 is one minute and 4 is ten
      // minutes.
      includes.setIncludes(0, new String[]{"item_list_move", "item_list_move", "item_list_move", "item_list_move"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.item_list_move, R.layout.item_list_move, R.layout.item_list_move, R.layout.item_list_move});
   }

   public FragmentRequireAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
      // No id table is passed, because every view the binding refers to comes from the includes.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
   }

   private FragmentRequireAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ItemListMoveBinding)bindings[4], (ItemListMoveBinding)bindings[2], (ItemListMoveBinding)bindings[3], (ItemListMoveBinding)bindings[1]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      ViewDataBinding includedBinding = this.requireAfter10Minutes;
      if (includedBinding != null) {
         // Registers this binding as the child's container, so a rebind the child requests goes
         // through this parent.
         setContainedBinding(includedBinding);
      }

      includedBinding = this.requireAfter10Seconds;
      if (includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      includedBinding = this.requireAfter1Minute;
      if (includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      includedBinding = this.requireImmediately;
      if (includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Runs after the children are attached, so the invalidation reaches them as well and their
      // rebind requests route through this binding.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // The children run after the parent's flag is cleared outside the lock, in slot order from 1
      // to 4.
      executeBindingsOn(this.requireImmediately);
      executeBindingsOn(this.requireAfter10Seconds);
      executeBindingsOn(this.requireAfter1Minute);
      executeBindingsOn(this.requireAfter10Minutes);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The lock is released before the children are asked, and any single child with pending work
      // makes the whole screen pending.
      if (this.requireImmediately.hasPendingBindings()) {
         return true;
      }
      if (this.requireAfter10Seconds.hasPendingBindings()) {
         return true;
      }
      if (this.requireAfter1Minute.hasPendingBindings()) {
         return true;
      }
      if (this.requireAfter10Minutes.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 16 is binary 10000, one bit above the four lowest; any nonzero value keeps
         // hasPendingBindings true until executeBindings resets it.
         this.mDirtyFlags = 16L;
      }

      this.requireImmediately.invalidateAll();
      this.requireAfter10Seconds.invalidateAll();
      this.requireAfter1Minute.invalidateAll();
      this.requireAfter10Minutes.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Every row gets the same owner as the screen, so anything lifecycle-aware that a row
      // observes follows that same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.requireImmediately.setLifecycleOwner(lifecycleOwner);
      this.requireAfter10Seconds.setLifecycleOwner(lifecycleOwner);
      this.requireAfter1Minute.setLifecycleOwner(lifecycleOwner);
      this.requireAfter10Minutes.setLifecycleOwner(lifecycleOwner);
   }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    
    return false;

    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return true;
    }

}
