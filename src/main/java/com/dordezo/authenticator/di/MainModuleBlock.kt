/*
 * Registers screen fragments and their view models with a Koin module so each can be resolved by
 * type. The single invoke method adds one factory registration per type to the module passed in,
 * listing each fragment next to its view model, with one main view model at the top. Building each
 * instance is left to a separate definition object, so this block only decides which type each
 * definition is keyed under and that factory scoping is used. It keeps no state, but invoking it
 * twice on one module would repeat all 43 registrations.
 */
package com.dordezo.authenticator.di

import com.dordezo.authenticator.ui.fragments.advanced.AdvancedFragment
import com.dordezo.authenticator.ui.fragments.advanced.VMAdvanced
import com.dordezo.authenticator.ui.fragments.biometry.BiometryFragment
import com.dordezo.authenticator.ui.fragments.biometry.VMBiometry
import com.dordezo.authenticator.ui.fragments.editService.EditServiceFragment
import com.dordezo.authenticator.ui.fragments.editService.VMEditService
import com.dordezo.authenticator.ui.fragments.exportBackup.ExportFragment
import com.dordezo.authenticator.ui.fragments.exportBackup.VMExport
import com.dordezo.authenticator.ui.fragments.importBackup.ImportFragment
import com.dordezo.authenticator.ui.fragments.importBackup.VMImport
import com.dordezo.authenticator.ui.fragments.information.InformationFragment
import com.dordezo.authenticator.ui.fragments.information.VMInformation
import com.dordezo.authenticator.ui.fragments.maxAttempts.MaxAttemptsFragment
import com.dordezo.authenticator.ui.fragments.maxAttempts.VMMaxAttempts
import com.dordezo.authenticator.ui.fragments.move.MoveFragment
import com.dordezo.authenticator.ui.fragments.move.VMMove
import com.dordezo.authenticator.ui.fragments.notifications.NotificationsFragment
import com.dordezo.authenticator.ui.fragments.notifications.VMNotifications
import com.dordezo.authenticator.ui.fragments.onBoarding.OnBoardingFragment
import com.dordezo.authenticator.ui.fragments.onBoarding.VMOnBoarding
import com.dordezo.authenticator.ui.fragments.ourProducts.OurProductsFragment
import com.dordezo.authenticator.ui.fragments.ourProducts.VMOurProducts
import com.dordezo.authenticator.ui.fragments.pin.PinFragment
import com.dordezo.authenticator.ui.fragments.pin.VMPin
import com.dordezo.authenticator.ui.fragments.requireAuthentication.RequireAuthenticationFragment
import com.dordezo.authenticator.ui.fragments.requireAuthentication.VMRequireAuthentication
import com.dordezo.authenticator.ui.fragments.restore.RestoreFragment
import com.dordezo.authenticator.ui.fragments.restore.VMRestore
import com.dordezo.authenticator.ui.fragments.scanQrCode.ScanQrCodeFragment
import com.dordezo.authenticator.ui.fragments.scanQrCode.VMScanQrCode
import com.dordezo.authenticator.ui.fragments.search.SearchFragment
import com.dordezo.authenticator.ui.fragments.search.VMSearch
import com.dordezo.authenticator.ui.fragments.searchPage.SearchPageFragment
import com.dordezo.authenticator.ui.fragments.searchPage.VMSearchPage
import com.dordezo.authenticator.ui.fragments.splash.SplashFragment
import com.dordezo.authenticator.ui.fragments.splash.VMSplash
import com.dordezo.authenticator.ui.fragments.tokens.TokensFragment
import com.dordezo.authenticator.ui.fragments.tokens.VMTokens
import com.dordezo.authenticator.ui.fragments.tokensPage.TokensPageFragment
import com.dordezo.authenticator.ui.fragments.tokensPage.VMTokensPage
import com.dordezo.authenticator.ui.fragments.trash.TrashFragment
import com.dordezo.authenticator.ui.fragments.trash.VMTrash
import com.dordezo.authenticator.ui.main.VMAppMain
import org.koin.core.module.Module

/**
 * As a Function1<Module, Unit>, the object has the same shape as a Kotlin lambda taking a Module,
 * so it can be passed wherever such a function is expected. It holds no fields, so sharing the
 * single instance shares no state.
 */
internal object MainModuleBlock : Function1<Module, Unit> {
  /**
   * This must run before anything asks the container for these types, or Koin has no definition to
   * build them from.
   */
  override fun invoke(
    module: Module,
  ) {
    // apply runs the registrations with the module as receiver, so every factory call adds to that
    // same module; the value apply returns is discarded.
    module.apply {
      // factory makes Koin run the definition again on every request, so two lookups of VMAppMain
      // give two separate instances. The explicit type argument is the lookup key, so callers must
      // ask for VMAppMain itself rather than for a subtype the definition might return.
      factory<VMAppMain>(definition = AppMainViewModelDefinition)
      // Order within the module does not matter to Koin, because a definition's own dependencies
      // are looked up only when that definition runs. A fragment would therefore still find a view
      // model registered below it.
      factory<SplashFragment>(definition = SplashFragmentDefinition)
      factory<VMSplash>(definition = VMSplashDefinition)
      factory<TokensFragment>(definition = TokensFragmentDefinition)
      factory<VMTokens>(definition = TokensViewModelDefinition)
      factory<TokensPageFragment>(definition = TokensPageFragmentDefinition)
      factory<VMTokensPage>(definition = TokensPageViewModelDefinition)
      factory<SearchFragment>(definition = SearchFragmentDefinition)
      factory<VMSearch>(definition = SearchViewModelDefinition)
      factory<SearchPageFragment>(definition = SearchPageFragmentDefinition)
      factory<VMSearchPage>(definition = SearchPageViewModelDefinition)
      factory<ScanQrCodeFragment>(definition = ScanQrCodeFragmentDefinition)
      factory<VMScanQrCode>(definition = ScanQrCodeViewModelDefinition)
      factory<EditServiceFragment>(definition = EditServiceFragmentDefinition)
      factory<VMEditService>(definition = EditServiceViewModelDefinition)
      factory<InformationFragment>(definition = InformationFragmentDefinition)
      factory<VMInformation>(definition = InformationViewModelDefinition)
      factory<NotificationsFragment>(definition = NotificationsFragmentDefinition)
      factory<VMNotifications>(definition = NotificationsViewModelDefinition)
      factory<AdvancedFragment>(definition = AdvancedFragmentDefinition)
      factory<VMAdvanced>(definition = AdvancedViewModelDefinition)
      factory<OnBoardingFragment>(definition = OnBoardingFragmentDefinition)
      factory<VMOnBoarding>(definition = OnBoardingViewModelDefinition)
      factory<ExportFragment>(definition = ExportFragmentDefinition)
      factory<VMExport>(definition = VMExportDefinition)
      factory<ImportFragment>(definition = ImportFragmentDefinition)
      factory<VMImport>(definition = VMImportDefinition)
      factory<TrashFragment>(definition = TrashFragmentDefinition)
      factory<VMTrash>(definition = VMTrashDefinition)
      factory<OurProductsFragment>(definition = OurProductsFragmentDefinition)
      factory<VMOurProducts>(definition = VMOurProductsDefinition)
      factory<MoveFragment>(definition = MoveFragmentDefinition)
      factory<VMMove>(definition = VMMoveDefinition)
      factory<BiometryFragment>(definition = BiometryFragmentDefinition)
      factory<VMBiometry>(definition = VMBiometryDefinition)
      factory<PinFragment>(definition = PinFragmentDefinition)
      factory<VMPin>(definition = VMPinDefinition)
      factory<MaxAttemptsFragment>(definition = MaxAttemptsFragmentDefinition)
      factory<VMMaxAttempts>(definition = VMMaxAttemptsDefinition)
      factory<RequireAuthenticationFragment>(definition = RequireAuthenticationFragmentDefinition)
      factory<VMRequireAuthentication>(definition = RequireAuthenticationViewModelDefinition)
      factory<RestoreFragment>(definition = RestoreFragmentDefinition)
      // This is the last of 43 bindings, all for distinct types: one main view model and 21
      // fragment and view-model pairs. Adding a screen means adding both lines with matching
      // definition objects. Listing a type a second time would give Koin two definitions for the
      // same key.
      factory<VMRestore>(definition = RestoreViewModelDefinition)
    }
  }
}
