/*
 * Opens each page of the navigation drawer and checks what its taps start or show. It reads
 * Robolectric's record of started activities, the stored preferences and the views on screen.
 * `open` finds a page's title in menuItems by its type, and `started` takes the next started
 * intent, unwrapping a share chooser. The notifications test switches the application's network
 * status. The rate-us test changes the stored rate-us time while saving accounts. The products
 * test installs a shadow package manager under which only installed packages count.
 */
package com.dordezo.authenticator.ui.main

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.dordezo.authenticator.Application
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.repository.PreferencesRepository
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.openMenu
import com.dordezo.authenticator.testing.saveAccounts
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.row
import com.dordezo.authenticator.testing.shownAnywhere
import com.dordezo.authenticator.testing.shownIn
import com.dordezo.authenticator.testing.tap
import com.dordezo.authenticator.testing.waitFor
import com.dordezo.authenticator.ui.customViews.onBoarding.data.OnBoardingItemType
import com.dordezo.authenticator.ui.fragments.ourProducts.data.ProductsItemType
import com.dordezo.authenticator.ui.fragments.tokens.TokensFragment
import com.dordezo.authenticator.ui.main.data.MenuItemType
import com.dordezo.authenticator.ui.main.data.menuItems
import com.dordezo.favicon.network.ConnectivityObserver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

class DrawerPagesTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = get<PreferencesRepository>(PreferencesRepository::class.java)

    /**
     * single() fails unless exactly one menu entry has this type's id, so menuItems must hold each
     * type once.
     */
    private fun MainActivity.open(type: MenuItemType) = openMenu(menuItems.single { it.id == type.id }.titleRes)

    /**
     * The activity that the last tap started, past the chooser that wraps a share.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity.let {
        // nextStartedActivity takes the intent off Robolectric's queue, so each call reads the
        // next one and the calls must follow the taps one for one. A chooser carries the real
        // intent in EXTRA_INTENT.
        if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else it
    }

    private fun texts(id: Int) = shownAnywhere<TextView>(id).map { it.text.toString() }

    @Test
    fun informationLinksAndTellAFriend() {
        launchApp().get().open(MenuItemType.INFORMATION)
        tap(R.id.information_write_a_review)
        // Write a review opens the store page of the app's own package.
        assertEquals("market://details?id=com.dordezo.authenticator", started().dataString)
        tap(R.id.information_faq)
        assertEquals(Intent.ACTION_VIEW, started().action)
        // Tell a friend shares the SHARE_TITLE string as plain text, wrapped in a chooser that
        // started() unwraps.
        tap(R.id.information_tell_a_friend)
        started().run {
            assertEquals(Intent.ACTION_SEND, action)
            assertEquals(app.getString(R.string.SHARE_TITLE), getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun notificationsShowTheBannerWithItsCountdownOnlyOnline() {
        val activity = launchApp().get()
        activity.open(MenuItemType.NOTIFICATION)
        // The banner comes from the server after login, so its title is polled.
        assertTrue(waitFor { texts(R.id.text_banner_title) == listOf("Winter sale") })
        idle(1)
        // All four countdown fields are shown once each, and the last always has two digits.
        assertEquals(4, texts(R.id.sales_banner_time1).size + texts(R.id.sales_banner_time2).size + texts(R.id.sales_banner_time3).size + texts(R.id.sales_banner_time4).size)
        assertTrue(texts(R.id.sales_banner_time4).single().matches(Regex("\\d\\d")))
        tap(R.id.button_banner_action)
        assertEquals("https://www.vendor.example/sale", started().dataString)

        // Back to the tokens, then the network is marked lost before the page reopens; offline, no
        // banner title is shown.
        activity.onBackPressed()
        idle(1)
        (app as Application).networkStatus = ConnectivityObserver.Status.Lost
        activity.open(MenuItemType.NOTIFICATION)
        idle(2)
        assertEquals(emptyList<String>(), texts(R.id.text_banner_title))
    }

    @Test
    fun advancedRowsOpenTheirScreens() {
        val activity = launchApp().get()
        activity.open(MenuItemType.ADVANCED)
        // Each row is tapped, its screen is checked through the activity's destination, and
        // toolbar_back returns to the advanced page before the next row.
        for ((row, screen) in listOf(R.id.advanced_biometry to R.id.biometryFragment, R.id.advanced_export to R.id.exportFragment, R.id.advanced_import to R.id.importFragment)) {
            tap(row)
            assertEquals(screen, activity.destination)
            tap(R.id.toolbar_back)
        }
    }

    @Test
    fun onboardingSwitchAndTips() {
        val activity = launchApp().get()
        activity.open(MenuItemType.ON_BOARDING)
        // The switch showing the stored state is no tap.
        assertFalse(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "clicked_onboarding_turn_on" })
        // The switch inside the on_boarding_state row is tapped, which leaves the stored
        // onboarding state off.
        tap(shownIn<View>(shownAnywhere<View>(R.id.on_boarding_state).single(), R.id.item_advanced_sb).single())
        assertFalse(prefs.onBoardingState)
        // The manage-items tip opens a view intent outside the app, while the backup tip navigates
        // inside it to the export screen.
        tap(row(R.id.item_list_tips_label, app.getString(R.string.ONBOARDING_VIEW_HOW_MANAGE_ITEMS)))
        assertEquals(Intent.ACTION_VIEW, started().action)
        tap(row(R.id.item_list_tips_label, app.getString(R.string.ONBOARDING_VIEW_BACKUP)))
        assertEquals(R.id.exportFragment, activity.destination)
    }

    @Test
    fun rateUsCardOnlyPastItsTimeWithTwoAccounts() {
        val services = get<ServicesUseCase>(ServicesUseCase::class.java)
        saveAccounts(listOf(Folder(1, 0, "All Items")), listOf(Service(account = "a", secret = "GEZDGNBV")))
        // A rate-us time of 1 ms lies in the past, so only the number of accounts decides whether
        // the card shows.
        prefs.rateUsTime = 1L
        val activity = launchApp().get()
        // Reads the cards of the fragment shown now. The list stays null until the view model has
        // worked it out.
        fun cards() = (activity.getCurrentFragment() as TokensFragment).viewModel.dataOnBoarding.value?.map { it.id }
        val rateUs = OnBoardingItemType.RATE_US.id
        // The cards are worked out in the background.
        assertTrue(waitFor { cards() != null })
        assertFalse(rateUs in cards()!!)

        runBlocking { services.saveService(Service(account = "b", secret = "GEZDGNBV")) }
        // A second account saved while the app runs makes the rate-us card appear.
        assertTrue(waitFor { rateUs in cards()!! })

        // With the time set to 0, saving a third account hides the card and moves the stored time
        // forward. The check needs it more than 47 h ahead, that is, now plus 169,200,000 ms.
        prefs.rateUsTime = 0L
        runBlocking { services.saveService(Service(account = "c", secret = "GEZDGNBV")) }
        assertTrue(waitFor { rateUs !in cards()!! })
        assertTrue(prefs.rateUsTime > System.currentTimeMillis() + 47 * 3600_000L)
    }

    /**
     * As on a device, a package that is not installed has no group ids (Robolectric gives any
     * name some).
     */
    @Implements(className = "android.app.ApplicationPackageManager")
    class InstalledOnly : ShadowApplicationPackageManager() {
        @Implementation
        override fun getPackageGids(packageName: String): IntArray {
            // For a name that is not installed, getPackageInfo throws NameNotFoundException, as
            // getPackageGids does on a device. An installed package gets an empty array.
            getPackageInfo(packageName, 0)
            return IntArray(0)
        }
    }

    @Test
    @Config(shadows = [InstalledOnly::class])
    fun ourProductsMarkInstalledOnesAvailable() {
        // Only DNS_FIREWALL is installed, so only its row may show the open button, and the other
        // rows show the get button.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = ProductsItemType.DNS_FIREWALL.id })
        launchApp().get().open(MenuItemType.OUR_PRODUCTS)
        idle(1)
        // Maps each shown button to the label of the row that holds it; single() needs exactly one
        // label per row.
        fun named(button: Int) = shownAnywhere<View>(button).map { shownIn<TextView>(it.parent as View, R.id.item_list_on_products_label).single().text.toString() }
        assertEquals(listOf(app.getString(R.string.dns_firewall)), named(R.id.item_list_products_btn_open))
        assertTrue(named(R.id.item_list_products_btn_get).run { isNotEmpty() && app.getString(R.string.dns_firewall) !in this })

        tap(R.id.item_list_products_btn_get)
        // The get button tapped here belongs to VPNU, so its store page is what opens.
        assertEquals("market://details?id=" + ProductsItemType.VPNU.id, started().dataString)
    }

    @Test
    fun contactSupportOpensTheSupportScreen() {
        launchApp().get().open(MenuItemType.CONTACT_SUPPORT)
        // Contact support starts the support request screen, checked by its class name.
        assertEquals("zendesk.support.request.RequestActivity", started().component!!.className)
    }
}
