/*
 * Holds one notification row's data; a non-null bannerComponents makes AdapterNotifications draw
 * it as a banner.
 */
package com.dordezo.authenticator.ui.fragments.notifications.data

import com.dordezo.authenticator.data.datasource.remote.BannerComponents

data class ItemNotifications(
    val id: Int = 0,
    val icon: String = "",
    val title: String = "",
    val description: String = "",
    val bannerComponents: BannerComponents? = null
)
