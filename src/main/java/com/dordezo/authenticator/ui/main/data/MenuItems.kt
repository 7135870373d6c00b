/*
 * Builds a list of navigation entries, one per MenuItemType in id order, each holding that type's
 * id with its icon and title resources.
 */
package com.dordezo.authenticator.ui.main.data

import com.dordezo.authenticator.R

/**
 * Several entries reuse ic_information, so the id, not the icon, tells entries apart; every entry
 * keeps notificationState at false.
 */
val menuItems = arrayListOf(
    ItemNavigation(MenuItemType.INFORMATION.id, R.drawable.ic_information, R.string.MENU_INFORMATION),
    ItemNavigation(
        MenuItemType.NOTIFICATION.id,
        R.drawable.ic_notification,
        titleRes = R.string.NOTIFICATIONS
    ),
    ItemNavigation(MenuItemType.ADVANCED.id, R.drawable.ic_advanced, R.string.MENU_ADVANCED),
    ItemNavigation(MenuItemType.ON_BOARDING.id, R.drawable.ic_information, R.string.MENU_ONBOARDING),
    ItemNavigation(MenuItemType.TRASH.id, R.drawable.ic_trash, R.string.MENU_TRASH),
    ItemNavigation(
        MenuItemType.CONTACT_SUPPORT.id,
        R.drawable.ic_information,
        R.string.MENU_CONTACT_SUPPORT
    ),
    ItemNavigation(
        MenuItemType.OUR_PRODUCTS.id,
        R.drawable.ic_our_products,
        R.string.MENU_OUR_PRODUCTS
    )
)
