/*
 * Maps thirteen layout resource ids of this module to their binding classes for the androidx data
 * binding runtime. A static table turns each resource id into a local number from 1 to 13.
 * getDataBinder looks the id up, requires a tag on the root view, and builds the binding whose
 * case and tag both match, throwing when the tag differs. getLayoutId goes from a root tag back to
 * a resource id through reflection and the table; unknown inputs give null or 0.
 */
package com.quataro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.AccountDetailWithSheetBinding;
import app.databinding4.AccountSummaryBinding;
import app.databinding4.ButtonCardContentBinding;
import app.databinding4.ButtonsDialogBindingImpl;
import app.databinding4.CardDetailBinding;
import app.databinding4.InputBindingImpl;
import app.databinding4.ListWithEmptyBinding;
import app.databinding4.MovementDetailBindingImpl;
import app.databinding4.OwnershipCardBindingImpl;
import app.databinding4.ScreenBindingImpl;
import app.databinding4.SimpleBindingImpl;
import app.databinding4.TabPagerBindingImpl;
import app.databinding4.TextValueBinding;
import app.ui.resources.AccountViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * All lookups read the static table filled when the class loads; the methods here never write to
 * it afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbers run from 1 to 13 without gaps. The value 0 stays free because SparseIntArray.get
   * returns 0 for a missing key, and the methods treat that as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSLIST = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTMOVEMENTS = 3;

  private static final int LAYOUT_FRAGMENTDIRECTDEBITRECEIPTACTION = 4;

  private static final int LAYOUT_FRAGMENTPERSONALIZEACCOUNTALIAS = 5;

  private static final int LAYOUT_FRAGMENTPERSONALIZEACCOUNTINFORMATION = 6;

  private static final int LAYOUT_FRAGMENTPERSONALIZEINFORMATIONMYACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTPERSONALIZEINFORMATIONWHOISIN = 8;

  private static final int LAYOUT_FRAGMENTRECEIPTDETAIL = 9;

  private static final int LAYOUT_ITEMACCOUNTSPINNER = 10;

  private static final int LAYOUT_ITEMACCOUNTSPINNERDETAIL = 11;

  private static final int LAYOUT_VIEWCARDACCOUNT = 12;

  private static final int LAYOUT_VIEWCARDOWNERSHIPCERTIFICATE = 13;

  /**
   * Keys are resource ids from AccountViewIds and values are the numbers above; the capacity of 13
   * only presizes the array.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Insertion order does not affect lookups. If a key were repeated, only the later number would
    // be kept, since put replaces the existing value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.activity_accounts_list, LAYOUT_ACTIVITYACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.fragment_account_movements, LAYOUT_FRAGMENTACCOUNTMOVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.fragment_direct_debit_receipt_action, LAYOUT_FRAGMENTDIRECTDEBITRECEIPTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.fragment_personalize_account_alias, LAYOUT_FRAGMENTPERSONALIZEACCOUNTALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.fragment_personalize_account_information, LAYOUT_FRAGMENTPERSONALIZEACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.fragment_personalize_information_my_account, LAYOUT_FRAGMENTPERSONALIZEINFORMATIONMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.fragment_personalize_information_who_is_in, LAYOUT_FRAGMENTPERSONALIZEINFORMATIONWHOISIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.fragment_receipt_detail, LAYOUT_FRAGMENTRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.item_account_spinner, LAYOUT_ITEMACCOUNTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.item_account_spinner_detail, LAYOUT_ITEMACCOUNTSPINNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.view_card_account, LAYOUT_VIEWCARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AccountViewIds.view_card_ownership_certificate, LAYOUT_VIEWCARDOWNERSHIPCERTIFICATE);
  }

  /**
   * Returns the same five mappers in a fixed order, in a new list on each call; a layout this
   * class returns null for can still be bound by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.braroto.bancamovil.android_ui_core.DataBinderMapperImpl());
    result.add(new com.braroto.core2.DataBinderMapperImpl());
    result.add(new com.alnezo.DataBinderMapperImpl());
    result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
    return result;
  }

  /**
   * With only thirteen layouts, a single inline switch handles every case, with no group helpers.
   * For example, a resource id mapped to 10 needs the tag layout/item_account_spinner_0 and yields
   * an AccountSummaryBinding; any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing ids read as 0 and fall through to the null return without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws RuntimeException instead of returning null,
      // since each case identifies the layout by its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with String.equals on the literal, so a tag of another type
        // or with other text fails. The error message names the layout and appends the received
        // tag.
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new AccountDetailWithSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSLIST: {
          if ("layout/activity_accounts_list_0".equals(tag)) {
            return new ListWithEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accounts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMOVEMENTS: {
          if ("layout/fragment_account_movements_0".equals(tag)) {
            return new ScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_movements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTDEBITRECEIPTACTION: {
          if ("layout/fragment_direct_debit_receipt_action_0".equals(tag)) {
            return new ButtonsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_direct_debit_receipt_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZEACCOUNTALIAS: {
          if ("layout/fragment_personalize_account_alias_0".equals(tag)) {
            return new InputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalize_account_alias is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZEACCOUNTINFORMATION: {
          if ("layout/fragment_personalize_account_information_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalize_account_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZEINFORMATIONMYACCOUNT: {
          if ("layout/fragment_personalize_information_my_account_0".equals(tag)) {
            return new OwnershipCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalize_information_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZEINFORMATIONWHOISIN: {
          if ("layout/fragment_personalize_information_who_is_in_0".equals(tag)) {
            return new SimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalize_information_who_is_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTDETAIL: {
          if ("layout/fragment_receipt_detail_0".equals(tag)) {
            return new MovementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSPINNER: {
          if ("layout/item_account_spinner_0".equals(tag)) {
            return new AccountSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSPINNERDETAIL: {
          if ("layout/item_account_spinner_detail_0".equals(tag)) {
            return new TextValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_spinner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDACCOUNT: {
          if ("layout/view_card_account_0".equals(tag)) {
            return new CardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDOWNERSHIPCERTIFICATE: {
          if ("layout/view_card_ownership_certificate_0".equals(tag)) {
            return new ButtonCardContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_ownership_certificate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table; every listed number returns a binding or throws
    // before this point.
    return null;
  }

  /**
   * No layout here has a multi-view root, so null is returned for every input. A known layout
   * whose first view has no tag still throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Keeps views[0] below from throwing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * For example, "layout/view_card_account_0" has 26 characters, and substring(7, 24) gives
   * "view_card_account", which is read as a static int field of R.layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/NAME_0": the layout NAME, when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The field is looked up on the application's R.layout class, while the table keys come from
      // AccountViewIds; only an id that the table holds is returned.
      int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no public field, or any other reflective failure, gives 0.
      return 0;
    }
  }

  /**
   * The id is ignored, and null comes back for any value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The module's bindings declare no variables that are looked up by name.
    return null;
  }
}
