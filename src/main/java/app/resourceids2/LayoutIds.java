/*
 * Gives other code named handles for layout ids, each field copying one R.layout constant for
 * inflation or setContentView. Two other classes in sibling packages share the simple name
 * LayoutIds, so code that uses more than one of them has to qualify the name by package.
 */
package app.resourceids2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class LayoutIds {

    /**
     * Private so no instance is created; every member is a static constant.
     */
    private LayoutIds() {
    }

    public static final int appBarMain = R.layout.app_bar_main;
    public static final int buttonLayout = R.layout.button_layout;
    public static final int buttonText = R.layout.button_text;
    public static final int cardAnimation = R.layout.card_animation;
    public static final int cardButton = R.layout.card_button;
    public static final int cardItem = R.layout.card_item;
    public static final int contentMain = R.layout.content_main;
    public static final int contentOverview = R.layout.content_overview;
    public static final int detailCard = R.layout.detail_card;
    public static final int imageRecycler = R.layout.image_recycler;
    public static final int inputForm = R.layout.input_form;
    public static final int list_section = R.layout.list_section;
    public static final int options = R.layout.options;
    public static final int profile = R.layout.profile;
    public static final int screen_collapsing = R.layout.screen_collapsing;
    public static final int screen_toolbar = R.layout.screen_toolbar;
    public static final int scrollForm = R.layout.scroll_form;
    public static final int summaryItem = R.layout.summary_item;
}
