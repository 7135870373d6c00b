/*
 * One menu entry: an id, icon and title resources, and a notification flag.
 */
package com.dordezo.authenticator.ui.main.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ItemNavigation(
    val id: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val notificationState: Boolean = false
)
