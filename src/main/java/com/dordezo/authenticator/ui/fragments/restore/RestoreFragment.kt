/*
 * Shows the how-to-restore screen backed by VMRestore. When its view is created it hides the host
 * toolbar, but only if the context implements ToolbarCommander. It then wires the dismiss button
 * to a RestoreFragmentClickListener carrying the dismiss id.
 */
package com.dordezo.authenticator.ui.fragments.restore

import android.os.Bundle
import android.view.View
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentRestoreBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.components.callbacks.ToolbarCommander
import org.koin.androidx.viewmodel.ext.android.viewModel

class RestoreFragment : BaseFragmentNavigator<FragmentRestoreBinding, VMRestore>() {
    override val viewModel: VMRestore by viewModel()

    override fun getLayoutResId() = R.layout.fragment_restore


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as? ToolbarCommander)?.hideToolbar()

        // Passing this fragment matters because the dismiss branch casts its navigator to
        // RestoreFragment.
        binding.btnDismiss.setOnClickListener(
            RestoreFragmentClickListener(this, RestoreFragmentClickListener.DISMISS_CLICK_ID))
    }
}
