/*
 * Serializable entry for a language list. It holds a fixed numeric id and language string, plus a
 * mutable selected flag that callers change with setSelected.
 */
package app.language3;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("SpellCheckingInspection")

public final class LanguageItem implements Serializable {
    private final int languageId;
    private final String language;
    private boolean selected;

    /**
     * Both strings are checked for null up front, so a null language fails at construction rather
     * than later in getLanguage.
     */
    public LanguageItem(final int languageId, String language, String codeLanguage, final boolean selected) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(codeLanguage, "codeLanguage");

        this.languageId    = languageId;
        this.language      = language;
        this.selected      = selected;
    }

    public final int getLanguageId() {return this.languageId;}

    public final String getLanguage() {return this.language;}

    public final boolean isSelected() {return this.selected;}

    public final void setSelected(boolean selected) {this.selected = selected;}
}
