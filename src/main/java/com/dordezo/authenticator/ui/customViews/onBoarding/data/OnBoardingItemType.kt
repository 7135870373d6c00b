/*
 * Onboarding entry kinds, each with a fixed integer id.
 */
package com.dordezo.authenticator.ui.customViews.onBoarding.data

enum class OnBoardingItemType(val id: Int) {
    OFFLINE_ITEMS_SAVED(0),
    RATE_US(1),
    IMPORT_ITEMS(2),
    PRE_BACKUP(3),
    PASSWARDEN(4),
    UPDATE_FOUND(5),
    SUGGEST_LANGUAGE(6),
    UNDEFINED(-1);

    companion object {
        /**
         * Looks up by id, and an unlisted id such as 7 gives null, not UNDEFINED.
         */
        val mapName: Map<Int, OnBoardingItemType> = OnBoardingItemType.values().associateBy(OnBoardingItemType::id)
    }

}
