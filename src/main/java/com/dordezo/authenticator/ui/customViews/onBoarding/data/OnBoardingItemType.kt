package com.dordezo.authenticator.ui.customViews.onBoarding.data

/**
 * Each id must stay unique, because the lookup map keys entries by id.
 */
enum class OnBoardingItemType(val id: Int) {
    BIOMETRY(0),
    RATE_US(1),
    MANAGE_ITEMS(2),
    BACKUP(3),
    PASSWARDEN(4),
    UNDEFINED(-1);

    companion object {
        /**
         * Built with associateBy, where a repeated id would keep only the last entry.
         */
        private val mapName: Map<Int, OnBoardingItemType> = OnBoardingItemType.values().associateBy(OnBoardingItemType::id)
    }

}
