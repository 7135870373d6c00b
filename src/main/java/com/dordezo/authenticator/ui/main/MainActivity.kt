/*
 * Sets up the app shell in onCreate and runs the lock logic on stop and resume. onCreate wires the
 * toolbar's action handler, the drawer list and a snackbar for the view model's info events. It
 * then starts the login and schedules the daily icon workers when that login job ends. onStop
 * marks the app as backgrounded and either posts LockRunnable at once or starts
 * LockCountDownTimer. onResume cancels any running timer and opens the splash screen when the
 * stored authentication state asks for it. The remaining overrides carry out the toolbar and
 * keyboard commands from fragments by toggling views in the toolbar binding, and the foreground
 * flag is shared through the companion.
 */
package com.dordezo.authenticator.ui.main

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GravityCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.Snackbar
import com.dordezo.authenticator.R
import com.dordezo.authenticator.databinding.ActivityMainBinding
import com.dordezo.authenticator.di.ICON_DORDEZO_URL
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.etc.ServiceUpdatePeriodicworkRequest
import com.dordezo.authenticator.ui.components.base.activity.MainNavigationActivity
import com.dordezo.authenticator.ui.components.callbacks.KeyboardCallback
import com.dordezo.authenticator.ui.components.callbacks.ToolbarCommander
import com.dordezo.authenticator.ui.components.callbacks.ToolbarWrapper
import com.dordezo.authenticator.ui.main.data.AdapterNavigation
import com.dordezo.authenticator.ui.main.data.AuthType
import com.dordezo.authenticator.ui.main.data.ItemNavigation
import com.dordezo.authenticator.ui.main.data.MenuItemType
import com.dordezo.authenticator.ui.main.data.menuItems
import com.dordezo.authenticator.utils.extensions.gone
import com.dordezo.authenticator.utils.extensions.observeEvent
import com.dordezo.authenticator.utils.extensions.visible
import com.dordezo.authenticator.utils.extensions.visibleOrGone
import com.dordezo.favicon.network.FaviconPeriodicWork
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.get
import zendesk.support.request.RequestActivity

/**
 * The app's only activity: the toolbar, the drawer and the navigation host of every screen. When
 * the app goes to the background it starts the lock for the "require authentication after"
 * setting, and coming back after the lock fired sends the user to unlock again.
 */
class MainActivity : MainNavigationActivity<ActivityMainBinding, VMAppMain>(), ToolbarWrapper,
    ToolbarCommander, KeyboardCallback, AdapterNavigation.MenuItemClickListener {

    /**
     * Created by AppMainViewModelProvider on first access, which happens in onCreate.
     */
    override val viewModel: VMAppMain by lazy(AppMainViewModelProvider(this))

    private var lockTimer: CountDownTimer? = null

    override fun getLayoutResId() = R.layout.activity_main

    override fun getNavControllerLayoutRes() = R.id.nav_host_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.toolbarActionListener = ToolbarActionHandler(this)
        binding.navigationList.adapter = AdapterNavigation(menuItems, this)
        viewModel.infoEvent.observeEvent(this) {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
        }
        // invokeOnCompletion fires when the login job ends in any way, including failure or
        // cancellation, so the icon work is scheduled on every onCreate.
        viewModel.login().invokeOnCompletion { scheduleIconWork() }
    }

    /**
     * Once logged in, icons that were missed are fetched again daily, with the icon API and the
     * access token that the workers read from their input.
     */
    private fun scheduleIconWork() {
        // The access token is copied into the input at scheduling time; the workers see that
        // value, not a later one.
        val input = workDataOf("apiUrl" to ICON_DORDEZO_URL, "accessToken" to get<DeviceInfoHelper>().access)
        val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // With the UPDATE policy, each name keeps a single periodic job, and a new call replaces
        // its request, input included, instead of adding a second job.
        with(WorkManager.getInstance(applicationContext)) {
            enqueueUniquePeriodicWork(
                "favicons", ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<FaviconPeriodicWork>(1, TimeUnit.DAYS)
                    .setInputData(input).setConstraints(online).build()
            )
            enqueueUniquePeriodicWork(
                "serviceIcons", ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<ServiceUpdatePeriodicworkRequest>(1, TimeUnit.DAYS)
                    .setInputData(input).setConstraints(online).build()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before the checks below so isAppInForeground already reports true while they run.
        foregrounded = true
        // Returning before the timer from onStop finishes cancels it, so a short absence does not
        // lock the app.
        lockTimer?.cancel()
        // The splash and pin screens are excluded so that resuming on either of them does not push
        // the splash screen again.
        if (viewModel.preferencesUseCase.repo.requireAuthentication == AuthType.NOT_AUTHENTICATED.value &&
            navController.currentDestination?.id != R.id.splashFragment &&
            navController.currentDestination?.id != R.id.pinFragment
        ) {
            openFragment(R.id.splashFragment, null)
        }
    }

    override fun onStop() {
        super.onStop()
        foregrounded = false
        // The stored value decides the lock delay: 0 or less locks at once, and a positive value
        // is passed unchanged as the timer's length.
        val after = viewModel.preferencesUseCase.repo.requireAuthAfter
        if (after <= 0) {
            // Posting to the main looper runs the lock after onStop has returned, instead of
            // inside it.
            Handler(Looper.getMainLooper()).post(LockRunnable(this))
        } else {
            lockTimer = LockCountDownTimer(after.toLong(), this).start()
        }
    }

    /**
     * The drawer is closed first, so it is also closed for an item that opens nothing.
     */
    override fun onMenuItemClick(item: ItemNavigation) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // An id missing from mapName gives null and leaves the current screen as it is.
        when (MenuItemType.mapName[item.id]) {
            MenuItemType.INFORMATION -> openFragment(R.id.informationFragment, null)
            MenuItemType.NOTIFICATION -> openFragment(R.id.notificationsFragment, null)
            MenuItemType.ADVANCED -> openAdvancedFragment()
            MenuItemType.ON_BOARDING -> openFragment(R.id.onBoardingFragment, null)
            MenuItemType.TRASH -> openFragment(R.id.trashFragment, null)
            // Opens the support library's request screen as its own activity, outside the
            // navigation graph.
            MenuItemType.CONTACT_SUPPORT -> RequestActivity.builder().show(this)
            MenuItemType.OUR_PRODUCTS -> openOurProductsFragment()
            null -> Unit
        }
    }

    override fun hideToolbar() {
        binding.toolbar.gone()
        binding.toolbarDivider.gone()
    }

    /**
     * The toolbar shows; the rest of it, the divider under it, only where [showRestToolbar] asks
     * (a screen whose own list of folders follows the bar has a divider of its own).
     */
    override fun showToolbar(showRestToolbar: Boolean) {
        binding.toolbar.visible()
        binding.toolbarDivider.visibleOrGone(showRestToolbar)
    }

    override fun showKeyboard(show: Boolean) {
        // showSoftInput only works for a view that has focus, which is why the field requests
        // focus first.
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val field = binding.toolbar.bindingView.toolbarSearchField
        if (show) {
            field.requestFocus()
            manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
        } else {
            // Hiding works through the field's window token, so it needs no focus.
            manager.hideSoftInputFromWindow(field.windowToken, 0)
        }
    }

    override fun showBack() = binding.toolbar.bindingView.toolbarBack.visible()

    override fun showSearch() = binding.toolbar.bindingView.toolbarSearch.visible()

    override fun showSave() = binding.toolbar.bindingView.toolbarSave.visible()

    override fun showNewFolder() = binding.toolbar.bindingView.toolbarNewFolder.visible()

    override fun showClearAll(show: Boolean) = binding.toolbar.bindingView.toolbarClearAll.visibleOrGone(show)

    override fun showMenu() = binding.toolbar.bindingView.toolbarMenu.visible()

    override fun showSearchField() = binding.toolbar.bindingView.toolbarSearchField.visible()

    /**
     * Hides all nine toolbar views, including title and description; screens call this first and
     * then show only what they need.
     */
    override fun hideAll() {
        with(binding.toolbar.bindingView) {
            listOf(
                toolbarBack, toolbarSearch, toolbarSave, toolbarNewFolder, toolbarClearAll, toolbarMenu,
                toolbarSearchField, toolbarTitle, toolbarDescription
            ).forEach { it.gone() }
        }
    }

    override fun setActiveSave(active: Boolean) = binding.toolbar.setActiveSave(active)

    override fun setDescription(title: String) = binding.toolbar.setDescription(title)

    override fun setDescription(titleId: Int) = binding.toolbar.setDescription(titleId)

    override fun setTitle(titleId: Int) = binding.toolbar.setTitle(titleId)

    companion object {
        // Kept in the companion so its value outlives any one activity instance, and Java callers
        // read it through the static isAppInForeground.
        private var foregrounded = false

        @JvmStatic
        fun isAppInForeground() = foregrounded
    }
}
