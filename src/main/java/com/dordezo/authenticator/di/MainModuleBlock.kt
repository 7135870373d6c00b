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
 * Registration block for the screen-level Koin definitions, shaped as a (Module) -> Unit so it can
 * be handed to any code that expects a module body and run against an existing Module.
 */
internal object MainModuleBlock : Function1<Module, Unit> {
  override fun invoke(
    module: Module,
  ) {
    // Every entry uses factory, so Koin builds a new instance on each resolution and keeps no
    // reference; two lookups of the same type never share state, and the fragment and view-model
    // lifecycles stay with whoever resolved them.
    module.apply {
      // Each definition value is declared outside this object; only the type parameter here
      // decides which key the instance is bound to, so a definition must return that exact type or
      // a subtype.
      factory<VMAppMain>(definition = vmAppMainDefinition)
      // Fragments are registered alongside their view models in pairs, one factory per screen
      // type; adding a screen means adding both entries, otherwise resolving the missing type
      // fails at runtime, not at compile time.
      factory<SplashFragment>(definition = splashFragmentDefinition)
      // Koin keys by type plus optional qualifier; since no qualifier is given, registering the
      // same type twice in one module would clash, so each class appears exactly once in this
      // list.
      factory<VMSplash>(definition = vmSplashDefinition)
      factory<TokensFragment>(definition = tokensFragmentDefinition)
      factory<VMTokens>(definition = vmTokensDefinition)
      factory<TokensPageFragment>(definition = tokensPageFragmentDefinition)
      factory<VMTokensPage>(definition = vmTokensPageDefinition)
      factory<SearchFragment>(definition = searchFragmentDefinition)
      factory<VMSearch>(definition = vmSearchDefinition)
      factory<SearchPageFragment>(definition = searchPageFragmentDefinition)
      factory<VMSearchPage>(definition = vmSearchPageDefinition)
      factory<ScanQrCodeFragment>(definition = scanQrCodeFragmentDefinition)
      factory<VMScanQrCode>(definition = vmScanQrCodeDefinition)
      factory<EditServiceFragment>(definition = editServiceFragmentDefinition)
      factory<VMEditService>(definition = vmEditServiceDefinition)
      factory<InformationFragment>(definition = informationFragmentDefinition)
      factory<VMInformation>(definition = vmInformationDefinition)
      factory<NotificationsFragment>(definition = notificationsFragmentDefinition)
      factory<VMNotifications>(definition = vmNotificationsDefinition)
      factory<AdvancedFragment>(definition = advancedFragmentDefinition)
      factory<VMAdvanced>(definition = vmAdvancedDefinition)
      factory<OnBoardingFragment>(definition = onBoardingFragmentDefinition)
      factory<VMOnBoarding>(definition = vmOnBoardingDefinition)
      factory<ExportFragment>(definition = exportFragmentDefinition)
      factory<VMExport>(definition = vmExportDefinition)
      factory<ImportFragment>(definition = importFragmentDefinition)
      factory<VMImport>(definition = vmImportDefinition)
      factory<TrashFragment>(definition = trashFragmentDefinition)
      factory<VMTrash>(definition = vmTrashDefinition)
      factory<OurProductsFragment>(definition = ourProductsFragmentDefinition)
      factory<VMOurProducts>(definition = vmOurProductsDefinition)
      factory<MoveFragment>(definition = moveFragmentDefinition)
      factory<VMMove>(definition = vmMoveDefinition)
      factory<BiometryFragment>(definition = biometryFragmentDefinition)
      factory<VMBiometry>(definition = vmBiometryDefinition)
      factory<PinFragment>(definition = pinFragmentDefinition)
      factory<VMPin>(definition = vmPinDefinition)
      factory<MaxAttemptsFragment>(definition = maxAttemptsFragmentDefinition)
      factory<VMMaxAttempts>(definition = vmMaxAttemptsDefinition)
      // Order within this block carries no dependency meaning, because factory definitions are
      // only invoked when resolved, after the whole module has been loaded.
      factory<RequireAuthenticationFragment>(definition = requireAuthenticationFragmentDefinition)
      factory<VMRequireAuthentication>(definition = vmRequireAuthenticationDefinition)
      factory<RestoreFragment>(definition = restoreFragmentDefinition)
      factory<VMRestore>(definition = vmRestoreDefinition)
    }
  }
}
