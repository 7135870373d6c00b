/*
 * Base bottom sheet that inflates its content through data binding from the layout id each
 * subclass supplies, then exposes the generated binding.
 */
package com.dordezo.authenticator.ui.components.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<DB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: DB

    @LayoutRes
    abstract fun getLayoutResId(): Int

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the dialog; reading binding before this line
        // throws, since it is lateinit.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)

        return binding.root
    }

}
