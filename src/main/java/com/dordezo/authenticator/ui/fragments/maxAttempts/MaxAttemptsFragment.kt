/*
 * Shows a settings screen with four choices for the maximum number of failed attempts: no limit
 * (0), 3, 5 and 10. Each row's click sends its number to the view model. The row check marks
 * follow only the view model's attempts LiveData, so the screen shows the value read back from
 * preferences, not the row last tapped. Rows are labelled and wired in onViewCreated, and the
 * check marks are bound in subscribeToLivesData.
 */
package com.dordezo.authenticator.ui.fragments.maxAttempts

import android.os.Bundle
import android.view.View
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentMaxAttemptsBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.utils.extensions.visibleOrInvisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaxAttemptsFragment : BaseFragmentNavigator<FragmentMaxAttemptsBinding, VMMaxAttempts>() {
    override val viewModel: VMMaxAttempts by viewModel()

    override fun getLayoutResId() = R.layout.fragment_max_attempts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.MENU_MAX_FAILED_ATTEMPTS)
        }

        showToolbar(true)

        // The no-limit row stores 0, the same value the observer below tests for.
        binding.max0Attempts.apply {
            itemListMoveLabel.text = getString(R.string.MENU_NO_LIMITS)
            root.setOnClickListener { viewModel.setMaxFailedAttempts(0) }
        }

        binding.max3Attempts.apply {
            itemListMoveLabel.text = getString(R.string._3_attempts)
            root.setOnClickListener { viewModel.setMaxFailedAttempts(3) }
        }

        binding.max5Attempts.apply {
            itemListMoveLabel.text = getString(R.string._5_attempts)
            root.setOnClickListener { viewModel.setMaxFailedAttempts(5) }
        }

        binding.max10Attempts.apply {
            itemListMoveLabel.text = getString(R.string._10_attempts)
            root.setOnClickListener { viewModel.setMaxFailedAttempts(10) }
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()

        // For a stored 0, 3, 5 or 10, exactly one row's check is visible. Any other value, such as
        // 7, hides all four checks.
        viewModel.attempts.observe(viewLifecycleOwner) { attempt ->
            binding.max0Attempts.itemListMoveCheck.visibleOrInvisible(attempt == 0)
            binding.max3Attempts.itemListMoveCheck.visibleOrInvisible(attempt == 3)
            binding.max5Attempts.itemListMoveCheck.visibleOrInvisible(attempt == 5)
            binding.max10Attempts.itemListMoveCheck.visibleOrInvisible(attempt == 10)
        }
    }
}
