/*
 * Declares the binding type for the information screen: five public, non-null handles, one per
 * included item_advanced row, each set once by the constructor. The 5 passed to ViewDataBinding
 * reserves one local field slot per row. The subclass depends on that count when it picks its own
 * dirty bit.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final ItemAdvancedBinding informationFaq;

  @NonNull
  public final ItemAdvancedBinding informationPrivacyPolicy;

  @NonNull
  public final ItemAdvancedBinding informationTellAFriend;

  @NonNull
  public final ItemAdvancedBinding informationTermsOfService;

  @NonNull
  public final ItemAdvancedBinding informationWriteAReview;

  /**
   * The parameters come in alphabetical order, not layout order, so the subclass reorders its
   * array slots to fit them.
   */
  public FragmentInformationBinding(Object _bindingComponent, View _root,
      ItemAdvancedBinding informationFaq,
      ItemAdvancedBinding informationPrivacyPolicy, ItemAdvancedBinding informationTellAFriend,
      ItemAdvancedBinding informationTermsOfService, ItemAdvancedBinding informationWriteAReview) {
    super(_bindingComponent, _root, 5);
    this.informationFaq = informationFaq;
    this.informationPrivacyPolicy = informationPrivacyPolicy;
    this.informationTellAFriend = informationTellAFriend;
    this.informationTermsOfService = informationTermsOfService;
    this.informationWriteAReview = informationWriteAReview;
  }
}
