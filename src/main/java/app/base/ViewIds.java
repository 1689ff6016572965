/*
 * Gathers view ids from the app's R.id class into one holder so callers in app.base can use them
 * by short names. Each constant copies the R.id field of the same name, and nothing here computes
 * or checks a value.
 */
package app.base;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * The constructor is private and empty, so the holder is never instantiated and only its
     * static fields are used.
     */
    private ViewIds() {
    }

    /**
     * Each name matches its R.id field's name. If an id is renamed in a layout, it must be renamed
     * here too, or this line stops compiling.
     */
    public static final int amount_label = R.id.amount_label;
    public static final int app_bar = R.id.app_bar;
    public static final int apply_button = R.id.apply_button;
    public static final int caption_view = R.id.caption_view;
    public static final int collapsing_toolbar = R.id.collapsing_toolbar;
    public static final int content_layout = R.id.content_layout;
    /**
     * The constants are in alphabetical order, not layout order: credit_fourth_text comes before
     * credit_second_text, so look an id up by name rather than by position.
     */
    public static final int credit_first_text = R.id.credit_first_text;
    public static final int credit_fourth_text = R.id.credit_fourth_text;
    public static final int credit_second_text = R.id.credit_second_text;
    public static final int credit_third_text = R.id.credit_third_text;
    /**
     * The row ids come in icon and text pairs for the first, second, third and fourth rows. Only
     * the third row also has a detail id, third_row_detail.
     */
    public static final int first_row_icon = R.id.first_row_icon;
    public static final int first_row_text = R.id.first_row_text;
    public static final int fourth_row_icon = R.id.fourth_row_icon;
    public static final int fourth_row_text = R.id.fourth_row_text;
    public static final int header_include = R.id.header_include;
    public static final int list_view = R.id.list_view;
    public static final int max_button = R.id.max_button;
    public static final int min_button = R.id.min_button;
    /**
     * The pie_ ids sit together from here to pie_title_text. pie_image2 and pie_image5 are the
     * only numbered ones.
     */
    public static final int pie_amount_label = R.id.pie_amount_label;
    public static final int pie_buttons_layout = R.id.pie_buttons_layout;
    public static final int pie_caption_text = R.id.pie_caption_text;
    public static final int pie_chart = R.id.pie_chart;
    public static final int pie_footer_text = R.id.pie_footer_text;
    public static final int pie_header_layout = R.id.pie_header_layout;
    public static final int pie_icon_view = R.id.pie_icon_view;
    public static final int pie_image2 = R.id.pie_image2;
    public static final int pie_image5 = R.id.pie_image5;
    public static final int pie_left_icon = R.id.pie_left_icon;
    public static final int pie_legend_layout = R.id.pie_legend_layout;
    public static final int pie_primary_button = R.id.pie_primary_button;
    public static final int pie_recycler_view = R.id.pie_recycler_view;
    public static final int pie_right_icon = R.id.pie_right_icon;
    public static final int pie_subtitle_text = R.id.pie_subtitle_text;
    public static final int pie_title_text = R.id.pie_title_text;
    public static final int primary_button = R.id.primary_button;
    public static final int range_group = R.id.range_group;
    public static final int row_title = R.id.row_title;
    public static final int scroll_view = R.id.scroll_view;
    public static final int search_include = R.id.search_include;
    public static final int second_row_icon = R.id.second_row_icon;
    public static final int second_row_text = R.id.second_row_text;
    public static final int secondary_button = R.id.secondary_button;
    public static final int shimmer_layout = R.id.shimmer_layout;
    public static final int slider_range = R.id.slider_range;
    public static final int slider_selector = R.id.slider_selector;
    public static final int subtitle_view = R.id.subtitle_view;
    /**
     * The tag_card_ ids run through tag_card_view. They share LayoutIds.tag_card's prefix, but
     * nothing here ties them to that layout, so each id must exist in whatever layout a caller
     * searches.
     */
    public static final int tag_card_caption = R.id.tag_card_caption;
    public static final int tag_card_first_tag = R.id.tag_card_first_tag;
    public static final int tag_card_footer = R.id.tag_card_footer;
    public static final int tag_card_image = R.id.tag_card_image;
    public static final int tag_card_right_icon = R.id.tag_card_right_icon;
    public static final int tag_card_second_tag = R.id.tag_card_second_tag;
    public static final int tag_card_subtitle = R.id.tag_card_subtitle;
    public static final int tag_card_title = R.id.tag_card_title;
    public static final int tag_card_value = R.id.tag_card_value;
    public static final int tag_card_view = R.id.tag_card_view;
    public static final int third_row_detail = R.id.third_row_detail;
    public static final int third_row_icon = R.id.third_row_icon;
    public static final int third_row_text = R.id.third_row_text;
    /**
     * A caller that passes any of these ids to findViewById gets null if the inflated layout lacks
     * that id.
     */
    public static final int title_view = R.id.title_view;
    public static final int toolbar = R.id.toolbar;
    public static final int value_text = R.id.value_text;
}
