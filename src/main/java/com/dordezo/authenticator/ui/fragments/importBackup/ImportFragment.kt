/*
 * Chooses a backup file and imports it, with every step triggered by the user or by the file
 * dialog. After the view is created, the file dialog opens right away if storage access is already
 * held, or later if the permission launcher reports every permission granted. The dialog calls
 * back onPath, which asks VMImport to prepare a BackUp from the path and keeps it in backUp. The
 * replace and add buttons then run the matching view-model import on lifecycleScope, and the view
 * model's loading events toggle the progress bar.
 */
package com.dordezo.authenticator.ui.fragments.importBackup

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentImportBinding
import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.etc.PermissionsHelper
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.dialogs.DialogFiles
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.ui.dialogs.data.BottomSheetDialogCallback
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for importing a backup archive: the file is chosen from the .ks2a files on the device,
 * then either replaces everything stored or is added to it.
 */
class ImportFragment : BaseFragmentNavigator<FragmentImportBinding, VMImport>(), BottomSheetDialogCallback {

    override val viewModel: VMImport by viewModel()

    override fun getLayoutResId() = R.layout.fragment_import

    private var backUp: BackUp? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.IMPORT)
        }
        showToolbar(true)
        // The launcher's callback opens the file dialog only when every requested permission came
        // back granted; any denial leaves the screen without a dialog.
        val permissionsHelper = PermissionsHelper(
            requireContext(),
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
                if (granted.values.all { it }) showFiles()
            }
        )
        binding.importView?.run {
            backupImg.setImageResource(R.drawable.ic_advanced_import)
            backupTitle.setText(R.string.IMPORT)
            backupBtnPositive.setText(R.string.COMMON_ADD)
            backupBtnNegative.setText(R.string.COMMON_CANCEL)
            // Replacing passes lifecycleScope on to the view model, while adding below does not.
            backupBtnReplace.setOnClickListener {
                withBackUp { viewModel.importBackUp(it, lifecycleScope) }
            }
            backupBtnPositive.setOnClickListener {
                withBackUp { viewModel.importBackUpWithoutDataLoss(it) }
            }
            // Leaves without importing, even if a backup was already prepared.
            backupBtnNegative.setOnClickListener { navigator?.onBack(null) }
        }
        // Storage is asked for below API 33 only, as PermissionsHelper treats it.
        if (permissionsHelper.isStoragePermission() || permissionsHelper.checkPermissions(permissionsHelper.PERMISSIONS_STORAGE)) {
            showFiles()
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.importPb.visibleOrGone(it)
        }
    }

    override fun onPath(path: String) {
        // Each chosen file replaces the previous choice; if preparation yields null, the next
        // import tap reopens the dialog instead of importing.
        backUp = viewModel.prepareBackUp(path)
    }

    /**
     * Runs the import with the chosen backup, or lets the user choose one first.
     */
    private fun withBackUp(import: suspend (BackUp) -> Unit) {
        // Without a prepared backup, showFiles is called and its Unit result ends the method, so
        // no coroutine starts.
        val chosen = backUp ?: return showFiles()
        // The backup is captured before launching, so a file chosen while the import runs does not
        // change what this import uses.
        lifecycleScope.launch { import(chosen) }
    }

    private fun showFiles() {
        // The permission callback and both import buttons can each ask for the dialog; the tag
        // lookup keeps a second copy from stacking on the first.
        if (childFragmentManager.findFragmentByTag(DialogType.FILES.tag) == null) {
            DialogFiles(this).show(childFragmentManager, DialogType.FILES.tag)
        }
    }
}
