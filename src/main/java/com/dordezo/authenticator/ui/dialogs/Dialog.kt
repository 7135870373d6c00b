/*
 * Builds one reusable alert dialog whose title, message, button colours and optional name field
 * are chosen by the fragment's tag through DialogType.from. Every outcome goes back through
 * dialogCallback with that same tag, so callers tell dialogs apart by the tag they show them
 * under. Each edit in the name field is reported through onTextChanged, and names over 20
 * characters are flagged. For NEW_FOLDER and RENAME_FOLDER the positive button trims and checks
 * the name first and keeps the dialog open if the check fails. Every other type confirms and
 * dismisses at once, and cancel reports onNegative and dismisses.
 */
package com.dordezo.authenticator.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ViewDialogBinding
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.ui.components.base.fragment.BaseDialogFragment
import com.dordezo.authenticator.utils.extensions.visible

/**
 * Holds no state of its own; everything is rebuilt in onCreateDialog from the tag and the
 * arguments.
 */
class Dialog : BaseDialogFragment() {

    /**
     * All listeners below capture the local binding, so they act only on the views built in this
     * call.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val builder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(requireContext())
        val binding = ViewDialogBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        builder.setCancelable(true)

        // Types with no branch below fall to the empty else and keep the layout's own texts.
        val type = DialogType.from(tag)
        val dialogEditText: TextInputLayout = binding.dialogEditText
        val dialogMessage: TextView = binding.dialogMessage
        val dialogTitle: TextView = binding.dialogTitle
        val dialogPositiveButton: Button = binding.dialogPositiveButton
        val dialogNegativeButton: Button = binding.dialogNegativeButton

        when (type) {
            // Destructive confirmations (this one, MOVE_TO_TRASH and DELETE_FOLDER) colour the
            // positive button with color_text_v4 and cancel with color_accent. The folder-name
            // types use color_accent for both buttons.
            DialogType.CLEAR_ALL -> {
                dialogTitle.text = getString(R.string.MENU_TRASH_CLEAR_ALL)
                dialogMessage.text = getString(R.string.MENU_TRASH_ARE_YOU_WANT_DELETE_ALL_ITEMS)

                dialogNegativeButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_accent
                    )
                )
                dialogNegativeButton.text = getString(R.string.COMMON_CANCEL)
                dialogPositiveButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_v4
                    )
                )
                dialogPositiveButton.text = getString(R.string.MENU_TRASH_CLEAR_ALL)
            }

            DialogType.MOVE_TO_TRASH -> {
                dialogTitle.text = getString(R.string.MAIN_DELETE_TOKEN)
                dialogMessage.text = getString(R.string.MAIN_ARE_YOU_WANT_DELETE_TOKEN)

                dialogNegativeButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_accent
                    )
                )
                dialogNegativeButton.text = getString(R.string.COMMON_CANCEL)
                dialogPositiveButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_v4
                    )
                )
                dialogPositiveButton.text = getString(R.string.MENU_TRASH_DELETE)
            }

            DialogType.NEW_FOLDER -> {
                dialogTitle.text = getString(R.string.MOVE_NEW_FOLDER)
                dialogMessage.text = getString(R.string.MOVE_ENTER_FOLDER_NAME)
                dialogEditText.hint = getString(R.string.MOVE_ENTER_FOLDER_NAME)
                // The name field is made visible only in the two folder-name branches, which are
                // also the only types whose input is checked on confirm.
                dialogEditText.visible()

                dialogNegativeButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_accent
                    )
                )
                dialogNegativeButton.text = getString(R.string.COMMON_CANCEL)
                dialogPositiveButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_accent
                    )
                )
                dialogPositiveButton.text = getString(R.string.COMMON_ADD)
            }

            DialogType.RENAME_FOLDER -> {
                dialogTitle.text = getString(R.string.MAIN_RENAME_FOLDER)
                dialogMessage.text = getString(R.string.MAIN_ENTER_FOLDER_NAME)
                dialogEditText.hint = getString(R.string.MOVE_ENTER_FOLDER_NAME)
                dialogEditText.visible()
                // Stays empty when there are no arguments, no "keyFolder" entry, or an entry that
                // is not a Folder, so the field then opens blank.
                var folderName = ""

                dialogEditText.editText?.apply {
                    // From API 33 (TIRAMISU) the typed getParcelable overload is used; older
                    // releases use the untyped one with a safe cast to Folder.
                    arguments?.let { args ->
                        folderName =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                args.getParcelable("keyFolder", Folder::class.java)?.name ?: ""
                            } else {
                                (args.getParcelable<Parcelable>("keyFolder") as? Folder)?.name
                                    ?: ""
                            }
                    }
                    // Set before the watcher is attached further down, so the prefilled name is
                    // not reported to dialogCallback.onTextChanged.
                    setText(folderName, TextView.BufferType.EDITABLE)
                }

                dialogNegativeButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_accent
                    )
                )
                dialogNegativeButton.text = getString(R.string.COMMON_CANCEL)
                dialogPositiveButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_accent
                    )
                )
                dialogPositiveButton.text = getString(R.string.COMMON_SAVE)
            }

            DialogType.DELETE_FOLDER -> {
                dialogTitle.text = getString(R.string.MAIN_DELETE_FOLDER)
                // The format argument is an empty string, so no folder name is inserted into the
                // message.
                dialogMessage.text = getString(R.string.MAIN_ARE_YOU_WANT_DELETE_FOLDER, "")

                dialogNegativeButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_accent
                    )
                )
                dialogNegativeButton.text = getString(R.string.COMMON_CANCEL)
                dialogPositiveButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_text_v4
                    )
                )
                dialogPositiveButton.text = getString(R.string.MENU_TRASH_DELETE)
            }

            else -> {}
        }

        // Runs on every edit, including the setText made by the positive button. That means
        // callers receive the trimmed name before onPositive.
        dialogEditText.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (charSequence != null) {
                    // Shows the length error while the user types. For example, a 21-character
                    // name shows the error, and deleting one character clears it. The positive
                    // button repeats this check.
                    binding.dialogEditText.error =
                        if (charSequence.length > 20) {
                            getString(
                                R.string.TEXT_VALID_FIELD_LENGHT_LESS_CHARACTERS,
                                "20"
                            )
                        } else {
                            null
                        }

                    // With a null tag nothing is reported, since the callback is keyed by tag.
                    tag?.let {
                        dialogCallback.onTextChanged(it, charSequence.toString())
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        dialogNegativeButton.setOnClickListener {
            tag?.let { dialogCallback.onNegative(it) }
            dismiss()
        }

        dialogPositiveButton.setOnClickListener {
            // The type is read again from the tag when the button is clicked.
            val type = DialogType.from(tag)
            val needCheckString =
                type == DialogType.NEW_FOLDER || type == DialogType.RENAME_FOLDER

            // Types without a name field need no input, so they confirm and close immediately.
            if (!needCheckString) {
                tag?.let { dialogCallback.onPositive(it) }
                dismiss()

                return@setOnClickListener
            }

            // The text is trimmed and written back, so "  Work  " becomes "Work" both in the field
            // and in what the caller reads afterwards.
            val text = binding.dialogEditText.editText?.text.toString().trim()
            binding.dialogEditText.apply {
                editText?.setText(text)

                if (text.isEmpty()) {
                    error = getString(R.string.MOVE_FOLDERS_NAME_NOT_EMPTY)
                    // Returning here leaves the dialog open with the error shown, so the user can
                    // correct the name.
                    return@setOnClickListener
                }

                // Checked after trimming, so leading and trailing spaces do not count toward the
                // 20-character limit.
                if (text.length > 20) {
                    error =
                        getString(
                            R.string.TEXT_VALID_FIELD_LENGHT_LESS_CHARACTERS,
                            "20"
                        )
                    return@setOnClickListener
                }

                // Clears any error left from an earlier failed attempt before confirming.
                error = null
            }
            tag?.let { dialogCallback.onPositive(it) }
            dismiss()
        }
        // Because the builder is cancelable, closing with back or an outside touch dismisses
        // without calling onNegative.
        return builder.create()
    }
}
