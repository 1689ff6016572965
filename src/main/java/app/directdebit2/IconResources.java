/*
 * Serializable base holding six int resource ids that are set once in the constructor and exposed
 * through final getters; DirectDebitDeleteVO passes its ids up through super. It does not override
 * equals or hashCode, so instances of this class compare by identity.
 */
package app.directdebit2;

import java.io.Serializable;

public class IconResources
implements Serializable {
    public final int titleRes;
    public final int subtitleRes;
    public final int amountRes;
    public final int labelRes;
    public final int iconRes;
    public final int backgroundRes;

    /**
     * All six parameters are int, so swapped arguments still compile; callers must follow this
     * order.
     */
    public IconResources(int titleRes, int subtitleRes, int amountRes, int labelRes, int iconRes, int backgroundRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.amountRes = amountRes;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    public final int getSubtitleRes() {
        return this.subtitleRes;
    }

    public final int getAmountRes() {
        return this.amountRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
