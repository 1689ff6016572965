package palette;

import com.braroto.bancamovil.particulares.R;

/**
 * The colour resources of the card palette: one for each theme colour a customer can give a card
 * (color1 to color9), and the colour of a card without one.
 */
public final class CardPalette {

    private CardPalette() {
    }

    public static final int color1 = R.color.card_palette_color1;
    public static final int color2 = R.color.card_palette_color2;
    public static final int color3 = R.color.card_palette_color3;
    public static final int color4 = R.color.card_palette_color4;
    public static final int color5 = R.color.card_palette_color5;
    public static final int color6 = R.color.card_palette_color6;
    public static final int color7 = R.color.card_palette_color7;
    public static final int color8 = R.color.card_palette_color8;
    public static final int color9 = R.color.card_palette_color9;
    public static final int defaultColor = R.color.card_palette_default;
}
