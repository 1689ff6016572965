/*
 * Immutable bundle of a PocketVO list, a LanguageManager, an optional initial PocketVO and an
 * optional preselected Integer. Only the list and the LanguageManager are required at
 * construction, and equality and hashing use all four fields.
 */
package app.card.vo;

import app.card.model.PocketVO;
import app.date.LanguageManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChangePocketMain {

    /**
     * The list is kept by reference without a copy, so later changes to it by its owner show
     * through here.
     */
    public final List<PocketVO> listPocket;

    public final LanguageManager localeWrapper;

    /**
     * May be null, and nothing here checks that it appears in listPocket.
     */
    public final PocketVO initialPocket;

    /**
     * May be null, and it is stored without any check against listPocket.
     */
    public final Integer preSelectedItem;

    public ChangePocketMain(List<PocketVO> listPocket, LanguageManager localeWrapper, PocketVO initialPocket, Integer preSelectedItem) {
        Intrinsics.checkNotNullParameter(listPocket, "listPocket");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        this.listPocket = listPocket;
        this.localeWrapper = localeWrapper;
        this.initialPocket = initialPocket;
        this.preSelectedItem = preSelectedItem;
    }

    public final PocketVO getInitialPocket() {
        return this.initialPocket;
    }

    public final List<PocketVO> getListPocket() {
        return this.listPocket;
    }

    public final LanguageManager getLocaleWrapper() {
        return this.localeWrapper;
    }

    public final Integer getPreSelectedItem() {
        return this.preSelectedItem;
    }

    public String toString() {
        return "ChangePocketMainVO(listPocket=" + this.listPocket + ", localeWrapper=" + this.localeWrapper + ", initialPocket=" + this.initialPocket + ", preSelectedItem=" + this.preSelectedItem + ")";
    }

    public int hashCode() {
        List<PocketVO> listPocket = this.listPocket;
        int hash1 = (listPocket != null ? listPocket.hashCode() : 0) * 31;
        LanguageManager localeWrapper = this.localeWrapper;
        // Because localeWrapper is part of both hashCode and equals, two bundles with the same
        // pockets are equal only if LanguageManager's own equals says their wrappers match.
        int hash2 = (hash1 + (localeWrapper != null ? localeWrapper.hashCode() : 0)) * 31;
        PocketVO initialPocket = this.initialPocket;
        int hash3 = (hash2 + (initialPocket != null ? initialPocket.hashCode() : 0)) * 31;
        Integer preSelectedItem = this.preSelectedItem;
        return hash3 + (preSelectedItem != null ? preSelectedItem.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangePocketMain) {
                ChangePocketMain changePocketMain = (ChangePocketMain) obj;
                // Fields are compared in the order list, wrapper, initial pocket, preselected
                // item, and the first mismatch returns false.
                if (!Intrinsics.areEqual(this.listPocket, changePocketMain.listPocket) || !Intrinsics.areEqual(this.localeWrapper, changePocketMain.localeWrapper) || !Intrinsics.areEqual(this.initialPocket, changePocketMain.initialPocket) || !Intrinsics.areEqual(this.preSelectedItem, changePocketMain.preSelectedItem)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
