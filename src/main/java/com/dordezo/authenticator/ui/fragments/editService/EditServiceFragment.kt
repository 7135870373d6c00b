/*
 * Edits or creates a service entry (account, secret and extra info). The three text fields write
 * into the view model's service object on every change and ask it to recheck whether saving is
 * allowed. The view model reports back through live data: these refill the fields, show the
 * progress bar, set field errors, show the folder and enable or disable the toolbar save button.
 * The toolbar title depends on whether a Service arrived under "keyService" in the arguments.
 * Picking a folder opens a picker with the current service, and the bundle that comes back under
 * "keyResultService" goes to the view model.
 */
package com.dordezo.authenticator.ui.fragments.editService

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.FragmentEditServiceBinding
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.ui.components.base.fragment.BaseFragmentNavigator
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import com.dordezo.authenticator.utils.getFolderName
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Limit shared by all three fields. A value longer than 50 characters, for example 51, shows an
 * error message but is still stored in the service.
 */
private const val MAX_LENGTH_EDIT_SERVICE_TEXT = 50

class EditServiceFragment : BaseFragmentNavigator<FragmentEditServiceBinding, VMEditService>() {
    override fun getLayoutResId() = R.layout.fragment_edit_service

    override val viewModel: VMEditService by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupListeners()
    }

    override fun onDestroyView() {
        // Hides the soft keyboard before the view is torn down; if keyboardCallback is null,
        // nothing happens.
        keyboardCallback?.showKeyboard(false)
        super.onDestroyView()
    }

    private fun setupUI() {
        setupToolbar()
        showToolbar(true)
    }

    private fun setupToolbar() {
        toolbarWrapper {
            hideAll()
            showBack()

            arguments?.let {
                // From API 33 the typed getParcelable is used. Older versions use the untyped call
                // with a safe cast, so a value of another type gives null and the create title is
                // shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("keyService", Service::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("keyService") as? Service
                }
            }?.let {
                setDescription(R.string.EDIT_SERVICE)
            } ?: setDescription(R.string.CREATE_SERVICE)

            // Save starts disabled; the activeSave observer enables it later.
            setActiveSave(false)
            showSave()
        }
    }

    override fun subscribeToLivesData() {
        super.subscribeToLivesData()
        viewModel.isLoading.observeEvent(viewLifecycleOwner) { active ->
            binding.editServicePb.visibleOrGone(active)
        }
        viewModel.activeSave.observe(viewLifecycleOwner) { active ->
            toolbarWrapper { setActiveSave(active) }
        }
        // Fills the fields from the loaded service, or empties them if it is null, and puts each
        // cursor at the end. setText also fires the text watchers below, which write the same
        // values back into viewModel.service and rerun isActiveSave.
        viewModel.dataService.observe(viewLifecycleOwner) {
            (binding.editServiceName.editText)?.apply {
                this.setText(it?.account)
                this.setSelection(this.length())
            }
            (binding.editServiceKey.editText)?.apply {
                this.setText(it?.secret)
                this.setSelection(this.length())
            }
            (binding.editServiceInfo.editText)?.apply {
                this.setText(it?.addInfo)
                this.setSelection(this.length())
            }
        }
        viewModel.dataFolder.observe(viewLifecycleOwner) {
            // The folder name is shown as the hint of the folder view, not as its text.
            binding.editServiceFolders.hint = getFolderName(requireContext(), it)
        }
        viewModel.errorServiceName.observe(viewLifecycleOwner) {
            binding.editServiceName.error = it
        }
        viewModel.errorServiceKey.observe(viewLifecycleOwner) {
            binding.editServiceKey.error = it
        }
    }

    private fun setupListeners() {
        setFragmentResultListener("keyResultService") { _, bundle ->
            clearFragmentResultListener("keyResultService")
            viewModel.loadResultArguments(bundle)
        }
        binding.editServiceName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let {
                    // Editing the name clears the key field's error; the key watcher does the
                    // reverse.
                    binding.editServiceKey.error = null

                    binding.editServiceName.error =
                        if (it.length > MAX_LENGTH_EDIT_SERVICE_TEXT) getString(
                            R.string.TEXT_VALID_FIELD_LENGHT_LESS_CHARACTERS,
                            MAX_LENGTH_EDIT_SERVICE_TEXT.toString()
                        ) else null

                    // Every change, even an over-long one, is copied into viewModel.service before
                    // the save state is recomputed.
                    viewModel.service.account = it.toString()
                    viewModel.isActiveSave()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.editServiceKey.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let {
                    binding.editServiceName.error = null

                    binding.editServiceKey.error =
                        if (it.length > MAX_LENGTH_EDIT_SERVICE_TEXT) getString(
                            R.string.TEXT_VALID_FIELD_LENGHT_LESS_CHARACTERS,
                            MAX_LENGTH_EDIT_SERVICE_TEXT.toString()
                        ) else null

                    viewModel.service.secret = it.toString()
                    viewModel.isActiveSave()
                }

            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.editServiceInfo.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let {
                    // The info field sets only its own error and leaves the errors on the name and
                    // key fields unchanged.
                    binding.editServiceInfo.error =
                        if (it.length > MAX_LENGTH_EDIT_SERVICE_TEXT) getString(
                            R.string.TEXT_VALID_FIELD_LENGHT_LESS_CHARACTERS,
                            MAX_LENGTH_EDIT_SERVICE_TEXT.toString()
                        ) else null

                    viewModel.service.addInfo = it.toString()
                    viewModel.isActiveSave()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.editServiceSelectFolder.setOnClickListener {
            // Passes the current service under "keyService", the same key setupToolbar reads from
            // the arguments.
            findNavController().navigate(R.id.toSelectFolderFragment, bundleOf("keyService" to viewModel.service))
        }
    }
}
