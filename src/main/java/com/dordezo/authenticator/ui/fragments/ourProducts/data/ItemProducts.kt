/*
 * Holds one product row's data: its id, its icon and title resources, and whether it is available.
 */
package com.dordezo.authenticator.ui.fragments.ourProducts.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ItemProducts(
    val id: String = "",
    @DrawableRes val iconResId: Int = 0,
    @StringRes val titleResId: Int = 0,
    val available: Boolean = false,
)
