/*
 * Shows four choices for the require-authentication delay, and a tap on a row sends that row's
 * delay in milliseconds to the view model through setMaxRequireAfter. The fragment observes the
 * view model's requireAfter value and shows the check mark only on the row whose delay equals it.
 * The screen therefore reflects the stored value, not just the last tap. The toolbar is reset so
 * it shows only a back button and this screen's title.
 */
package com.dordezo.authenticator.ui.fragments.requireAuthentication

import android.os.Bundle
import android.view.View
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentRequireAuthenticationBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.utils.extensions.visibleOrInvisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequireAuthenticationFragment : BaseFragmentNavigator<FragmentRequireAuthenticationBinding, VMRequireAuthentication>() {
    override fun getLayoutResId() = R.layout.fragment_require_authentication

    override val viewModel by viewModel<VMRequireAuthentication>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.MENU_REQUIRE_AUTHENTICATION)
        }
        showToolbar(true)
        // Delays are in milliseconds
        binding.requireImmediately.run {
            itemListMoveLabel.text = getString(R.string.MENU_REQUIRE_AUTH_IMMEDIATELY)
            root.setOnClickListener {
                // Zero means no delay, and the observer below matches this same value to check
                // this row.
                viewModel.setMaxRequireAfter(0)
            }
        }
        binding.requireAfter10Seconds.run {
            itemListMoveLabel.text = getString(R.string.MENU_REQUIRE_AUTH_AFTER10SEC)
            root.setOnClickListener {
                viewModel.setMaxRequireAfter(10000)
            }
        }
        binding.requireAfter1Minute.run {
            itemListMoveLabel.text = getString(R.string.MENU_REQUIRE_AUTH_AFTER1MIN)
            root.setOnClickListener {
                viewModel.setMaxRequireAfter(60000)
            }
        }
        binding.requireAfter10Minutes.run {
            // Only this label takes a format argument, which fills the minute count into the
            // string.
            itemListMoveLabel.text = getString(R.string.MENU_REQUIRE_AUTH_AFTER10MIN, "10")
            root.setOnClickListener {
                viewModel.setMaxRequireAfter(600000)
            }
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        viewModel.requireAfter.observe(viewLifecycleOwner) {
            // A value other than 0, 10000, 60000 or 600000 leaves every row unchecked, so these
            // constants must match the ones passed in the click handlers above.
            binding.requireImmediately.itemListMoveCheck.visibleOrInvisible(it == 0)
            binding.requireAfter10Minutes.itemListMoveCheck.visibleOrInvisible(it == 600000)
            binding.requireAfter1Minute.itemListMoveCheck.visibleOrInvisible(it == 60000)
            binding.requireAfter10Seconds.itemListMoveCheck.visibleOrInvisible(it == 10000)
        }
    }

}
