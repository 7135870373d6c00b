/*
 * Shows the export screen. It sets up the toolbar and a reused backup layout with export-specific
 * image, texts and buttons, and asks for storage permissions while the view is created. Tapping
 * the export button calls VMExport.createAndShareFile only while the permission helper reports
 * storage access. The view model's loading events show or hide a progress bar.
 */
package com.dordezo.authenticator.ui.fragments.exportBackup

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentExportBinding
import com.dordezo.authenticator.etc.PermissionsHelper
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExportFragment : BaseFragmentNavigator<FragmentExportBinding, VMExport>() {

    override fun getLayoutResId() = R.layout.fragment_export

    override val viewModel by viewModel<VMExport> ()

    private lateinit var permissionsHelper: PermissionsHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.MENU_EXPORT)

        }
        showToolbar(true)
        // Built during view creation because registerForActivityResult must be called before the
        // fragment starts. The result callback is empty, so the outcome of a request is only seen
        // when the button is next tapped and isStoragePermission is checked.
        permissionsHelper = PermissionsHelper(
                requireContext(),
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
        ) {  })
        with(binding) {
            // This block runs only when the binding exposes the included view. The shared layout's
            // replace button is hidden here and its texts are replaced with export ones.
            exportView?.run {
                backupBtnReplace.visibility = View.GONE
                backupImg.setImageResource(R.drawable.img_export)
                backupTitle.setText(com.dordezo.authenticator.R.string.EXPORT_BACKUP_TO_FILE)
                backupContent.setText(com.dordezo.authenticator.R.string.EXPORT_DESCRIPT1)
                backupBtnPositive.setText(R.string.MENU_EXPORT)
                backupBtnPositive.setOnClickListener {
                    // Without storage access the tap does nothing here: no export starts and no
                    // message is posted.
                    if (permissionsHelper.isStoragePermission()) {
                        viewModel.createAndShareFile()
                    }
                }
                backupBtnNegative.setText(com.dordezo.authenticator.R.string.COMMON_CLOSE)
                backupBtnNegative.setOnClickListener { onBackPressed() }
            }
        }

        // Called after the listeners are set, so the permission prompt appears over a screen that
        // is already fully set up.
        permissionsHelper.checkPermissions(permissionsHelper.PERMISSIONS_STORAGE)
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        // Each Event holds whether loading is in progress: true shows the bar and false hides it.
        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.exportPb.visibleOrGone(it)
        }
    }
}
