package com.dordezo.authenticator.domain.repository

/**
 * Persisted app settings, exposed as read-write properties.
 */
interface PreferencesRepository {
    var onBoardingState: Boolean

    var pinState: Boolean

    var biometryState: Boolean

    var requireAuthentication: Int

    var maxFailedAttempts: Int

    var authenticateStatus: Int

    /**
     * The only nullable setting here, so callers must handle it being unset.
     */
    var banTime: String?

    var passwardenTime: Long

    var widgetsState: Boolean

    var rateUsTime: Long

    var passwordDigits: Int

    var requireAuthAfter: Int
}
