/*
 * Shows the authenticator's main screen: a horizontal folder list above a swipe-disabled pager
 * with one page per folder, plus on-boarding cards, an empty state and folder dialogs. Two
 * repository flows drive it. The folder flow rebuilds both adapters and keeps the pager on the
 * selected folder, and the service flow picks the on-boarding cards and toggles the empty-state
 * views. Folder clicks, drags and on-boarding taps go through listener callbacks to the view
 * model. Dialogs are requested by posting a DialogType event, shown by showDialog, and their text
 * and button callbacks write to and save the view model's pending folder objects.
 */
package com.dordezo.authenticator.ui.fragments.tokens

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentTokensBinding
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.PermissionsHelper
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.ui.components.callbacks.DialogsCallback
import com.dordezo.authenticator.ui.customViews.onBoarding.data.ItemOnBoarding
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType.IMPORT_ITEMS
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType.OFFLINE_ITEMS_SAVED
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType.PASSWARDEN
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType.PRE_BACKUP
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType.RATE_US
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType.SUGGEST_LANGUAGE
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType.UNDEFINED
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType.UPDATE_FOUND
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingListener
import com.dordezo.authenticator.ui.dialogs.Dialog
import com.dordezo.authenticator.ui.dialogs.DialogService
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.ui.dialogs.DialogType.NEW_FOLDER
import com.dordezo.authenticator.ui.dialogs.DialogType.RENAME_FOLDER
import com.dordezo.authenticator.ui.dialogs.DialogType.DELETE_FOLDER
import com.dordezo.authenticator.ui.dialogs.data.ServiceDialogCallback
import com.dordezo.authenticator.ui.fragments.tokens.data.AdapterFolders
import com.dordezo.authenticator.ui.fragments.tokens.data.FoldersDiffCallback
import com.dordezo.authenticator.ui.fragments.tokens.data.ItemFoldersMoveCallback
import com.dordezo.authenticator.ui.fragments.tokens.data.TokensFragmentAdapter
import com.dordezo.authenticator.ui.fragments.tokens.data.onBoardingItems
import com.dordezo.authenticator.utils.extensions.Event
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import com.dordezo.authenticator.utils.openLink
import com.dordezo.authenticator.utils.reviewApp
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for both adapters, the on-boarding view and the dialogs, so every user
 * action on this screen comes back to one of the overrides below.
 */
class TokensFragment :
    BaseFragmentNavigator<FragmentTokensBinding, VMTokens>(),
    AdapterFolders.ItemListener,
    TokensFragmentAdapter.AdapterListener,
    OnBoardingListener,
    ServiceDialogCallback,
    DialogsCallback {

    //#region parameters
    override val viewModel: VMTokens by viewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_tokens

    /**
     * The three lateinit fields are created in onViewCreated, and the flow collectors read
     * adapterFolders and adapterTokens, so they must exist before the first emission is handled.
     */
    lateinit var adapterFolders: AdapterFolders
    lateinit var adapterTokens: TokensFragmentAdapter
    lateinit var itemTouchHelper: ItemTouchHelper
    //#endregion parameters

    //#region observe
    override fun subscribeToLivesData() {
        super.subscribeToLivesData()

        // The progress bar follows each loading event, shown for true and gone for false.
        viewModel.isLoading.observeEvent(viewLifecycleOwner) {
            binding.tokensPb.visibleOrGone(it)
        }

        viewModel.dialogEvent.observeEvent(viewLifecycleOwner, ::showDialog)

        // collectLatest cancels the handling of an older folder list when a newer one arrives, so
        // only the latest list reaches the adapters.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.foldersUseCase.repo.loadFolders().collectLatest { list ->
                // fall back to the first folder when the selected one is gone
                if (list.none { it.id == adapterFolders.selectedId }) {
                    adapterFolders.selectedId = 1
                }

                // folders adapter
                val oldList = adapterFolders.data
                // The diff is calculated synchronously while oldList still holds the previous
                // contents; the list is overwritten only afterwards, so swapping these steps would
                // diff the new list against itself.
                val diffResult = DiffUtil.calculateDiff(FoldersDiffCallback(oldList, list))
                // The sizes are compared before the overwrite, because after it both lists hold
                // the same items.
                val isListSizesEqual = oldList.size == list.size
                with(oldList) {
                    clear()
                    addAll(list)
                }
                diffResult.dispatchUpdatesTo(adapterFolders)
                // When the count is unchanged, as after a rename or reorder, every row is also
                // rebound, on top of whatever the diff dispatched.
                if (isListSizesEqual) adapterFolders.notifyDataSetChanged()

                // tokens adapter
                adapterTokens.data = list
                adapterTokens.notifyDataSetChanged()
                // The pager jumps without animation to the page of selectedId, which the fallback
                // above has already corrected if that folder was deleted.
                binding.tokensVp.setCurrentItem(
                    adapterTokens.getItemPos(adapterFolders.selectedId),
                    false
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.servicesUseCase.repo.loadServices().collectLatest { list ->
                val isListEmpty = list.isEmpty()
                with(viewModel) {
                    // No cards are built when there are no services or the on-boarding preference
                    // is off; the observer below then hides the card view.
                    val onBoardingList = if (list.isEmpty() || !preferencesUseCase.repo.onBoardingState) {
                        arrayListOf()
                    } else {
                        onBoardingItems.filter { boarding ->
                            when (OnBoardingItemType.mapName[boarding.id] ?: UNDEFINED) {
                                UNDEFINED -> true
                                RATE_US -> {
                                    // Needs at least two services and the current time at or past
                                    // rateUsTime. On the first check a zero value is replaced by
                                    // now plus 172800000 ms (48 hours), so the card first appears
                                    // two days later.
                                    list.size >= 2 && (System.currentTimeMillis() - with(preferencesUseCase.repo) {
                                        if (rateUsTime == 0L) {
                                            rateUsTime = System.currentTimeMillis() + 172800000L
                                        }
                                        rateUsTime
                                    }) >= 0L
                                }
                                OFFLINE_ITEMS_SAVED -> {
                                    // Shown when biometry is off, or when the device can't
                                    // authenticate with it.
                                    !preferencesUseCase.repo.biometryState || preferencesUseCase.repo.authenticateStatus != BiometricManager.BIOMETRIC_SUCCESS
                                }
                                PRE_BACKUP -> true
                                PASSWARDEN -> {
                                    // Same delay pattern as RATE_US but with 86400000 ms: a zero
                                    // passwardenTime becomes now plus one day, and the card stays
                                    // hidden until that moment passes.
                                    System.currentTimeMillis() - with(preferencesUseCase.repo) {
                                        if (passwardenTime == 0L) {
                                            passwardenTime = System.currentTimeMillis() + 86400000L
                                        }
                                        passwardenTime
                                    } >= 0L
                                }
                                // The import card appears only once four or more services exist.
                                IMPORT_ITEMS -> list.size >= 4
                                UPDATE_FOUND, SUGGEST_LANGUAGE -> true
                            }
                        } as ArrayList<ItemOnBoarding>
                    }

                    // postValue hands the list to the dataOnBoarding observer below, which fills
                    // the card view and hides it when the list is empty.
                    dataOnBoarding.postValue(onBoardingList)
                }

                // With no services the toolbar stays shown, the folder row, divider, add-folder
                // and add-service buttons are hidden and the empty-state layout appears; a
                // non-empty list reverses each of these.
                showToolbar(isListEmpty)
                (!isListEmpty).run {
                    binding.tokensFoldersList.visibleOrGone(this)
                    binding.tokensFoldersDivider.visibleOrGone(this)
                    binding.tokensFolderAdd.visibleOrGone(this)
                    showAddService(this)
                }
                binding.tokensEmpty.servicesEmptyRoot.visibleOrGone(isListEmpty)
            }
        }

        viewModel.dataOnBoarding.observe(viewLifecycleOwner) {
            binding.tokensOnBoarding.setData(it)
            binding.tokensOnBoarding.visibleOrGone(it.isNotEmpty())
        }
    }
    //#endregion observe

    //#region Fragment lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toolbar
        toolbarWrapper {
            hideAll()
            showMenu()
            setTitle(R.string.MAIN_TOKENS)
            showSearch()
        }
        // The toolbar starts out shown, and the service collector adjusts it once the first list
        // arrives.
        showToolbar(true)

        // listeners
        setFragmentResultListener("keyResultService") { _, bundle ->
            clearFragmentResultListener("keyResultService")
            viewModel.loadResultArguments(bundle)
        }

        // check permissions
        PermissionsHelper(
            context = requireContext(),
            permReqLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
        ).run { checkPermissions(PERMISSION_NOTIFICATIONS) }

        // folders list
        adapterFolders = AdapterFolders(itemListener = this)
        // Drag-to-reorder on the folder list runs through ItemFoldersMoveCallback; onFolderReorder
        // starts a drag for the handle's view holder.
        itemTouchHelper =
            ItemTouchHelper(ItemFoldersMoveCallback(adapterFolders)).apply {
                attachToRecyclerView(binding.tokensFoldersList)
            }

        binding.tokensFoldersList.apply {
            adapter = adapterFolders
        }

        // tokens list
        adapterTokens = TokensFragmentAdapter(
            fragment = this,
            adapterListener = this
        )

        binding.tokensVp.apply {
            // Swiping is disabled, so the page changes only through setCurrentItem calls from
            // folder clicks and the folder collector.
            isUserInputEnabled = false
            adapter = adapterTokens
        }

        // buttons
        binding.tokensAdd.setOnClickListener {
            viewModel.analyticsHelper.logEvent("clicked_add_token")

            viewModel.navigator?.openScanQrCodeFragment()
        }
        binding.tokensFolderAdd.setOnClickListener {
            // A fresh Folder is kept in the view model as the pending new folder; onTextChanged
            // fills in its name and onPositive saves it.
            viewModel.newFolder = Folder()
            viewModel.dialogEvent.postValue(Event(NEW_FOLDER))
        }

        // on-boarding
        binding.tokensOnBoarding.onBoardingListener = this

        // empty
        binding.tokensEmpty.servicesEmptyBtnNew.setOnClickListener {
            viewModel.analyticsHelper.logEvent("clicked_add_token")

            viewModel.navigator?.openScanQrCodeFragment()
        }
        binding.tokensEmpty.servicesEmptyBtnImport.setOnClickListener {
            openLink(viewModel.app.applicationContext, viewModel.getString(R.string.how_to_import_items))
        }
    }
    //#endregion Fragment lifecycle

    //#region Fragment
    override fun onStateScrolled(state: Int) {
        // State 2 hides the add button if it is visible, and state 1 shows it if it is gone; every
        // other state leaves it as it is, and the visibility checks stop repeated hide or show
        // calls.
        if (state == 2 && binding.tokensAdd.isVisible) showAddService(false) else if (state == 1 && binding.tokensAdd.isGone) showAddService(true)
    }

    /**
     * Does the same as the add-folder button: it prepares a pending folder and then requests the
     * NEW_FOLDER dialog.
     */
    override fun onFolderAdd() {
        viewModel.newFolder = Folder()
        viewModel.dialogEvent.postValue(Event(NEW_FOLDER))
    }

    /**
     * A null folder does nothing; otherwise it becomes the folder to rename, which showDialog
     * passes to the dialog as "keyFolder".
     */
    override fun onFolderRename(folder: Folder?) {
        folder?.let {
            viewModel.renameFolder = it
            viewModel.dialogEvent.postValue(Event(RENAME_FOLDER))
        }
    }

    override fun onFolderDelete(folder: Folder?) {
        folder?.let {
            viewModel.deleteFolder(it)
        }
    }

    override fun onFolderClick(folder: Folder?) {
        // A null folder id is passed through to getItemPos unchanged.
        binding.tokensVp.setCurrentItem(adapterTokens.getItemPos(folder?.id), false)
    }

    override fun onFolderReorder(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * The reordered list from a drag is handed to the view model; the screen is redrawn only when
     * the folder flow emits again.
     */
    override fun onFoldersUpdate(newList: ArrayList<Folder>) {
        viewModel.updateFolders(newList)
    }

    override fun onEdit(service: Service) {
        service?.let { viewModel.navigator?.openEditServiceFragment(it) }
    }

    override fun onClose() {}

    override fun onItemOnBoardingClick(type: Int) {
        with(viewModel) {
            when (OnBoardingItemType.mapName[type] ?: UNDEFINED) {
                UNDEFINED -> {}
                RATE_US -> {
                    // Moves rateUsTime 5184000000 ms (60 days) ahead, so the filter in the service
                    // collector hides this card until then; the card is also removed from the
                    // current list at once.
                    preferencesUseCase.repo.rateUsTime = System.currentTimeMillis() + 5184000000L
                    // The current cards are copied into a new list, so the posted value is a
                    // different instance from the one being shown.
                    val currentList = arrayListOf<ItemOnBoarding>()
                    dataOnBoarding.value?.let { currentList.addAll(it) }
                    val item = currentList.firstOrNull { item -> item.id == type }
                    currentList.remove(item)
                    dataOnBoarding.postValue(currentList)

                    reviewApp(mApplication)
                }
                OFFLINE_ITEMS_SAVED -> navigator?.openAdvancedFragment()
                PRE_BACKUP -> navigator?.openExportFragment()
                PASSWARDEN -> navigator?.openOurProductsFragment()
                IMPORT_ITEMS -> openLink(mApplication, "https://www.vendor.example/help/faq#how-to-manage-items")
                UPDATE_FOUND, SUGGEST_LANGUAGE -> {}
            }
        }
    }
    //#endregion Fragment

    //#region Dialogs
    override fun onTextChanged(tag: String, text: String) {
        when (DialogType.from(tag)) {
            // Each edit writes the trimmed text into the pending folder object, so the save on the
            // positive button uses the last text typed; it does nothing if no pending folder
            // exists.
            NEW_FOLDER -> viewModel.newFolder?.run { name = text.trim() }
            RENAME_FOLDER -> viewModel.renameFolder?.run { name = text.trim() }
            else -> {}
        }
    }

    override fun onPositive(tag: String) {
        when (DialogType.from(tag)) {
            NEW_FOLDER -> viewModel.saveNewFolder()
            RENAME_FOLDER -> viewModel.updateRenameFolder()
            // null is passed here, so which folder is deleted is left to the view model's own
            // state.
            DELETE_FOLDER -> viewModel.deleteFolder(null)
            else -> {}
        }

        // Whatever the dialog type, the keyboard is hidden after either button.
        keyboardCallback?.showKeyboard(false)
    }

    override fun onNegative(tag: String) {
        keyboardCallback?.showKeyboard(false)
    }
    //#endregion Dialogs

    fun showAddService(show: Boolean) {
        if (show)
            binding.tokensAdd.show()
        else
            binding.tokensAdd.hide()
    }

    private fun showDialog(type: DialogType) {
        when (type) {
            DialogType.SERVICE -> {
                // the service is passed once through the arguments and consumed here
                val service = arguments?.let {
                    // From API 33 the typed getParcelable is used; older releases use the untyped
                    // call with a safe cast, which gives null if the value is not a Service.
                    val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable("keyService", Service::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("keyService") as? Service
                    }
                    it.remove("keyService")
                    parcelable
                }
                // The tag lookup stops a second service dialog from opening on top of one that is
                // already shown.
                if (parentFragmentManager.findFragmentByTag(DialogService.TAG) == null) {
                    val dialog = DialogService(this)
                    dialog.arguments = bundleOf(
                        "keyService" to service
                    )
                    dialog.show(parentFragmentManager, DialogService.TAG)
                }
            }
            else -> {
                // Other dialogs run on the child fragment manager under their type's tag, so one
                // dialog of each type can be open at a time; only the rename dialog receives the
                // folder as an argument.
                if (childFragmentManager.findFragmentByTag(type.tag) == null) {
                    val dialog = Dialog()
                    if (type.tag == RENAME_FOLDER.tag)
                        dialog.arguments = bundleOf(
                            "keyFolder" to viewModel.renameFolder
                        )

                    dialog.show(childFragmentManager, type.tag)
                }
            }
        }
    }
}
