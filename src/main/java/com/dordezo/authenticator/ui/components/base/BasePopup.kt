/*
 * Shows a data-bound layout in a PopupWindow placed just below an anchor view. The binding is
 * inflated from getLayoutResId while the base class is being constructed, before subclass
 * properties are set. The window wraps the binding root at its content size, closes on outside
 * touches and takes focus.
 */
package com.dordezo.authenticator.ui.components.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BasePopup<DB : ViewDataBinding>(context: Context, private val view: View) {

    val binding: DB = DataBindingUtil.inflate(LayoutInflater.from(context), this.getLayoutResId(), null, false)
    val popupWindow: PopupWindow = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT)

    init {
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    fun show(gravity: Int) {
        val position = IntArray(2)
        val location = IntArray(2)

        view.getLocationOnScreen(location)
        position[0] = location[0]

        // Any gravity other than END keeps the anchor's left edge. For example, an anchor at (100,
        // 400) sized 200x50 gives (100, 450), or (300, 450) for END.
        when (gravity) {
            Gravity.START -> {
                position[0] += 0
            }
            Gravity.END -> {
                position[0] = location[0] + view.measuredWidth
            }
        }

        position[1] = location[1] + view.measuredHeight
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, position[0], position[1])
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
