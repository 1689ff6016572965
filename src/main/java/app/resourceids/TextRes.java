/*
 * Exposes two string resource ids, a title and a description, as static constants.
 */
package app.resourceids;

public final class TextRes {
    public static final int titleStringRes = R.string.android_gp_saving_plans_none_title;
    public static final int bodyStringRes = R.string.android_gp_saving_plans_none_description;
}
