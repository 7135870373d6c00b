/*
 * Runs the PIN screen as a state machine: each full entry is checked or stored according to the
 * request type and the current step, and the results reach the UI through LiveData.
 * setupRequestType must run first, because it resets currentStep and fills requestTypeSteps, the
 * prompts that pushStep posts by index. Digits collect in pin through saveInput, and once pin
 * holds pinDigits entries, displayPinSize compares or saves them through
 * userPreferencesUseCase.repo, keeping a temporary PIN between the create and confirm steps. Wrong
 * entries in the biometry, authenticate and remove flows count toward maxFailedAttempts and then
 * write a banTime, which resume reads back to keep or lift pinLimitReached.
 */
package com.dordezo.authenticator.ui.fragments.pin

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.domain.usecase.UserPreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.main.data.PinRequestType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VMPin(
    app: Application,
    val preferencesUseCase: PreferencesUseCase,
    private val userPreferencesUseCase: UserPreferencesUseCase,
    val analyticsHelper: AnalyticsHelper
) : BaseViewModel(app) {

    /**
     * Index into requestTypeSteps; it must stay below that list's size, or pushStep fails.
     */
    var currentStep = 0
    val passwordDigits = MutableLiveData<Int>()
    val stepString = MutableLiveData<String?>()
    val errorString = MutableLiveData<String?>()
    val inputLength = MutableLiveData<Int>()
    val pinSetupResult = MutableLiveData<Boolean>()
    /**
     * True while input is blocked by a ban; PinCountDownTimer and resume post false when the ban
     * ends.
     */
    val pinLimitReached = MutableLiveData<Boolean>()
    val authenticateStatus = MutableLiveData<Boolean>()
    /**
     * The same pattern both writes banTime and parses it back in resume, so the two must stay in
     * step.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val shouldShowChangeDigitsDialog = MutableLiveData<Boolean>()

    /**
     * Taken from passwordDigits in resume; an entry counts as complete when pin reaches this size.
     */
    var pinDigits = 0

    var requestType = PinRequestType.CREATE

    val requestTypeSteps = ArrayList<String>()

    /**
     * Starts at 1, so it equals the number of the failure being checked.
     */
    private var errorCount = 1

    /**
     * The digits typed so far; each branch clears it after a full entry, whether it matched or
     * not.
     */
    val pin = ArrayList<Int>()

    /**
     * The pinSize argument only drives the input indicator; completion is judged on pin.size
     * itself.
     */
    fun displayPinSize(pinSize: Int) {
        inputLength.postValue(pinSize)

        // With pinDigits 4, the first three digits only update the indicator, and the fourth runs
        // the checks below.
        if(pin.size == pinDigits) {
            Log.e("PIN", "${pin.lastIndex}")

            when(requestType) {
                PinRequestType.CREATE -> {
                    viewModelScope.launch {
                        // CREATE has two steps, so step 0 stores the entry as the temporary PIN
                        // and step 1 compares the next entry against it.
                        if (currentStep < requestTypeSteps.size - 1) {
                            async {
                                userPreferencesUseCase.repo.setUserTempPin(
                                    pin.map { p -> p.toByte() }.toByteArray())
                                pin.clear()
                            }

                            // The step moves forward before pushStep, so the prompt switches to
                            // the confirm text.
                            currentStep++

                            delay(30L)
                            inputLength.postValue(0)

                            pushStep()
                            shouldShowChangeDigitsDialog.postValue(false)
                            analyticsHelper.logEvent("screen_pincode_create_confirm")
                        } else {
                            // A matching confirmation saves the PIN, replaces the temporary one
                            // with a single zero byte and turns on both the PIN and biometry
                            // flags.
                            if (userPreferencesUseCase.repo.isEqualToTemp(pin.map { p -> p.toByte() }.toByteArray())) {
                                async {
                                    userPreferencesUseCase.repo.setUserPin(pin.map { p -> p.toByte() }.toByteArray())
                                    pin.clear()
                                    userPreferencesUseCase.repo.setUserTempPin(byteArrayOf(0))
                                }

                                preferencesUseCase.repo.pinState = true
                                preferencesUseCase.repo.biometryState = true

                                pinSetupResult.postValue(true)
                            } else {
                                // On a mismatch currentStep stays on confirm and the temporary PIN
                                // is kept, so only the confirmation is asked for again; these
                                // failures are not counted.
                                errorString.postValue(
                                    getApplication<Application>().getString(
                                        R.string.AUTH_INCORRECT_CONFIRM
                                    )
                                )
                                delay(300L)
                                pin.clear()
                                inputLength.postValue(0)
                                pushStep()

                                analyticsHelper.logEvent("screen_pincode_create_incorrect")
                            }
                        }
                    }
                }

                // CHANGE_PIN moves through enter, create and confirm, using steps 0, 1 and 2.
                PinRequestType.CHANGE_PIN -> {
                    viewModelScope.launch {
                        when(currentStep) {
                            0 -> {
                                // Step 0 checks the current PIN against the stored one; a wrong
                                // entry only repeats step 0 and never counts toward a ban.
                                if (userPreferencesUseCase.repo.isEqual(pin.map { p -> p.toByte() }.toByteArray())) {
                                    async {
                                        pin.clear()
                                    }

                                    currentStep++
                                    delay(30L)
                                    inputLength.postValue(0)
                                    pushStep()

                                    // Once the old PIN is accepted, the dialog is offered so that
                                    // the new PIN may use a different length.
                                    shouldShowChangeDigitsDialog.postValue(true)
                                } else {
                                    errorString.postValue(
                                        getApplication<Application>().getString(
                                            R.string.AUTH_INCORRECT_CONFIRM
                                        )
                                    )
                                    delay(300L)
                                    pin.clear()
                                    inputLength.postValue(0)
                                    pushStep()
                                }
                            }

                            // Step 1 takes the new PIN without a check and keeps it as the
                            // temporary value for step 2.
                            1 -> {
                                analyticsHelper.logEvent("screen_pincode_change_old")
                                async {
                                    userPreferencesUseCase.repo.setUserTempPin(
                                        pin.map { p -> p.toByte() }.toByteArray())
                                    pin.clear()
                                }

                                currentStep++

                                delay(30L)

                                pin.clear()

                                shouldShowChangeDigitsDialog.postValue(false)

                                inputLength.postValue(0)

                                pushStep()
                            }

                            // Step 2 must match the temporary PIN; on a mismatch it returns early
                            // and stays on step 2.
                            2 -> {
                                analyticsHelper.logEvent("screen_pincode_change_new")
                                if (!userPreferencesUseCase.repo.isEqualToTemp(pin.map { p -> p.toByte() }
                                        .toByteArray())) {
                                    errorString.postValue(
                                        getApplication<Application>().getString(
                                            R.string.AUTH_INCORRECT_CONFIRM
                                        )
                                    )
                                    delay(300L)
                                    pin.clear()
                                    inputLength.postValue(0)
                                    pushStep()
                                    analyticsHelper.logEvent("screen_pincode_change_incorrect")
                                    return@launch
                                }

                                async {
                                    userPreferencesUseCase.repo.setUserPin(
                                        pin.map { p -> p.toByte() }.toByteArray())
                                    pin.clear()
                                    userPreferencesUseCase.repo.setUserTempPin(
                                        byteArrayOf(0))
                                }

                                // Only pinState is set here; biometryState keeps its value.
                                preferencesUseCase.repo.pinState = true
                                pinSetupResult.postValue(true)

                                // The length chosen during the change is saved, so resume later
                                // loads it as pinDigits.
                                preferencesUseCase.repo.passwordDigits = pinDigits
                                analyticsHelper.logEvent("screen_pincode_change_confirm")
                            }
                        }
                    }
                }

                // A correct PIN here turns biometry off; a wrong one counts toward the ban.
                PinRequestType.BIOMETRY -> {
                    viewModelScope.launch {
                        if (userPreferencesUseCase.repo.isEqual(pin.map { p -> p.toByte() }
                                .toByteArray())) {
                            async {
                                pin.clear()
                            }

                            preferencesUseCase.repo.biometryState = false
                            pinSetupResult.postValue(true)
                            analyticsHelper.logEvent("screen_pincode_enter_enter")
                        } else {
                            analyticsHelper.logEvent("screen_pincode_enter_incorrect")
                            errorString.postValue(
                                getApplication<Application>().getString(
                                    R.string.AUTH_INCORRECT_CONFIRM
                                )
                            )
                            delay(300L)
                            // A maxFailedAttempts of 0 or less is "no limits": it never bans.
                            if (errorCount < preferencesUseCase.repo.maxFailedAttempts || preferencesUseCase.repo.maxFailedAttempts <= 0) {
                                errorCount++

                                pushStep()
                            } else {
                                // A ban set at 14:05:30 stores a banTime of 14:15:30 in the date
                                // format above.
                                val now = Calendar.getInstance().time
                                // input stays blocked for 10 minutes
                                val timeWithBlock = now.toInstant().plusMillis(600000L)

                                preferencesUseCase.repo.banTime =
                                    simpleDateFormat.format(Date.from(timeWithBlock))

                                // Observers react to this flag by blocking input until the ban
                                // ends.
                                pinLimitReached.postValue(true)
                                // The attempts start again once the ban is over.
                                errorCount = 1
                            }

                            pin.clear()
                            inputLength.postValue(0)

                            pushStep()
                        }
                    }
                }

                // AUTHENTICATE only reports success; no stored flags change.
                PinRequestType.AUTHENTICATE -> {
                    viewModelScope.launch {
                        if (userPreferencesUseCase.repo.isEqual(pin.map { p -> p.toByte() }
                                .toByteArray())) {
                            async {
                                pin.clear()
                            }

                            pinSetupResult.postValue(true)
                            analyticsHelper.logEvent("screen_pincode_enter_enter")
                        } else {
                            analyticsHelper.logEvent("screen_pincode_enter_incorrect")

                            errorString.postValue(
                                getApplication<Application>().getString(
                                    R.string.AUTH_INCORRECT_CONFIRM
                                )
                            )
                            delay(300L)
                            pin.clear()
                            // This uses the same counting rule as the biometry flow, and
                            // errorCount is shared by every flow, so failures add up across
                            // request types.
                            if (errorCount < preferencesUseCase.repo.maxFailedAttempts || preferencesUseCase.repo.maxFailedAttempts <= 0) {
                                errorCount++

                                pushStep()
                            } else {
                                val now = Calendar.getInstance().time
                                // input stays blocked for 10 minutes
                                val timeWithBlock = now.toInstant().plusMillis(600000L)

                                preferencesUseCase.repo.banTime =
                                    simpleDateFormat.format(Date.from(timeWithBlock))

                                pinLimitReached.postValue(true)
                                // The attempts start again once the ban is over.
                                errorCount = 1
                            }
                            inputLength.postValue(0)
                        }
                    }
                }

                // A correct PIN overwrites the stored PIN with a single zero byte and turns off
                // both the PIN and biometry flags.
                PinRequestType.REMOVE -> {
                    viewModelScope.launch {
                        if (userPreferencesUseCase.repo.isEqual(pin.map { p -> p.toByte() }
                                .toByteArray())) {
                            async {
                                userPreferencesUseCase.repo.setUserPin(byteArrayOf(0))
                                pin.clear()
                                preferencesUseCase.repo.pinState = false
                                preferencesUseCase.repo.biometryState = false
                            }

                            pinSetupResult.postValue(true)
                        } else {
                            errorString.postValue(
                                getApplication<Application>().getString(
                                    R.string.AUTH_INCORRECT_CONFIRM
                                )
                            )
                            delay(300L)
                            pin.clear()
                            inputLength.postValue(0)
                            // Failures here count toward the same ban as in the authenticate flow.
                            if (errorCount < preferencesUseCase.repo.maxFailedAttempts || preferencesUseCase.repo.maxFailedAttempts <= 0) {
                                errorCount++

                                pushStep()
                            } else {
                                val now = Calendar.getInstance().time
                                // input stays blocked for 10 minutes
                                val timeWithBlock = now.toInstant().plusMillis(600000L)

                                preferencesUseCase.repo.banTime =
                                    simpleDateFormat.format(Date.from(timeWithBlock))

                                pinLimitReached.postValue(true)
                                // The attempts start again once the ban is over.
                                errorCount = 1
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the steps of a request: create and confirm a new PIN, enter the old one before that
     * to change it, or enter it once for the other requests.
     */
    fun setupRequestType(type: PinRequestType) {
        // Every request starts at step 0, even when the previous request stopped partway through.
        requestType = type
        currentStep = 0
        val enter = getString(R.string.AUTH_ENTER_YOUR_PIN)
        val create = getString(R.string.AUTH_CREATE_PIN)
        val confirm = getString(R.string.AUTH_CONFIRM_YOUR_PIN)
        // The list is cleared so that no prompts from an earlier request type remain.
        requestTypeSteps.clear()
        requestTypeSteps.addAll(
            when (type) {
                PinRequestType.CREATE -> listOf(create, confirm)
                PinRequestType.CHANGE_PIN -> listOf(enter, create, confirm)
                else -> listOf(enter)
            }
        )
        // The digit-length dialog is offered at the start only when creating; CHANGE_PIN offers it
        // after the old PIN is accepted.
        shouldShowChangeDigitsDialog.postValue(type == PinRequestType.CREATE)
        // This runs after the list is filled, so index 0 always exists.
        pushStep()
    }

    /**
     * Posts the prompt for currentStep; it needs setupRequestType to have filled requestTypeSteps
     * first.
     */
    fun pushStep() {
        stepString.postValue(requestTypeSteps[currentStep])
    }

    override fun resume() {
        // pinDigits is set directly for the completion check in displayPinSize, and the same count
        // is posted for the UI.
        pinDigits = preferencesUseCase.repo.passwordDigits
        passwordDigits.postValue(preferencesUseCase.repo.passwordDigits)

        // An empty banTime means no ban is active.
        if (preferencesUseCase.repo.banTime != "") {
            val now = Calendar.getInstance().time
            val limited = simpleDateFormat.parse(preferencesUseCase.repo.banTime)

            // Once the stored end time has passed, the ban is cleared and input is unblocked;
            // otherwise pinLimitReached stays true.
            if (now.after(limited)) {
                preferencesUseCase.repo.banTime = ""
                Log.e("HERE", "BROKEN \n $limited $now")
                pinLimitReached.postValue(false)
            } else {
                pinLimitReached.postValue(true)
            }
        }
    }
}
