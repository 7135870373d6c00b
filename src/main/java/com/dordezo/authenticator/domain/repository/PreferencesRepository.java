package com.dordezo.authenticator.domain.repository;

/**
 * Persisted app settings. Declared with getters and setters so that Kotlin callers read them
 * either as properties or as methods.
 */
public interface PreferencesRepository {
    boolean getOnBoardingState();

    void setOnBoardingState(boolean state);

    boolean getPinState();

    void setPinState(boolean state);

    boolean getBiometryState();

    void setBiometryState(boolean state);

    /**
     * This holds an AuthType value. MainActivity sends the user to the splash screen on resume
     * when it equals NOT_AUTHENTICATED.
     */
    int getRequireAuthentication();

    void setRequireAuthentication(int mode);

    int getMaxFailedAttempts();

    void setMaxFailedAttempts(int attempts);

    int getAuthenticateStatus();

    void setAuthenticateStatus(int status);

    /**
     * Empty while no ban is set.
     */
    String getBanTime();

    void setBanTime(String value);

    long getPasswardenTime();

    void setPasswardenTime(long time);

    boolean getWidgetsState();

    void setWidgetsState(boolean state);

    long getRateUsTime();

    void setRateUsTime(long time);

    int getPasswordDigits();

    void setPasswordDigits(int digits);

    /**
     * Zero or less makes MainActivity lock as soon as the app stops; a larger value starts its
     * lock countdown instead.
     */
    int getRequireAuthAfter();

    void setRequireAuthAfter(int after);
}
