/*
 * Builds the advanced settings screen: a toolbar with a back button, rows for biometry, export and
 * import, and a widgets switch. The first three rows hand navigation to the view model's
 * navigator, and the widgets switch writes its state straight into the preferences repository.
 * Observers registered in subscribeToLivesData keep the switches and the biometry row's texts in
 * line with the LiveData that VMAdvanced posts from resume.
 */
package com.dordezo.authenticator.ui.fragments.advanced

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentAdvancedBinding
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.utils.extensions.visible
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdvancedFragment : BaseFragmentNavigator<FragmentAdvancedBinding, VMAdvanced>() {

    override val viewModel: VMAdvanced by viewModel()
    override fun getLayoutResId() = R.layout.fragment_advanced

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.MENU_ADVANCED)
        }
        showToolbar(true)

        //biometry
        binding.advancedBiometry.apply {
            itemAdvancedIcon.setImageResource(R.drawable.ic_advanced_face_id)
            itemAdvancedLabel.setText(R.string.ADVANCED_BIOMETRY_TITLE)
            // Only the biometry row sets and shows the content line; the other rows leave it
            // untouched here.
            itemAdvancedContent.apply {
                setText(R.string.ADVANCED_BIOMETRY_CONTENT)
                visible()
            }
            itemAdvancedIconArrow.visible()

            root.setOnClickListener {
                // The navigator is nullable, so a tap before it is set does nothing.
                viewModel.navigator?.openBiometryFragment()
            }
        }

        //export
        binding.advancedExport.apply {
            itemAdvancedIcon.setImageResource(R.drawable.ic_advanced_export)
            itemAdvancedLabel.setText(R.string.MENU_EXPORT)
            itemAdvancedIconArrow.visible()

            root.setOnClickListener {
                viewModel.navigator?.openExportFragment()
            }
        }

        //import
        binding.advancedImport.apply {
            itemAdvancedIcon.setImageResource(R.drawable.ic_advanced_import)
            itemAdvancedLabel.setText(R.string.IMPORT)
            itemAdvancedIconArrow.visible()

            root.setOnClickListener {
                viewModel.navigator?.openImportFragment()
            }
        }

        //widgets
        binding.advancedWidgets.apply {
            itemAdvancedIcon.setImageResource(R.drawable.ic_advanced_widgets)
            itemAdvancedLabel.setText(R.string.MENU_ADVANCED_WIDGETS)
            itemAdvancedSb.apply {
                visible()

                // CompoundButton also fires this listener when the widgetState observer changes
                // isChecked in code, so a loaded value is written back to the repository as well.
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.preferencesUseCase.repo.setWidgetsState(
                        isChecked
                    )
                }
            }
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()

        viewModel.widgetState.observe(viewLifecycleOwner) {
            binding.advancedWidgets.itemAdvancedSb.isChecked = it
        }

        // The status is a BiometricManager result code; success and no-enrolled-biometrics keep
        // the biometry texts, while any other code, or null, switches the row to the PIN texts,
        // for example BIOMETRIC_ERROR_NO_HARDWARE.
        viewModel.authenticateStatus.observe(viewLifecycleOwner) { status ->
            if (status == BiometricManager.BIOMETRIC_SUCCESS || status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                binding.advancedBiometry.itemAdvancedLabel.setText(R.string.ADVANCED_BIOMETRY_TITLE)
                binding.advancedBiometry.itemAdvancedContent.setText(R.string.ADVANCED_BIOMETRY_CONTENT)
            } else {
                binding.advancedBiometry.itemAdvancedLabel.setText(R.string.AUTH_CREATE_PIN)
                binding.advancedBiometry.itemAdvancedContent.setText(R.string.AUTH_ENTER_YOUR_PIN)
            }

            // The section label, row and divider are shown after a status arrives, whichever
            // branch ran.
            binding.advancedBiometryLabel.visibleOrGone(true)
            binding.advancedBiometry.root.visibleOrGone(true)
            binding.advancedBiometryDivider.visibleOrGone(true)
        }

        // Mirrors the stored biometry flag into the biometry row's switch; no change listener is
        // attached to that switch here.
        viewModel.biometryState.observe(viewLifecycleOwner) {
            binding.advancedBiometry.itemAdvancedSb.isChecked = it
        }
    }
}
