/*
 * Maps this module's layout resource ids to the data binding classes that bind their inflated root
 * views, for the androidx data binding runtime. A static table turns each resource id into a local
 * number from 1 to 59. getDataBinder looks the id up and insists that the root view carries a tag.
 * It then hands numbers 1 to 50 to bindPrimaryLayout and 51 to 59 to bindExtraLayout, which build
 * a binding only when the tag matches the string expected for that number. getLayoutId goes the
 * other way, from a root tag back to a resource id through reflection and the same table; unknown
 * layouts give null or 0.
 */
package com.drarivan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.AccountBindingImpl;
import app.databinding8.ActionButtonBindingImpl;
import app.databinding8.ActivityBindingImpl;
import app.databinding8.AmountInputBinding2;
import app.databinding8.AmountInputFormBinding;
import app.databinding8.AmortizeScreenBinding;
import app.databinding8.ButtonBindingImpl;
import app.databinding8.ButtonFrameBindingImpl;
import app.databinding8.ButtonListItemBindingImpl;
import app.databinding8.ButtonRowDetailBinding;
import app.databinding8.CardDetailBindingImpl;
import app.databinding8.CardItemBindingImpl;
import app.databinding8.CardListBinding;
import app.databinding8.CardListBindingImpl;
import app.databinding8.CardNumberBindingImpl;
import app.databinding8.CardPersonalizeBinding;
import app.databinding8.CardSummaryBinding;
import app.databinding8.ColorPickerScreenBinding;
import app.databinding8.CreditCardBinding;
import app.databinding8.CreditSliderBinding;
import app.databinding8.DatePickerBindingImpl;
import app.databinding8.FrameRecyclerBinding;
import app.databinding8.ImageTextBindingImpl;
import app.databinding8.InstalmentSelectorBinding2;
import app.databinding8.ItemCardBinding;
import app.databinding8.ItemInfoBinding;
import app.databinding8.ItemSecurityBindingImpl;
import app.databinding8.LargeFormBindingImpl;
import app.databinding8.ListButtonBindingImpl;
import app.databinding8.ListCardBinding;
import app.databinding8.MainButtonScrollBinding;
import app.databinding8.MainButtonTextBinding;
import app.databinding8.MainScreenBindingImpl;
import app.databinding8.MaterialButtonListBinding;
import app.databinding8.PagerBindingImpl;
import app.databinding8.PaymentSummaryBinding;
import app.databinding8.PersonalizeSecurityBindingImpl;
import app.databinding8.PieSummaryDetailBinding;
import app.databinding8.PocketDetailBinding;
import app.databinding8.ProductItemBindingImpl;
import app.databinding8.RadioFormBindingImpl;
import app.databinding8.RecyclerLayoutBindingImpl;
import app.databinding8.ScrollFormBindingImpl;
import app.databinding8.ScrollInputCodeBinding;
import app.databinding8.SecurityItemBindingImpl;
import app.databinding8.SettingsBinding;
import app.databinding8.SliderItemBindingImpl;
import app.databinding8.StepSliderScreenBinding;
import app.databinding8.SuccessBinding2;
import app.databinding8.SuccessBindingImpl;
import app.databinding8.SummaryBindingImpl;
import app.databinding8.SwitchCardBindingImpl;
import app.databinding8.TagCardDetailBinding;
import app.databinding8.TagCardsBinding;
import app.databinding8.ToolbarBindingImpl;
import app.databinding8.TransferFormBinding;
import app.databinding8.SelreLioFilterBindingImpl;

import cardslayout.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so each override answers the runtime's contract: a
 * binding or null from getDataBinder, and a resource id or 0 from getLayoutId. The only state is
 * the static table, filled once when the class loads; the methods here only read it, so concurrent
 * lookups share nothing that changes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 59 without gaps. The value 0 is never used, because
   * SparseIntArray.get returns 0 for a key it does not hold, and every caller below treats 0 as
   * "not this module's layout". Starting the numbering at 0 would make the first layout
   * indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYCARDSPENDINGREPORT = 1;

  private static final int LAYOUT_ACTIVITYCARDSLIST = 2;

  private static final int LAYOUT_ACTIVITYREQUESTPIN = 3;

  private static final int LAYOUT_BOTTOMSHEETAVAILABLECARDS = 4;

  private static final int LAYOUT_BOTTOMSHEETEXTENDLIMIT = 5;

  private static final int LAYOUT_BOTTOMSHEETSPENDINGREPORTCHANGEMONTH = 6;

  private static final int LAYOUT_BOTTOMSHEETVIRTUALCARDCHANGELIMIT = 7;

  private static final int LAYOUT_CARDPERSONALIZESECURITYITEM = 8;

  private static final int LAYOUT_FRAGMENTCARDDETAIL = 9;

  private static final int LAYOUT_FRAGMENTCARDMOVEMENTS = 10;

  private static final int LAYOUT_FRAGMENTCARDPERSONALIZATION = 11;

  private static final int LAYOUT_FRAGMENTCARDSPENDINGREPORTINFO = 12;

  private static final int LAYOUT_FRAGMENTCARDSPENDINGREPORTMAIN = 13;

  private static final int LAYOUT_FRAGMENTCHANGECARDLIMIT = 14;

  private static final int LAYOUT_FRAGMENTCHANGECARDLIMITSUCCESS = 15;

  private static final int LAYOUT_FRAGMENTCHANGECARDMODALITYAMOUNT = 16;

  private static final int LAYOUT_FRAGMENTCHANGECARDMODALITYDETAIL = 17;

  private static final int LAYOUT_FRAGMENTCHANGECARDMODALITYPERCENTAGE = 18;

  private static final int LAYOUT_FRAGMENTCHANGECARDMODALITYSELECT = 19;

  private static final int LAYOUT_FRAGMENTCHANGECARDMODALITYSUCCESS = 20;

  private static final int LAYOUT_FRAGMENTCHANGEPOCKETMAIN = 21;

  private static final int LAYOUT_FRAGMENTCHANGEPOCKETSUCCESS = 22;

  private static final int LAYOUT_FRAGMENTCHANGEPOCKETSUCCESSDETAIL = 23;

  private static final int LAYOUT_FRAGMENTCHANGEPOCKETSUMMARY = 24;

  private static final int LAYOUT_FRAGMENTEXTENDCARDLIMITSIMULATION = 25;

  private static final int LAYOUT_FRAGMENTEXTENDCARDLIMITSTATE = 26;

  private static final int LAYOUT_FRAGMENTEXTENDCARDLIMITSUMMARY = 27;

  private static final int LAYOUT_FRAGMENTFINISHPROCESS = 28;

  private static final int LAYOUT_FRAGMENTINTERMEDIANLAYOUT = 29;

  private static final int LAYOUT_FRAGMENTLOCKCARD = 30;

  private static final int LAYOUT_FRAGMENTLOCKCARDCHANGEADRESS = 31;

  private static final int LAYOUT_FRAGMENTLOCKCARDCONFIRM = 32;

  private static final int LAYOUT_FRAGMENTOFFERINSURANCE = 33;

  private static final int LAYOUT_FRAGMENTREQUESTPIN = 34;

  private static final int LAYOUT_FRAGMENTSUCCESSCARDACTIVATED = 35;

  private static final int LAYOUT_FRAGMENTSUCCESSCARDREQUESTPIN = 36;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDDETAIL = 37;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP1 = 38;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP2 = 39;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP3 = 40;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP4 = 41;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSFILTERDIALOG = 42;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSLIST = 43;

  private static final int LAYOUT_INCLUDEITEMCARDCREDIT = 44;

  private static final int LAYOUT_ITEMCARDSPINNER = 45;

  private static final int LAYOUT_ITEMCARDSPINNERDETAIL = 46;

  private static final int LAYOUT_ITEMCARDVIEW = 47;

  private static final int LAYOUT_ITEMCOVERAGE = 48;

  private static final int LAYOUT_ITEMDETAILNOTICES = 49;

  /**
   * Number 50 is the last one routed to bindPrimaryLayout: (50 - 1) / 50 is 0 in integer division,
   * so it stays in the first group.
   */
  private static final int LAYOUT_ITEMPAYMENTMETHOD = 50;

  /**
   * Number 51 opens the second group: (51 - 1) / 50 = 1, so this and every later number is routed
   * to bindExtraLayout.
   */
  private static final int LAYOUT_ITEMSPENDINGREPORTEXPENSE = 51;

  private static final int LAYOUT_LIMITITEMVIEW = 52;

  private static final int LAYOUT_MODALITYSUCCESSFROMTOVIEW = 53;

  private static final int LAYOUT_MULTIPOCKETPAYMENTOPTIONVIEW = 54;

  private static final int LAYOUT_MULTIPOCKETSUCCESSFROMTOVIEW = 55;

  private static final int LAYOUT_VIEWHOLDERAVAILABLECARD = 56;

  private static final int LAYOUT_VIRTUALCARDITEMVIEW = 57;

  private static final int LAYOUT_VIEWQUAVIRAPAYMENTOPTION = 58;

  /**
   * The highest number. getDataBinder routes 51 to 100 to bindExtraLayout; from 101 on, (n - 1) /
   * 50 is 2 or more, which has no case there, so such a number would get null. A new layout
   * therefore needs a constant, a table entry and a case in the helper that matches its group.
   */
  private static final int LAYOUT_CIRCLEAMORTIZE = 59;

  /**
   * Keys are layout resource ids and values are the local numbers above; the capacity of 59 only
   * presizes the storage and does not limit it. put on a key already present replaces its value,
   * so if two resource ids were equal, only the later mapping would survive.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // The order of these puts does not affect lookups, since SparseIntArray keeps its keys sorted
    // and searches them. What matters is that each local number appears exactly once, because that
    // number alone selects the case and the expected tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_card_spending_report, LAYOUT_ACTIVITYCARDSPENDINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_cards_list, LAYOUT_ACTIVITYCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_request_pin, LAYOUT_ACTIVITYREQUESTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottomsheet_available_cards, LAYOUT_BOTTOMSHEETAVAILABLECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottomsheet_extend_limit, LAYOUT_BOTTOMSHEETEXTENDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottomsheet_spending_report_change_month, LAYOUT_BOTTOMSHEETSPENDINGREPORTCHANGEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottomsheet_virtual_card_change_limit, LAYOUT_BOTTOMSHEETVIRTUALCARDCHANGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.card_personalize_security_item, LAYOUT_CARDPERSONALIZESECURITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_card_movements, LAYOUT_FRAGMENTCARDMOVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_card_personalization, LAYOUT_FRAGMENTCARDPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_card_spending_report_info, LAYOUT_FRAGMENTCARDSPENDINGREPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_card_spending_report_main, LAYOUT_FRAGMENTCARDSPENDINGREPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_card_limit, LAYOUT_FRAGMENTCHANGECARDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_card_limit_success, LAYOUT_FRAGMENTCHANGECARDLIMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_card_modality_amount, LAYOUT_FRAGMENTCHANGECARDMODALITYAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_card_modality_detail, LAYOUT_FRAGMENTCHANGECARDMODALITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_card_modality_percentage, LAYOUT_FRAGMENTCHANGECARDMODALITYPERCENTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_card_modality_select, LAYOUT_FRAGMENTCHANGECARDMODALITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_card_modality_success, LAYOUT_FRAGMENTCHANGECARDMODALITYSUCCESS);
    // This key comes from a different resource class than LayoutIds. The case for this number
    // checks for the material_button_list tag, not for a tag built from the constant's name, so
    // the view must carry layout/material_button_list_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.material_button_list, LAYOUT_FRAGMENTCHANGEPOCKETMAIN);
    // This key also comes from another id class. The case for number 22 accepts only the tag
    // layout/success_binding3_0, and its error message names that layout as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.binding.ids.LayoutIds.y, LAYOUT_FRAGMENTCHANGEPOCKETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_change_pocket_success_detail, LAYOUT_FRAGMENTCHANGEPOCKETSUCCESSDETAIL);
    // As with number 21, the case for number 24 expects a tag named after the key's layout,
    // layout/quavira_summary_0, not after the constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(res.LayoutIds.quaviraSummary, LAYOUT_FRAGMENTCHANGEPOCKETSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_extend_card_limit_simulation, LAYOUT_FRAGMENTEXTENDCARDLIMITSIMULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_extend_card_limit_state, LAYOUT_FRAGMENTEXTENDCARDLIMITSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_extend_card_limit_summary, LAYOUT_FRAGMENTEXTENDCARDLIMITSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_finish_process, LAYOUT_FRAGMENTFINISHPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_intermedian_layout, LAYOUT_FRAGMENTINTERMEDIANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_lock_card, LAYOUT_FRAGMENTLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_lock_card_change_adress, LAYOUT_FRAGMENTLOCKCARDCHANGEADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_lock_card_confirm, LAYOUT_FRAGMENTLOCKCARDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_offer_insurance, LAYOUT_FRAGMENTOFFERINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_request_pin, LAYOUT_FRAGMENTREQUESTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_success_card_activated, LAYOUT_FRAGMENTSUCCESSCARDACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_success_card_request_pin, LAYOUT_FRAGMENTSUCCESSCARDREQUESTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virtual_card_detail, LAYOUT_FRAGMENTVIRTUALCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virtual_cards_create_step1, LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virtual_cards_create_step2, LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virtual_cards_create_step3, LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virtual_cards_create_step4, LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virtual_cards_filter_dialog, LAYOUT_FRAGMENTVIRTUALCARDSFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_virtual_cards_list, LAYOUT_FRAGMENTVIRTUALCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.include_item_card_credit, LAYOUT_INCLUDEITEMCARDCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_card_spinner, LAYOUT_ITEMCARDSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_card_spinner_detail, LAYOUT_ITEMCARDSPINNERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_card_view, LAYOUT_ITEMCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_coverage, LAYOUT_ITEMCOVERAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_detail_notices, LAYOUT_ITEMDETAILNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_spending_report_expense, LAYOUT_ITEMSPENDINGREPORTEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.limit_item_view, LAYOUT_LIMITITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.modality_success_from_to_view, LAYOUT_MODALITYSUCCESSFROMTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.quavira_payment_option_view, LAYOUT_MULTIPOCKETPAYMENTOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.quavira_success_from_to_view, LAYOUT_MULTIPOCKETSUCCESSFROMTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.viewholder_available_card, LAYOUT_VIEWHOLDERAVAILABLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.virtual_card_item_view, LAYOUT_VIRTUALCARDITEMVIEW);
    // The last two keys come from the application's R.layout class rather than LayoutIds. Their
    // numbers, 58 and 59, fall into the second group and are bound in bindExtraLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braroto.bancamovil.particulares.R.layout.view_quavira_payment_option, LAYOUT_VIEWQUAVIRAPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braroto.bancamovil.particulares.R.layout.circle_amortize, LAYOUT_CIRCLEAMORTIZE);
  }

  /**
   * Builds a new list on every call, in a fixed order, holding five mappers (hence the capacity of
   * 5). When the runtime merges mappers, a layout for which this class returns null can still be
   * bound by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This first entry is the data binding library's own base adapters mapper; the other four are
    // mappers from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.braroto.bancamovil.android_ui_core.DataBinderMapperImpl());
    result.add(new com.braroto.core2.DataBinderMapperImpl());
    result.add(new com.alnezo.DataBinderMapperImpl());
    result.add(new com.teldelix.widgetsdemo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view in three steps: look up the layout id, require a tag, then pick
   * the helper by group. For example, a resource id mapped to 53 gives (53 - 1) / 50 = 1 and goes
   * to bindExtraLayout, while one mapped to 12 gives 11 / 50 = 0 and goes to bindPrimaryLayout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table reads as 0 and goes straight to the null return. No view method
    // is called in that case, so other mappers can handle the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class knows, so views inflated from other modules'
      // layouts may be untagged without causing an error here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException rather than null. The
      // cases below identify the layout only by that tag, so without it no binding could be
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50.
        case 0:{
          return bindPrimaryLayout(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100. The table never holds a value above 59, so in practice only 51 to 59
        // arrive here.
        case 1:{
          return bindExtraLayout(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any number outside both groups. For the numbers they
    // list, the helpers always either return a binding or throw.
    return null;
  }

  /**
   * Handles layouts whose root is several views, as with merge layouts. No layout of this module
   * is bound this way, so every path returns null; the method's only other effect is an exception
   * for an untagged known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view form; 0 means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws even though
      // no binding would be returned afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for numbers 1 to 50. For a number it lists, the tag must equal the expected
   * string exactly, or an IllegalArgumentException is thrown. A number it does not list, such as
   * 51, returns null. It does not check for a null tag itself: equals on a literal is false for
   * null, so a direct call with a null tag throws the same IllegalArgumentException with "null" in
   * the message.
   */
  public final ViewDataBinding bindPrimaryLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every tag literal starts with layout/ and ends in _0, the shape that getLayoutId parses.
      // The comparison is String.equals on the literal, so a tag of any other type, or with any
      // other text, fails the check.
      case  LAYOUT_ACTIVITYCARDSPENDINGREPORT: {
        if ("layout/activity_card_spending_report_0".equals(tag)) {
          return new ActivityBindingImpl(component, view);
        }
        // The message names the layout and appends the received tag through string concatenation,
        // so a non-string tag appears as its toString.
        throw new IllegalArgumentException("The tag for activity_card_spending_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDSLIST: {
        if ("layout/activity_cards_list_0".equals(tag)) {
          return new CardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTPIN: {
        if ("layout/activity_request_pin_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAVAILABLECARDS: {
        if ("layout/bottomsheet_available_cards_0".equals(tag)) {
          return new RecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_available_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEXTENDLIMIT: {
        if ("layout/bottomsheet_extend_limit_0".equals(tag)) {
          return new AmountInputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_extend_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSPENDINGREPORTCHANGEMONTH: {
        if ("layout/bottomsheet_spending_report_change_month_0".equals(tag)) {
          // This constructor receives the component cast to databinding.DataBindingComponent. The
          // cast passes for null or for an instance of that type, and throws ClassCastException
          // for anything else, after the tag has already matched. The same holds for the five
          // other casting cases in this method, numbers 19, 30, 42, 46 and 49.
          return new DatePickerBindingImpl((databinding.DataBindingComponent) component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_spending_report_change_month is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVIRTUALCARDCHANGELIMIT: {
        if ("layout/bottomsheet_virtual_card_change_limit_0".equals(tag)) {
          return new AmountInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_virtual_card_change_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPERSONALIZESECURITYITEM: {
        if ("layout/card_personalize_security_item_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_personalize_security_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDETAIL: {
        if ("layout/fragment_card_detail_0".equals(tag)) {
          return new MainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDMOVEMENTS: {
        if ("layout/fragment_card_movements_0".equals(tag)) {
          return new FrameRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_movements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDPERSONALIZATION: {
        if ("layout/fragment_card_personalization_0".equals(tag)) {
          return new CardPersonalizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_personalization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDSPENDINGREPORTINFO: {
        if ("layout/fragment_card_spending_report_info_0".equals(tag)) {
          return new PieSummaryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_spending_report_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDSPENDINGREPORTMAIN: {
        if ("layout/fragment_card_spending_report_main_0".equals(tag)) {
          return new PagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_spending_report_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECARDLIMIT: {
        if ("layout/fragment_change_card_limit_0".equals(tag)) {
          return new RadioFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_card_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECARDLIMITSUCCESS: {
        if ("layout/fragment_change_card_limit_success_0".equals(tag)) {
          return new ButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_card_limit_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECARDMODALITYAMOUNT: {
        if ("layout/fragment_change_card_modality_amount_0".equals(tag)) {
          return new ActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_card_modality_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECARDMODALITYDETAIL: {
        if ("layout/fragment_change_card_modality_detail_0".equals(tag)) {
          return new ListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_card_modality_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECARDMODALITYPERCENTAGE: {
        if ("layout/fragment_change_card_modality_percentage_0".equals(tag)) {
          return new StepSliderScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_card_modality_percentage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECARDMODALITYSELECT: {
        if ("layout/fragment_change_card_modality_select_0".equals(tag)) {
          return new ButtonListItemBindingImpl((databinding.DataBindingComponent) component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_card_modality_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECARDMODALITYSUCCESS: {
        if ("layout/fragment_change_card_modality_success_0".equals(tag)) {
          return new SuccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_card_modality_success is invalid. Received: " + tag);
      }
      // The tag checked and the message both use material_button_list, not the name of this case's
      // constant.
      case  LAYOUT_FRAGMENTCHANGEPOCKETMAIN: {
        if ("layout/material_button_list_0".equals(tag)) {
          return new MaterialButtonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_button_list is invalid. Received: " + tag);
      }
      // The view for number 22 must carry layout/success_binding3_0; the constant's name plays no
      // part in the check.
      case  LAYOUT_FRAGMENTCHANGEPOCKETSUCCESS: {
        if ("layout/success_binding3_0".equals(tag)) {
          return new SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_binding3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPOCKETSUCCESSDETAIL: {
        if ("layout/fragment_change_pocket_success_detail_0".equals(tag)) {
          return new PocketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pocket_success_detail is invalid. Received: " + tag);
      }
      // The tag expected for number 24 is layout/quavira_summary_0, which matches the key put for
      // this number rather than the constant's name.
      case  LAYOUT_FRAGMENTCHANGEPOCKETSUMMARY: {
        if ("layout/quavira_summary_0".equals(tag)) {
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quavira_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTENDCARDLIMITSIMULATION: {
        if ("layout/fragment_extend_card_limit_simulation_0".equals(tag)) {
          return new ButtonFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extend_card_limit_simulation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTENDCARDLIMITSTATE: {
        if ("layout/fragment_extend_card_limit_state_0".equals(tag)) {
          return new SwitchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extend_card_limit_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTENDCARDLIMITSUMMARY: {
        if ("layout/fragment_extend_card_limit_summary_0".equals(tag)) {
          return new LargeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extend_card_limit_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINISHPROCESS: {
        if ("layout/fragment_finish_process_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finish_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERMEDIANLAYOUT: {
        if ("layout/fragment_intermedian_layout_0".equals(tag)) {
          return new AmortizeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intermedian_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKCARD: {
        if ("layout/fragment_lock_card_0".equals(tag)) {
          return new PersonalizeSecurityBindingImpl((databinding.DataBindingComponent) component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKCARDCHANGEADRESS: {
        if ("layout/fragment_lock_card_change_adress_0".equals(tag)) {
          return new MainButtonScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_card_change_adress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKCARDCONFIRM: {
        if ("layout/fragment_lock_card_confirm_0".equals(tag)) {
          return new MainButtonTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_card_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERINSURANCE: {
        if ("layout/fragment_offer_insurance_0".equals(tag)) {
          return new ListButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTPIN: {
        if ("layout/fragment_request_pin_0".equals(tag)) {
          return new ScrollInputCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSCARDACTIVATED: {
        if ("layout/fragment_success_card_activated_0".equals(tag)) {
          return new ButtonRowDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_card_activated is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSCARDREQUESTPIN: {
        if ("layout/fragment_success_card_request_pin_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_card_request_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCARDDETAIL: {
        if ("layout/fragment_virtual_card_detail_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP1: {
        if ("layout/fragment_virtual_cards_create_step1_0".equals(tag)) {
          return new AccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_cards_create_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP2: {
        if ("layout/fragment_virtual_cards_create_step2_0".equals(tag)) {
          return new ScrollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_cards_create_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP3: {
        if ("layout/fragment_virtual_cards_create_step3_0".equals(tag)) {
          return new TransferFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_cards_create_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCARDSCREATESTEP4: {
        if ("layout/fragment_virtual_cards_create_step4_0".equals(tag)) {
          return new ColorPickerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_cards_create_step4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCARDSFILTERDIALOG: {
        if ("layout/fragment_virtual_cards_filter_dialog_0".equals(tag)) {
          return new SelreLioFilterBindingImpl((databinding.DataBindingComponent) component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_cards_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCARDSLIST: {
        if ("layout/fragment_virtual_cards_list_0".equals(tag)) {
          return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_cards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMCARDCREDIT: {
        if ("layout/include_item_card_credit_0".equals(tag)) {
          return new CreditSliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_card_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSPINNER: {
        if ("layout/item_card_spinner_0".equals(tag)) {
          return new CardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSPINNERDETAIL: {
        if ("layout/item_card_spinner_detail_0".equals(tag)) {
          return new CardNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_spinner_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDVIEW: {
        if ("layout/item_card_view_0".equals(tag)) {
          return new CreditCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOVERAGE: {
        if ("layout/item_coverage_0".equals(tag)) {
          return new ItemSecurityBindingImpl((databinding.DataBindingComponent) component, view);
        }
        throw new IllegalArgumentException("The tag for item_coverage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILNOTICES: {
        if ("layout/item_detail_notices_0".equals(tag)) {
          return new SecurityItemBindingImpl((databinding.DataBindingComponent) component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_notices is invalid. Received: " + tag);
      }
      // Number 50, the last case here; 51 and above belong to bindExtraLayout.
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new CardSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers without a case here, such as 51 to 59, which getDataBinder never
    // sends to this method.
    return null;
  }

  /**
   * Builds bindings for numbers 51 to 59 under the same tag rule as bindPrimaryLayout. Any other
   * number, including 1 to 50, returns null, and a null tag throws IllegalArgumentException.
   */
  public final ViewDataBinding bindExtraLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first case of the second group.
      case  LAYOUT_ITEMSPENDINGREPORTEXPENSE: {
        if ("layout/item_spending_report_expense_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spending_report_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_LIMITITEMVIEW: {
        if ("layout/limit_item_view_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for limit_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODALITYSUCCESSFROMTOVIEW: {
        if ("layout/modality_success_from_to_view_0".equals(tag)) {
          return new TagCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modality_success_from_to_view is invalid. Received: " + tag);
      }
      // The tag here follows the layout name, so the view must carry
      // layout/quavira_payment_option_view_0; the constant's name is not used in the check.
      case  LAYOUT_MULTIPOCKETPAYMENTOPTIONVIEW: {
        if ("layout/quavira_payment_option_view_0".equals(tag)) {
          return new InstalmentSelectorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for quavira_payment_option_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPOCKETSUCCESSFROMTOVIEW: {
        if ("layout/quavira_success_from_to_view_0".equals(tag)) {
          return new TagCardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quavira_success_from_to_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERAVAILABLECARD: {
        if ("layout/viewholder_available_card_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_available_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIRTUALCARDITEMVIEW: {
        if ("layout/virtual_card_item_view_0".equals(tag)) {
          return new SliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_card_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUAVIRAPAYMENTOPTION: {
        if ("layout/view_quavira_payment_option_0".equals(tag)) {
          // This class and the one below are named by their full path in the databinding package,
          // and they receive the component without the cast used in the casting cases of
          // bindPrimaryLayout.
          return new databinding.ViewQuaviraPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quavira_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEAMORTIZE: {
        if ("layout/circle_amortize_0".equals(tag)) {
          return new databinding.CircleAmortizeBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_amortize is invalid. Received: " + tag);
      }
    }
    // Reached for any number other than 51 to 59.
    return null;
  }

  /**
   * The reverse of getDataBinder: it maps a root tag to a resource id, or to 0. For example,
   * "layout/item_coverage_0" has 22 characters. substring(7, 20) drops the 7-character prefix and
   * the 2-character suffix, yielding "item_coverage", which is then read as a static int field of
   * R.layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "layout/NAME_0": the layout NAME, when it is one of this module's.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // Null tags, and tags of any other shape (such as one without the _0 suffix), are not
      // treated as this module's root tags.
      return 0;
    }
    try {
      // getField finds only public fields, and getInt(null) reads a static one. A name with no
      // such field raises NoSuchFieldException, which is caught below.
      int layoutId = com.braroto.bancamovil.particulares.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but whose id the table does not hold gives 0, so a layout bound by
      // another mapper is not claimed here.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Any reflective failure, whether a missing field or an inaccessible one, gives 0, the same
      // answer as an unknown tag.
      return 0;
    }
  }

  /**
   * The id is ignored; null comes back for any value, including 0 and negatives.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The module's bindings declare no variables that are looked up by name.
    return null;
  }
}
