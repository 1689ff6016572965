/*
 * Gives other code named handles for drawable resource ids, each field copying one R.drawable
 * constant. A caller passes a value to an API that takes a drawable id, such as
 * ImageView.setImageResource or ContextCompat.getDrawable. The int is only an identifier, so it is
 * compared or passed along and never used in arithmetic. Field names mix upper case, camel case
 * and underscores, and a field name often differs from its resource name (backIcon is back_icon),
 * so trace an image by its R constant rather than by the field name.
 */
package app.res3;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class DrawableResources {

    /**
     * Private so no instance is created; every member is a static constant.
     */
    private DrawableResources() {
    }

    /**
     * Upper-case names come first, then the rest in alphabetical order, which keeps a new entry
     * easy to place. ARROW_DOWN and ARROW_UP point to two distinct drawables, so editing one image
     * leaves the other unchanged.
     */
    public static final int ARROW_DOWN = R.drawable.arrow_down;
    public static final int ARROW_UP = R.drawable.arrow_up;
    public static final int FLAT_RATE_ICON = R.drawable.flat_rate_icon;
    public static final int accountBackground = R.drawable.account_background;
    public static final int alertNotificationIcon = R.drawable.alert_notification_icon;
    public static final int backIcon = R.drawable.back_icon;
    public static final int beneficiariesIcon = R.drawable.beneficiaries_icon;
    public static final int calendarDivider = R.drawable.calendar_divider;
    public static final int closeIcon = R.drawable.close_icon;
    /**
     * The color_ fields are drawable ids despite their prefix, not R.color ids, so they are loaded
     * with the drawable APIs and not with getColor.
     */
    public static final int color_accident = R.drawable.color_accident;
    public static final int color_card = R.drawable.color_card;
    public static final int color_family = R.drawable.color_family;
    public static final int color_health = R.drawable.color_health;
    public static final int color_home = R.drawable.color_home;
    public static final int color_risk = R.drawable.color_risk;
    public static final int color_service = R.drawable.color_service;
    public static final int color_travel = R.drawable.color_travel;
    /**
     * commonLevel, productLevel, riskLevel and secondaryLevel are four separate drawables
     * scattered through the alphabetical order rather than grouped together.
     */
    public static final int commonLevel = R.drawable.common_level;
    public static final int coverageSimpleStateIcon = R.drawable.coverage_simple_state_icon;
    public static final int customBeneficiaryIcon = R.drawable.custom_beneficiary_icon;
    public static final int defaultBackground = R.drawable.default_background;
    public static final int defaultBeneficiaryIcon = R.drawable.default_beneficiary_icon;
    public static final int divideIcon = R.drawable.divide_icon;
    public static final int historyIcon = R.drawable.history_icon;
    public static final int homeStateIcon = R.drawable.home_state_icon;
    public static final int ic_accident = R.drawable.ic_accident;
    public static final int ic_account_ico_30 = R.drawable.ic_account_ico_30;
    public static final int ic_clock_ico_80 = R.drawable.ic_clock_ico_80;
    public static final int ic_subscriptions_simulator_info_16 = R.drawable.ic_subscriptions_simulator_info_16;
    public static final int iconActionIcon = R.drawable.icon_action_icon;
    public static final int iconAltActionIcon = R.drawable.icon_alt_action_icon;
    public static final int installmentCount = R.drawable.installment_count;
    public static final int insuranceStateIcon = R.drawable.insurance_state_icon;
    public static final int insuranceStatusIcon = R.drawable.insurance_status_icon;
    public static final int multiplyIcon = R.drawable.multiply_icon;
    public static final int navigationIcon = R.drawable.navigation_icon;
    public static final int paymentNotificationIcon = R.drawable.payment_notification_icon;
    public static final int plainActionIcon = R.drawable.plain_action_icon;
    public static final int plainAltActionIcon = R.drawable.plain_alt_action_icon;
    /**
     * The three SectionStyle fields are drawable ids, not R.style ids, so they serve where a
     * drawable is expected, for example setBackgroundResource, and cannot be passed where a theme
     * or style is required.
     */
    public static final int primarySectionStyle = R.drawable.primary_section_style;
    /**
     * The prod_ group and the color_ group share topic words but do not match one to one: prod_
     * has accidents, car, house and insurance, while color_ has accident, family, home and risk. A
     * field from one group therefore cannot be derived from the other by swapping the prefix.
     */
    public static final int prod_accidents = R.drawable.prod_accidents;
    public static final int prod_car = R.drawable.prod_car;
    public static final int prod_card = R.drawable.prod_card;
    public static final int prod_health = R.drawable.prod_health;
    public static final int prod_house = R.drawable.prod_house;
    public static final int prod_insurance = R.drawable.prod_insurance;
    public static final int prod_service = R.drawable.prod_service;
    public static final int prod_travel = R.drawable.prod_travel;
    public static final int productLevel = R.drawable.product_level;
    public static final int productStateIcon = R.drawable.product_state_icon;
    public static final int reminderNotificationIcon = R.drawable.reminder_notification_icon;
    public static final int renewalNotificationIcon = R.drawable.renewal_notification_icon;
    public static final int riskLevel = R.drawable.risk_level;
    /**
     * Notification icons (alert, payment, reminder, renewal, risk, vehicle, warning) and state
     * icons (coverageSimple, home, insurance, product, risk, service, variable, vehicle) are
     * separate families; riskNotificationIcon and riskStateIcon, for example, are different
     * images.
     */
    public static final int riskNotificationIcon = R.drawable.risk_notification_icon;
    public static final int riskStateIcon = R.drawable.risk_state_icon;
    public static final int scheduleIcon = R.drawable.schedule_icon;
    public static final int secondaryLevel = R.drawable.secondary_level;
    public static final int secondarySectionStyle = R.drawable.secondary_section_style;
    public static final int selectedDayBackground = R.drawable.selected_day_background;
    public static final int serviceStateIcon = R.drawable.service_state_icon;
    public static final int sumIcon = R.drawable.sum_icon;
    public static final int tagBackground = R.drawable.tag_background;
    public static final int tertiarySectionStyle = R.drawable.tertiary_section_style;
    public static final int variableStateIcon = R.drawable.variable_state_icon;
    public static final int vehicleNotificationIcon = R.drawable.vehicle_notification_icon;
    public static final int vehicleStateIcon = R.drawable.vehicle_state_icon;
    public static final int warningNotificationIcon = R.drawable.warning_notification_icon;
}
