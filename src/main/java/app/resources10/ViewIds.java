/*
 * Maps twenty-one R.id names to fields of the same name. R.id is one namespace, so contentLayout,
 * labelText and valueText here equal the fields of those names in app.resources.ids.ViewIds, and
 * amountText, subtitleText and titleText equal those in app.resources3.ViewIds.
 */
package app.resources10;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int amountText = R.id.amountText;
    public static final int button = R.id.button;
    public static final int cardBottom = R.id.cardBottom;
    public static final int cardTop = R.id.cardTop;
    public static final int contentLayout = R.id.contentLayout;
    public static final int dateText = R.id.dateText;
    public static final int detailText = R.id.detailText;
    public static final int extraText = R.id.extraText;
    public static final int footerText = R.id.footerText;
    /**
     * fourthImage, secondImage and thirdImage are separate ids whose values need not run in order.
     */
    public static final int fourthImage = R.id.fourthImage;
    public static final int frameLayout = R.id.frameLayout;
    public static final int group = R.id.group;
    public static final int image = R.id.image;
    public static final int input = R.id.input;
    public static final int labelText = R.id.labelText;
    public static final int secondImage = R.id.secondImage;
    public static final int statusText = R.id.statusText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int thirdImage = R.id.thirdImage;
    public static final int titleText = R.id.titleText;
    public static final int valueText = R.id.valueText;
}
