package documents;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int animation = R.id.animation;
    public static final int button = R.id.button;
    public static final int content = R.id.content;
    public static final int frame = R.id.frame;
    public static final int image = R.id.image;
    public static final int itemIcon = R.id.itemIcon;
    public static final int itemText = R.id.itemText;
    public static final int list = R.id.list;
    public static final int mainButton = R.id.mainButton;
    public static final int secondaryTitle = R.id.secondaryTitle;
    public static final int shapeImage = R.id.shapeImage;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
