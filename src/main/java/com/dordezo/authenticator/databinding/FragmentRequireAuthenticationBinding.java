/*
 * Exposes four included list-row bindings, one for each delay choice before authentication is
 * required again, as final fields that the subclass sets once.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRequireAuthenticationBinding extends ViewDataBinding {
   public final ItemListMoveBinding requireAfter10Minutes;
   public final ItemListMoveBinding requireAfter10Seconds;
   public final ItemListMoveBinding requireAfter1Minute;
   public final ItemListMoveBinding requireImmediately;

   public FragmentRequireAuthenticationBinding(Object _bindingComponent, View _root, ItemListMoveBinding requireAfter10Minutes, ItemListMoveBinding requireAfter10Seconds, ItemListMoveBinding requireAfter1Minute, ItemListMoveBinding requireImmediately) {
      // 4 is the local field count given to the base binding, which makes room to observe that
      // many fields.
      super(_bindingComponent, _root, 4);
      this.requireAfter10Minutes = requireAfter10Minutes;
      this.requireAfter10Seconds = requireAfter10Seconds;
      this.requireAfter1Minute = requireAfter1Minute;
      this.requireImmediately = requireImmediately;
   }
}
