/*
 * Routes toolbar taps to the main activity or to the fragment on screen. Menu, back and search act
 * on the activity directly. Clear-all, new-folder, save and search-text changes reach a fragment
 * only when getCurrentFragment returns the matching type, and are ignored otherwise.
 */
package com.dordezo.authenticator.ui.main

import androidx.core.view.GravityCompat
import com.dordezo.authenticator.R
import com.dordezo.authenticator.ui.components.callbacks.NavigationToolbarActionListener
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.ui.fragments.editService.EditServiceFragment
import com.dordezo.authenticator.ui.fragments.move.MoveFragment
import com.dordezo.authenticator.ui.fragments.search.SearchFragment
import com.dordezo.authenticator.ui.fragments.trash.TrashFragment
import com.dordezo.authenticator.utils.extensions.Event

internal class ToolbarActionHandler(private val activity: MainActivity) :
    NavigationToolbarActionListener {
    override fun onBackClick() {
        activity.onBack(null)
    }

    override fun onClearAllClick() {
        val currentFragment = activity.getCurrentFragment()
        if (currentFragment != null && currentFragment is TrashFragment) {
            // Posting to dialogEvent leaves showing the clear-all dialog to whatever observes the
            // trash view model.
            currentFragment.viewModel.dialogEvent.postValue(Event(DialogType.CLEAR_ALL))
        }
    }

    override fun onMenuClick() {
        // START opens the drawer from the left in left-to-right layouts and from the right in
        // right-to-left ones.
        activity.binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onNewFolderClick() {
        val currentFragment = activity.getCurrentFragment()
        if (currentFragment != null && currentFragment is MoveFragment) {
            val viewModel = currentFragment.viewModel
            viewModel.analyticsHelper.logEvent("clicked_add_folder")
            viewModel.dialogEvent.postValue(Event(DialogType.NEW_FOLDER))
        }
    }

    override fun onSaveClick() {
        val currentFragment = activity.getCurrentFragment()
        if (currentFragment != null && currentFragment is EditServiceFragment) {
            val vmEditService = currentFragment.viewModel
           // Saves only when isActiveSave returns true, so a tap otherwise does nothing.
           if (vmEditService.isActiveSave()) vmEditService.save()
        }
    }

    override fun onSearchClick() {
        activity.openFragment(R.id.searchFragment, null)
    }

    override fun onSearchTextChanged(text: String) {
        activity.getCurrentFragment()?.let {
            // Any other fragment type ends the let block, so the typed text is dropped.
            val fragment = it as? SearchFragment ?: return@let
            fragment.viewModel.searchText(text)
        }
    }
}
