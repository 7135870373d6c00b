/*
 * Builds the information screen binding from an inflated layout. mapBindings fills a 13-slot array
 * with the root, an inner layout, five included item rows and six labels and dividers mapped by
 * id. The constructor casts the five rows into the superclass fields and registers each one as a
 * contained binding. Every later invalidate, pending check, lifecycle change and execute call is
 * then forwarded to each row in the same order. The screen declares no variables, so its own state
 * is just the dirty flag.
 */
package com.dordezo.authenticator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dordezo.authenticator.R;

public final class FragmentInformationBindingImpl extends FragmentInformationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the count passed to mapBindings. The five rows sit inside slot 1
        // and take slots 2 to 6 in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_advanced", "item_advanced", "item_advanced", "item_advanced", "item_advanced"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.dordezo.authenticator.R.layout.item_advanced,
                com.dordezo.authenticator.R.layout.item_advanced,
                com.dordezo.authenticator.R.layout.item_advanced,
                com.dordezo.authenticator.R.layout.item_advanced,
                com.dordezo.authenticator.R.layout.item_advanced});
        // Slots 7 to 12 hold labels and dividers found by id. They are filled in the array, but no
        // field keeps them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_show_us_your_love_label, 7);
        sViewsWithIds.put(R.id.information_show_us_your_love_divider, 8);
        sViewsWithIds.put(R.id.information_general_label, 9);
        sViewsWithIds.put(R.id.information_general_divider, 10);
        sViewsWithIds.put(R.id.information_share_the_app, 11);
        sViewsWithIds.put(R.id.information_share_the_app_divider, 12);
    }

    public FragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to match the alphabetical superclass parameters: slot 5
        // is the FAQ row, 3 privacy policy, 6 tell a friend, 4 terms of service and 2 write a
        // review.
        super(bindingComponent, root
            , (ItemAdvancedBinding) bindings[5]
            , (ItemAdvancedBinding) bindings[3]
            , (ItemAdvancedBinding) bindings[6]
            , (ItemAdvancedBinding) bindings[4]
            , (ItemAdvancedBinding) bindings[2]
            );
        // Making each row a contained binding routes any rebind the row requests through this
        // parent binding.
        setContainedBinding(this.informationFaq);
        setContainedBinding(this.informationPrivacyPolicy);
        setContainedBinding(this.informationTellAFriend);
        setContainedBinding(this.informationTermsOfService);
        setContainedBinding(this.informationWriteAReview);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is 1 << 5, the first bit past the five field slots reserved by the
                // superclass, used here to mark everything as stale.
                mDirtyFlags = 0x20L;
        }
        informationWriteAReview.invalidateAll();
        informationPrivacyPolicy.invalidateAll();
        informationTermsOfService.invalidateAll();
        informationFaq.invalidateAll();
        informationTellAFriend.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If any row still has unapplied changes, the whole screen reports pending work.
        if (informationWriteAReview.hasPendingBindings()) {
            return true;
        }
        if (informationPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (informationTermsOfService.hasPendingBindings()) {
            return true;
        }
        if (informationFaq.hasPendingBindings()) {
            return true;
        }
        if (informationTellAFriend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner, so anything it observes follows this screen's lifecycle.
        informationWriteAReview.setLifecycleOwner(lifecycleOwner);
        informationPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        informationTermsOfService.setLifecycleOwner(lifecycleOwner);
        informationFaq.setLifecycleOwner(lifecycleOwner);
        informationTellAFriend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each row's pending bindings right away, in the same order used by invalidateAll.
        executeBindingsOn(informationWriteAReview);
        executeBindingsOn(informationPrivacyPolicy);
        executeBindingsOn(informationTermsOfService);
        executeBindingsOn(informationFaq);
        executeBindingsOn(informationTellAFriend);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
