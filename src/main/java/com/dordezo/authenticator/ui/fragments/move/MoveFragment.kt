/*
 * Screen where the user picks a folder for a service, with a toolbar that offers going back and
 * creating a new folder. The folder list comes from a flow, and on each emission the view model's
 * selected id is pushed into the adapter. Taps on a row only record the id in the view model; the
 * save button hands control to it. The new-folder dialog edits the view model's shared `folder`
 * through the text, positive and negative callbacks, which act only for the NEW_FOLDER tag.
 */
package com.dordezo.authenticator.ui.fragments.move

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentMoveBinding
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.components.callbacks.DialogsCallback
import com.dordezo.authenticator.ui.dialogs.Dialog
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.ui.fragments.move.data.AdapterMove
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoveFragment: BaseFragmentNavigator<FragmentMoveBinding, VMMove>(),
    AdapterMove.ItemClickListener, DialogsCallback {

    override fun getLayoutResId() = R.layout.fragment_move
    override val viewModel: VMMove by viewModel()
    private lateinit var adapter: AdapterMove

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarWrapper {
            hideAll()
            showBack()
            setDescription(R.string.CRED_CHOOSE_FOLDER)
            showNewFolder()
        }
        showToolbar(true)
        adapter = AdapterMove(this)
        binding.moveFoldersList.adapter = adapter
        binding.moveSave.setOnClickListener {
            viewModel.onSaveClick()
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.movePb.visibleOrGone(it)
        }
        viewModel.dialogEvent.observeEvent(viewLifecycleOwner) { type ->
            if (childFragmentManager.findFragmentByTag(type.tag) == null) {
                Dialog().show(childFragmentManager, type.tag)
            }
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // `collectLatest` cancels the block for an older list if a newer one arrives before it
            // finishes.
            viewModel.foldersUseCase.loadFolders().collectLatest { folders ->
                adapter.selectedId = viewModel.selectedFolderId
                adapter.updateData(folders)
            }
        }
    }

    override fun onItemClick(folder: Folder) {
        // The id is applied to the service only when save is clicked.
        viewModel.selectedFolderId = folder.id
    }

    override fun onTextChanged(tag: String, text: String) {
        when (DialogType.from(tag)) {
            // The trimmed text goes into the `folder` instance that `createNewFolder` later saves.
            DialogType.NEW_FOLDER -> viewModel.folder.name = text.trim()
            else -> {
                //nothing
            }
        }
    }

    override fun onPositive(tag: String) {
        when (DialogType.from(tag)) {
            DialogType.NEW_FOLDER -> viewModel.createNewFolder()
            else -> {
                //nothing
            }
        }
    }

    override fun onNegative(tag: String) {
        when (DialogType.from(tag)) {
            // Clearing the name keeps cancelled input from carrying over into the next new-folder
            // dialog.
            DialogType.NEW_FOLDER -> viewModel.folder.name = ""
            else -> {
                //nothing
            }
        }
    }
}
