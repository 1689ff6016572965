/*
 * Turns inflated views of this module's layouts into their generated binding objects. A static
 * table, filled once when the class loads, maps each layout resource id to an index from 1 to 25.
 * getDataBinder switches on that index, checks the root view's tag against the exact
 * "layout/NAME_0" string for the layout and builds the matching binding class. collectDependencies
 * names four further mappers. getLayoutId runs the mapping in reverse, from a tag to a layout id,
 * and accepts only ids that are keys in the same table.
 */
package com.braroto.bancamovil.android_ui_core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

import app.binding.shared.ShopCardBinding;
import app.binding.shared.FavouritesContentBinding;
import app.binding.shared.SimpleRowBinding;
import app.binding.shared.LottieLayoutBinding;
import app.binding.shared.ToolbarButtonBinding;
import app.binding.shared.CardImageBinding;
import app.binding.shared.InputToolbarImplBinding;
import app.binding.shared.ScrollLabelsImplBinding;
import app.binding.shared.ToolbarTextImplBinding;
import app.binding.shared.MainButtonImplBinding;
import app.binding.shared.MovementDetailContentBinding;
import app.binding.shared.SuccessImplBinding;
import app.binding.shared.ScrollContentImplBinding;
import app.binding.shared.MainButtonBinding2;
import app.binding.shared.CardItemBinding;
import app.binding.shared.MovementsScreenBinding;
import app.binding.shared.MovementsItemBinding;
import app.binding.shared.MovementRowItemBinding;
import app.binding.shared.RecyclerSwitchBindingImpl;
import app.binding.shared.FrameTextBindingImpl;
import app.binding.shared.TwoTextBindingImpl;
import app.binding.shared.ButtonBarBindingImpl;
import app.binding.shared.InfoBindingImpl;
import app.binding.shared.FragmentHostImplBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Maps this module's 25 layout ids to binding classes. A view of one of these layouts must carry
 * the tag "layout/<name>_0", or building its binding throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's internal layout indices.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(25);

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put, so 0
   * marks a layout this module does not own. Every value must be unique, since getDataBinder's
   * switch picks its case by this number.
   */
  private static final int LAYOUT_ACTIVITYMOVEMENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMETADATA = 2;

  private static final int LAYOUT_ACTIVITYSUCCESSUI = 3;

  private static final int LAYOUT_ACTIVITYTIMEOUT = 4;

  private static final int LAYOUT_BOTTOMSHEETSUCCESSUIDETAIL = 5;

  private static final int LAYOUT_DETAILBOTTOMSHEET = 6;

  private static final int LAYOUT_FRAGMENTDOCUMENTCOMPONENT = 7;

  private static final int LAYOUT_FRAGMENTIMAGEPICKER = 8;

  private static final int LAYOUT_FRAGMENTOTHEROPERATIONSBOTTOMSHEET = 9;

  private static final int LAYOUT_FRAGMENTSAVEFAVORITESUCCESSUI = 10;

  private static final int LAYOUT_FRAGMENTSAVEFAVORITEUI = 11;

  private static final int LAYOUT_FRAGMENTSMSHELP = 12;

  private static final int LAYOUT_FRAGMENTSUCCESSUI = 13;

  private static final int LAYOUT_HELPVIEW = 14;

  private static final int LAYOUT_INCLUDEEMPTYFAVOURITESALERT = 15;

  private static final int LAYOUT_ITEMACCOUNTMOVEMENT = 16;

  private static final int LAYOUT_ITEMCARDMOVEMENT = 17;

  private static final int LAYOUT_ITEMHEADERMOVEMENT = 18;

  private static final int LAYOUT_ITEMLISTDOCUMENT = 19;

  private static final int LAYOUT_MOVEMENTDETAILBOTTOMVIEW = 20;

  private static final int LAYOUT_NOTIFICATIONALERT = 21;

  private static final int LAYOUT_VIEWROWFORMCONFIGURATION = 22;

  private static final int LAYOUT_VIEWROWFORMOVERVIEW = 23;

  private static final int LAYOUT_VIEWSUCCESSUIPOCKETDETAIL = 24;

  private static final int LAYOUT_ALLFAVORITESBOTTOMSHEET = 25;

  static {
    // Capacity 25 matches these 25 puts. A new layout needs a LAYOUT_ constant, a put here and a
    // case in b. With the put but no case, b falls out of the switch and returns null for it.
    layoutIdLookup.put(LayoutIds.activity_movement_detail, LAYOUT_ACTIVITYMOVEMENTDETAIL);
    // Keys are resource ids and values are the indices above. SparseIntArray.put replaces an
    // existing key, so two layouts sharing one id would leave only the later index in the table.
    layoutIdLookup.put(LayoutIds.activity_notification_metadata, LAYOUT_ACTIVITYNOTIFICATIONMETADATA);
    layoutIdLookup.put(LayoutIds.activity_success_ui, LAYOUT_ACTIVITYSUCCESSUI);
    layoutIdLookup.put(LayoutIds.activity_timeout, LAYOUT_ACTIVITYTIMEOUT);
    layoutIdLookup.put(LayoutIds.bottom_sheet_success_ui_detail, LAYOUT_BOTTOMSHEETSUCCESSUIDETAIL);
    layoutIdLookup.put(LayoutIds.detail_bottom_sheet, LAYOUT_DETAILBOTTOMSHEET);
    layoutIdLookup.put(LayoutIds.fragment_document_component, LAYOUT_FRAGMENTDOCUMENTCOMPONENT);
    layoutIdLookup.put(LayoutIds.fragment_image_picker, LAYOUT_FRAGMENTIMAGEPICKER);
    layoutIdLookup.put(LayoutIds.fragment_other_operations_bottom_sheet, LAYOUT_FRAGMENTOTHEROPERATIONSBOTTOMSHEET);
    layoutIdLookup.put(LayoutIds.fragment_save_favorite_success_ui, LAYOUT_FRAGMENTSAVEFAVORITESUCCESSUI);
    layoutIdLookup.put(LayoutIds.fragment_save_favorite_ui, LAYOUT_FRAGMENTSAVEFAVORITEUI);
    layoutIdLookup.put(LayoutIds.fragment_sms_help, LAYOUT_FRAGMENTSMSHELP);
    layoutIdLookup.put(LayoutIds.fragment_success_ui, LAYOUT_FRAGMENTSUCCESSUI);
    layoutIdLookup.put(LayoutIds.help_view, LAYOUT_HELPVIEW);
    layoutIdLookup.put(LayoutIds.include_empty_favourites_alert, LAYOUT_INCLUDEEMPTYFAVOURITESALERT);
    layoutIdLookup.put(LayoutIds.item_account_movement, LAYOUT_ITEMACCOUNTMOVEMENT);
    layoutIdLookup.put(LayoutIds.item_card_movement, LAYOUT_ITEMCARDMOVEMENT);
    layoutIdLookup.put(LayoutIds.item_header_movement, LAYOUT_ITEMHEADERMOVEMENT);
    layoutIdLookup.put(LayoutIds.item_list_document, LAYOUT_ITEMLISTDOCUMENT);
    layoutIdLookup.put(LayoutIds.movement_detail_bottom_view, LAYOUT_MOVEMENTDETAILBOTTOMVIEW);
    layoutIdLookup.put(LayoutIds.notification_alert, LAYOUT_NOTIFICATIONALERT);
    layoutIdLookup.put(LayoutIds.view_row_form_configuration, LAYOUT_VIEWROWFORMCONFIGURATION);
    layoutIdLookup.put(LayoutIds.view_row_form_overview, LAYOUT_VIEWROWFORMOVERVIEW);
    layoutIdLookup.put(LayoutIds.view_success_ui_pocket_detail, LAYOUT_VIEWSUCCESSUIPOCKETDETAIL);
    // Unlike the 24 puts above, this id comes from the particulares R.layout class rather than
    // LayoutIds. getLayoutId resolves every tag name against that same R.layout class.
    layoutIdLookup.put(com.braroto.bancamovil.particulares.R.layout.all_favorites_bottom_sheet, LAYOUT_ALLFAVORITESBOTTOMSHEET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. Each call returns a fresh list of new instances,
    // and the order of the adds is the order of the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.braroto.core2.DataBinderMapperImpl());
    result.add(new com.alnezo.DataBinderMapperImpl());
    result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
    // The list holds only these four. Layouts reached through other modules' mappers are not
    // included unless those mappers are named here.
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module reads 0 and skips the whole block, ending at the final return
    // null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view of any of the 25 layouts must carry a tag. A missing tag throws
      // RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's exact "layout/NAME_0" literal. Calling equals
      // on the literal also handles a tag that is not a String: it is unequal and so throws.
      // Example: help_view's id reads 14, the tag "layout/help_view_0" matches, and a
      // MainButtonBinding2 is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMOVEMENTDETAIL: {
          if ("layout/activity_movement_detail_0".equals(tag)) {
            // Binding class names do not follow layout names here; activity_movement_detail builds
            // a MovementDetailContentBinding. Each pairing can only be read from its case.
            return new MovementDetailContentBinding(component, view);
          }
          // Any other tag, including one belonging to a different layout, throws with the received
          // value in the message instead of building a mismatched binding.
          throw new IllegalArgumentException("The tag for activity_movement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONMETADATA: {
          if ("layout/activity_notification_metadata_0".equals(tag)) {
            return new LottieLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_metadata is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSUI: {
          if ("layout/activity_success_ui_0".equals(tag)) {
            return new FragmentHostImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEOUT: {
          if ("layout/activity_timeout_0".equals(tag)) {
            return new MainButtonImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUCCESSUIDETAIL: {
          if ("layout/bottom_sheet_success_ui_detail_0".equals(tag)) {
            return new ScrollContentImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_success_ui_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILBOTTOMSHEET: {
          if ("layout/detail_bottom_sheet_0".equals(tag)) {
            return new MovementsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTCOMPONENT: {
          if ("layout/fragment_document_component_0".equals(tag)) {
            return new RecyclerSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_component is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPICKER: {
          if ("layout/fragment_image_picker_0".equals(tag)) {
            return new InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHEROPERATIONSBOTTOMSHEET: {
          if ("layout/fragment_other_operations_bottom_sheet_0".equals(tag)) {
            return new FavouritesContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_operations_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEFAVORITESUCCESSUI: {
          if ("layout/fragment_save_favorite_success_ui_0".equals(tag)) {
            return new ToolbarButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_favorite_success_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEFAVORITEUI: {
          if ("layout/fragment_save_favorite_ui_0".equals(tag)) {
            return new InputToolbarImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_favorite_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSHELP: {
          if ("layout/fragment_sms_help_0".equals(tag)) {
            return new ToolbarTextImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSUI: {
          if ("layout/fragment_success_ui_0".equals(tag)) {
            return new SuccessImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPVIEW: {
          if ("layout/help_view_0".equals(tag)) {
            return new MainButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for help_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEMPTYFAVOURITESALERT: {
          if ("layout/include_empty_favourites_alert_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_empty_favourites_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTMOVEMENT: {
          if ("layout/item_account_movement_0".equals(tag)) {
            return new MovementsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_movement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDMOVEMENT: {
          if ("layout/item_card_movement_0".equals(tag)) {
            return new MovementRowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_movement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMOVEMENT: {
          if ("layout/item_header_movement_0".equals(tag)) {
            return new FrameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_movement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDOCUMENT: {
          if ("layout/item_list_document_0".equals(tag)) {
            return new TwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_document is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVEMENTDETAILBOTTOMVIEW: {
          if ("layout/movement_detail_bottom_view_0".equals(tag)) {
            return new ButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movement_detail_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONALERT: {
          if ("layout/notification_alert_0".equals(tag)) {
            return new ShopCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROWFORMCONFIGURATION: {
          if ("layout/view_row_form_configuration_0".equals(tag)) {
            return new SimpleRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_row_form_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROWFORMOVERVIEW: {
          if ("layout/view_row_form_overview_0".equals(tag)) {
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_row_form_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUCCESSUIPOCKETDETAIL: {
          if ("layout/view_success_ui_pocket_detail_0".equals(tag)) {
            return new ScrollLabelsImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_success_ui_pocket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLFAVORITESBOTTOMSHEET: {
          if ("layout/all_favorites_bottom_sheet_0".equals(tag)) {
            // This binding is built from the databinding package, not app.binding.shared, and
            // belongs to the one layout registered through the particulares R.layout id.
            return new databinding.AllFavoritesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_favorites_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in the table, or when it has a positive index that no case
    // handles.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no switch follows. After a successful check, the
      // call still returns null even for these 25 layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/NAME_0": the layout NAME, when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The seven-character "layout/" prefix and the two-character "_0" suffix are cut off.
      // Example: "layout/help_view_0" becomes "help_view", and that static field of the
      // particulares R.layout is read with getInt(null).
      int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A resolved id is returned only when layoutIdLookup gives it a positive index. Ids of
      // layouts this table does not hold give 0.
      return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no field, or with a field that can't be read, is reported as 0, the same as a
      // malformed or null tag.
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module's bindings declare no variables that are looked up by name.
    return null;
  }
}
