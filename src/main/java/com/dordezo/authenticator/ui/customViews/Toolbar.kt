/*
 * A custom toolbar view that inflates its own layout, sends taps on its buttons and edits in its
 * search field to one listener, and lets callers set a title, a description and the save button's
 * color. The handlers are wired once during construction, but each reads toolbarActionListener
 * only when it fires, so the listener can be set or swapped at any time; while it is null, events
 * are dropped.
 */
package com.dordezo.authenticator.ui.customViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ToolbarBinding
import com.dordezo.authenticator.ui.components.callbacks.NavigationToolbarActionListener
import com.dordezo.authenticator.utils.extensions.setSafeOnClickListener
import com.dordezo.authenticator.utils.extensions.visible
import kotlin.jvm.JvmOverloads

class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    /**
     * Assigned once in init from inflateBinding and exposed so callers can reach the inflated
     * child views directly.
     */
    val bindingView: ToolbarBinding

    var toolbarActionListener: NavigationToolbarActionListener? = null

    init {
        bindingView = inflateBinding(context)
    }

    private fun inflateBinding(context: Context): ToolbarBinding {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating without a parent and then calling addView makes the layout's root a child of
        // this FrameLayout.
        val binding = ToolbarBinding.inflate(inflater, null, false)
        addView(binding.root)

        binding.toolbarMenu.setSafeOnClickListener {  toolbarActionListener?.onMenuClick() }
        binding.toolbarBack.setSafeOnClickListener {  toolbarActionListener?.onBackClick() }
        binding.toolbarSearch.setSafeOnClickListener {  toolbarActionListener?.onSearchClick() }
        binding.toolbarNewFolder.setSafeOnClickListener {  toolbarActionListener?.onNewFolderClick() }
        binding.toolbarSave.setSafeOnClickListener {  toolbarActionListener?.onSaveClick() }
        binding.toolbarClearAll.setSafeOnClickListener {  toolbarActionListener?.onClearAllClick() }
        binding.toolbarSearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Called on every edit, including each keystroke, with the field's full current text;
            // a null sequence would become the string "null".
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                toolbarActionListener?.onSearchTextChanged(p0.toString())
            }
        })
        return binding
    }

    /**
     * Changes only the text color, so taps still reach onSaveClick either way.
     */
    fun setActiveSave(active: Boolean) {
        if (active) {
            bindingView.toolbarSave.setTextColor(ContextCompat.getColor(context, R.color.color_accent))
        } else {
            bindingView.toolbarSave.setTextColor(ContextCompat.getColor(context, R.color.color_text_v6))
        }
    }

    fun setDescription(@StringRes descriptionRes: Int) {
        bindingView.toolbarDescription.visible()
        bindingView.toolbarDescription.setText(descriptionRes)
    }

    /**
     * The resource overloads always show the view, and nothing here hides it again.
     */
    fun setTitle(@StringRes titleRes: Int) {
        bindingView.toolbarTitle.visible()
        bindingView.toolbarTitle.setText(titleRes)
    }

    /**
     * A null description is ignored, which leaves the current text and visibility unchanged.
     */
    fun setDescription(description: String?) {
        description?.let {
            bindingView.toolbarDescription.visible()
            bindingView.toolbarDescription.text = description
        }
    }

    fun setTitle(title: String?) {
        title?.let {
            bindingView.toolbarTitle.visible()
            bindingView.toolbarTitle.text = title
        }
    }

}
