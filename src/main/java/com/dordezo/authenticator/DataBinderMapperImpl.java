/*
 * Connects this app's layouts to their data-binding classes. A static table maps each R.layout id
 * to a local index from 1 to 41. getDataBinder looks a layout id up in that table, checks that the
 * root view's tag is "layout/<name>_0", and constructs the matching binding class for that index.
 * The View[] overload only checks the first view's tag and then returns null. getLayoutId goes the
 * other way, turning a tag back into an R.layout id by reflection, and collectDependencies
 * supplies the base adapters mapper. The table, the switch cases and the imports must stay in
 * step: a layout is bound only if it has a table entry and a case with the same index.
 */
package com.dordezo.authenticator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordezo.authenticator.databinding.ActivityMainBindingImpl;
import com.dordezo.authenticator.databinding.FragmentAdvancedBindingImpl;
import com.dordezo.authenticator.databinding.FragmentBiometryBindingImpl;
import com.dordezo.authenticator.databinding.FragmentEditServiceBindingImpl;
import com.dordezo.authenticator.databinding.FragmentExportBindingImpl;
import com.dordezo.authenticator.databinding.FragmentImportBindingImpl;
import com.dordezo.authenticator.databinding.FragmentInformationBindingImpl;
import com.dordezo.authenticator.databinding.FragmentMaxAttemptsBindingImpl;
import com.dordezo.authenticator.databinding.FragmentMoveBindingImpl;
import com.dordezo.authenticator.databinding.FragmentNotificationsBindingImpl;
import com.dordezo.authenticator.databinding.FragmentOnBoardingBindingImpl;
import com.dordezo.authenticator.databinding.FragmentOurProductsBindingImpl;
import com.dordezo.authenticator.databinding.FragmentPinBindingImpl;
import com.dordezo.authenticator.databinding.FragmentRequireAuthenticationBindingImpl;
import com.dordezo.authenticator.databinding.FragmentRestoreBindingImpl;
import com.dordezo.authenticator.databinding.FragmentScanQrCodeBindingImpl;
import com.dordezo.authenticator.databinding.FragmentSearchBindingImpl;
import com.dordezo.authenticator.databinding.FragmentSearchPageBindingImpl;
import com.dordezo.authenticator.databinding.FragmentSplashBindingImpl;
import com.dordezo.authenticator.databinding.FragmentTokensBindingImpl;
import com.dordezo.authenticator.databinding.FragmentTokensPageBindingImpl;
import com.dordezo.authenticator.databinding.FragmentTrashBindingImpl;
import com.dordezo.authenticator.databinding.ItemAdvancedBindingImpl;
import com.dordezo.authenticator.databinding.ItemListFilesBindingImpl;
import com.dordezo.authenticator.databinding.ItemListFolderBindingImpl;
import com.dordezo.authenticator.databinding.ItemListGalleryBindingImpl;
import com.dordezo.authenticator.databinding.ItemListMoveBindingImpl;
import com.dordezo.authenticator.databinding.ItemListNotificationsBindingImpl;
import com.dordezo.authenticator.databinding.ItemListOnBoardingBindingImpl;
import com.dordezo.authenticator.databinding.ItemListProductsBindingImpl;
import com.dordezo.authenticator.databinding.ItemListRequireAuthenticationBindingImpl;
import com.dordezo.authenticator.databinding.ItemListTipsBindingImpl;
import com.dordezo.authenticator.databinding.ItemListTrashBindingImpl;
import com.dordezo.authenticator.databinding.OnBoardingBindingImpl;
import com.dordezo.authenticator.databinding.ViewDialogBindingImpl;
import com.dordezo.authenticator.databinding.ViewDialogBottomSheetBindingImpl;
import com.dordezo.authenticator.databinding.ViewDialogPinDigitsBindingImpl;
import com.dordezo.authenticator.databinding.ViewDialogServiceBindingImpl;
import com.dordezo.authenticator.databinding.ViewMenuPopupFolderBindingImpl;
import com.dordezo.authenticator.databinding.ViewMenuPopupItemTrashBindingImpl;
import com.dordezo.authenticator.databinding.ViewMenuPopupServiceBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The table is filled once in the static initializer and only read after that. All methods are
 * final except the two at the end.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local indices 1 to 41. SparseIntArray.get
   * returns 0 for a missing key, so 0 means "not a layout of this mapper". That is why indices
   * start at 1 and every lookup tests > 0. The initial capacity of 41 equals the number of
   * entries, so filling it never grows the array.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each index here must equal the case label in getDataBinder that builds the matching binding.
    // For example, activity_main gets 1 and case 1 builds ActivityMainBindingImpl. An index given
    // to two layouts would send both to the same case, and that case checks for only one tag, so
    // the other layout would always fail its tag check. A layout left out of this block makes
    // getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_advanced, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_biometry, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_edit_service, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_export, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_import, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_information, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_max_attempts, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_move, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_notifications, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_on_boarding, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_our_products, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_pin, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_require_authentication, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_restore, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_scan_qr_code, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_search, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_search_page, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_splash, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_tokens, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_tokens_page, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.fragment_trash, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_advanced, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_files, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_folder, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_gallery, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_move, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_notifications, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_on_boarding, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_products, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_require_authentication, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_tips, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.item_list_trash, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.on_boarding, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.view_dialog, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.view_dialog_bottom_sheet, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.view_dialog_pin_digits, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.view_dialog_service, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.view_menu_popup_folder, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.view_menu_popup_item_trash, 40);
    // This is the 41st and last entry, which matches the capacity given above. A new layout would
    // take index 42 and need its own case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordezo.authenticator.R.layout.view_menu_popup_service, 41);
  }

  /**
   * Returns the other mappers that the data-binding library consults alongside this one. The only
   * one here is the base adapters mapper from androidx.databinding.library. A new list is built on
   * every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. It returns null when layoutId is not in the table. For a
   * known layout it throws when the tag is missing or does not match. It never returns null once
   * the index is found and a matching case exists.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules, or 0, come back as 0 here and skip straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts never need a tag. The
      // two failures throw different types: a missing tag throws a plain RuntimeException, while a
      // wrong tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the "_0" form of its layout's tag. For example, the fragment_pin
      // id maps to 13, so case 13 needs the tag "layout/fragment_pin_0". The tag
      // "layout/fragment_pin_1" would throw, and the message would include that received tag.
      // There is no default branch, so an index with no case would fall out of the switch and
      // reach return null.
      switch(localizedLayoutId) {
        case  1: {
          // The call is made on the string literal, so the tag may be any Object type. A tag that
          // is not a String never equals the literal and leads to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_advanced_0".equals(tag)) {
            return new FragmentAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advanced is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_biometry_0".equals(tag)) {
            return new FragmentBiometryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometry is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_edit_service_0".equals(tag)) {
            return new FragmentEditServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_service is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_export_0".equals(tag)) {
            return new FragmentExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_import_0".equals(tag)) {
            return new FragmentImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_max_attempts_0".equals(tag)) {
            return new FragmentMaxAttemptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_max_attempts is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_move_0".equals(tag)) {
            return new FragmentMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_our_products_0".equals(tag)) {
            return new FragmentOurProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_products is invalid. Received: " + tag);
        }
        // This case serves fragment_pin, index 13. The other cases follow the same pattern:
        // compare with one literal tag, construct one binding class with the same component and
        // view, or throw naming the layout.
        case  13: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_require_authentication_0".equals(tag)) {
            return new FragmentRequireAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_require_authentication is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_restore_0".equals(tag)) {
            return new FragmentRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            return new FragmentScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_search_page_0".equals(tag)) {
            return new FragmentSearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_page is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_tokens_0".equals(tag)) {
            return new FragmentTokensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tokens is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_tokens_page_0".equals(tag)) {
            return new FragmentTokensPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tokens_page is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_trash_0".equals(tag)) {
            return new FragmentTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trash is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_advanced_0".equals(tag)) {
            return new ItemAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advanced is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_list_files_0".equals(tag)) {
            return new ItemListFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_files is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_list_folder_0".equals(tag)) {
            return new ItemListFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_folder is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_list_gallery_0".equals(tag)) {
            return new ItemListGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_gallery is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_list_move_0".equals(tag)) {
            return new ItemListMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_move is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_list_notifications_0".equals(tag)) {
            return new ItemListNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_notifications is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_list_on_boarding_0".equals(tag)) {
            return new ItemListOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_on_boarding is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_list_products_0".equals(tag)) {
            return new ItemListProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_products is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_list_require_authentication_0".equals(tag)) {
            return new ItemListRequireAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_require_authentication is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_list_tips_0".equals(tag)) {
            return new ItemListTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_tips is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_list_trash_0".equals(tag)) {
            return new ItemListTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_trash is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/on_boarding_0".equals(tag)) {
            return new OnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/view_dialog_0".equals(tag)) {
            return new ViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/view_dialog_bottom_sheet_0".equals(tag)) {
            return new ViewDialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/view_dialog_pin_digits_0".equals(tag)) {
            return new ViewDialogPinDigitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_pin_digits is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/view_dialog_service_0".equals(tag)) {
            return new ViewDialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_service is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/view_menu_popup_folder_0".equals(tag)) {
            return new ViewMenuPopupFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_popup_folder is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/view_menu_popup_item_trash_0".equals(tag)) {
            return new ViewMenuPopupItemTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_popup_item_trash is invalid. Received: " + tag);
        }
        // This is the last case, index 41, and it matches the final table entry. Any case added
        // later needs a table entry with the same index, or it can never be reached.
        case  41: {
          if ("layout/view_menu_popup_service_0".equals(tag)) {
            return new ViewMenuPopupServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_popup_service is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the table, or when an index has no case.
    // Returning null leaves the layout to the other mappers.
    return null;
  }

  /**
   * Handles layouts whose root is given as several views. No layout in the table has a multi-view
   * binding here, so this method returns null for every input unless it throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so no tag is read. A null array
    // would fail on .length instead.
    if(views.length == 0) {
      return null;
    }
    // The lookup works the same way as in the single-view overload: 0 means the layout is unknown
    // and the tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to check that it is present. A non-null tag of
      // any value is accepted and changes nothing, because the method still ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * No layout declares variables, so only the "_all" id (0) has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the only one with a name. Every other id, including negative ones, gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * The layout of a root tag "layout/<name>_0", found by name in R.layout; 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes first, so the two string calls never run on null. "layout/fragment_pin"
    // lacks the "_0" suffix and gives 0. "layout/fragment_pin_1" also gives 0, because only the
    // "_0" form is recognized.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) removes the 7-character "layout/" prefix and the 2-character "_0"
      // suffix. For example, "layout/fragment_pin_0" becomes "fragment_pin". That name is looked
      // up as a public field of R.layout and read with getInt(null), since the field is static.
      // Any field of R.layout can be returned, including layouts missing from the table;
      // getDataBinder then returns null for those ids.
      return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }
}
