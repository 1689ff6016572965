/*
 * Serializable model for one targeted content slot: a box name and type, optional position and
 * image strings, two colors, a background image, main and secondary multimedia with their actions,
 * text, and two string maps of parameters. Every field is public and set by the constructor, so
 * callers may use a getter or the field itself. Only mBoxName is not final. equals, hashCode and
 * toString each cover all fourteen fields in the same order, so two instances are equal exactly
 * when every field matches by value, both maps included.
 */
package app.banking.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.HashMap;

public final class AdobeTarget implements Serializable {
    @Nullable
    public final String backgroundColorDark;
    @Nullable
    public final String backgroundColorLight;
    @Nullable
    public final String idPosition;
    @Nullable
    public final String imagesExtra;
    /**
     * Stored by reference as passed, so later changes to the caller's map show through here and
     * change equals and hashCode results.
     */
    @Nullable
    public final HashMap<String, String> onViewTargetParameters;
    /**
     * Keep it unchanged while the instance is a key or set member in a hash-based collection,
     * because equals and hashCode read it.
     */
    @NotNull
    public String mBoxName;
    @Nullable
    public final TargetMultimedia mainMultimedia;
    @Nullable
    public final TargetAction mainAction;
    @Nullable
    public final TargetMultimedia secondaryMultimedia;
    @Nullable
    public final TargetAction secondaryAction;
    @Nullable
    public final String text;
    @NotNull
    public final String type;
    @Nullable
    public final TargetImage backgroundImage;
    @Nullable
    public final HashMap<String, String> analyticsForTarget;

    /**
     * Only mBoxName and type are checked, and a null for either throws with the parameter's name
     * before any field is assigned. Every other argument, both maps included, is stored exactly as
     * passed and is not copied.
     */
    public AdobeTarget(@NotNull String mBoxName, @NotNull String type, @Nullable String idPosition, @Nullable String imagesExtra, @Nullable String backgroundColorDark, @Nullable String backgroundColorLight, @Nullable TargetImage backgroundImage, @Nullable TargetMultimedia mainMultimedia, @Nullable String text, @Nullable TargetMultimedia secondaryMultimedia, @Nullable TargetAction mainAction, @Nullable TargetAction secondaryAction, @Nullable HashMap<String, String> onViewTargetParameters, @Nullable HashMap<String, String> analyticsForTarget) {
        Intrinsics.checkNotNullParameter(mBoxName, "mBoxName");
        Intrinsics.checkNotNullParameter(type, "type");
        this.mBoxName = mBoxName;
        this.type = type;
        this.idPosition = idPosition;
        this.imagesExtra = imagesExtra;
        this.backgroundColorDark = backgroundColorDark;
        this.backgroundColorLight = backgroundColorLight;
        this.backgroundImage = backgroundImage;
        this.mainMultimedia = mainMultimedia;
        this.text = text;
        this.secondaryMultimedia = secondaryMultimedia;
        this.mainAction = mainAction;
        this.secondaryAction = secondaryAction;
        this.onViewTargetParameters = onViewTargetParameters;
        this.analyticsForTarget = analyticsForTarget;
    }

    /**
     * Only nine of the fourteen fields have getters. idPosition, imagesExtra, backgroundColorDark,
     * type and backgroundImage are read through their public fields.
     */
    @Nullable
    public final HashMap<String, String> getAnalyticsForTarget() {
        return this.analyticsForTarget;
    }

    @Nullable
    public final String getBackgroundColorLight() {
        return this.backgroundColorLight;
    }

    @NotNull
    public final String getMBoxName() {
        return this.mBoxName;
    }

    @Nullable
    public final TargetAction getMainAction() {
        return this.mainAction;
    }

    @Nullable
    public final TargetMultimedia getMainMultimedia() {
        return this.mainMultimedia;
    }

    @Nullable
    public final HashMap<String, String> getOnViewTargetParameters() {
        return this.onViewTargetParameters;
    }

    @Nullable
    public final TargetAction getSecondaryAction() {
        return this.secondaryAction;
    }

    @Nullable
    public final TargetMultimedia getSecondaryMultimedia() {
        return this.secondaryMultimedia;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * A reference to the same object returns true at once, and any object that is not an
     * AdobeTarget, null included, gives false. After that, Intrinsics.areEqual compares each field
     * without failing on null, treats two nulls as equal and stops at the first difference. Nested
     * multimedia, actions and images use their own equals, and the maps compare entry by entry.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdobeTarget)) {
            return false;
        }
        AdobeTarget adobeTarget = (AdobeTarget) obj;
        return Intrinsics.areEqual(this.mBoxName, adobeTarget.mBoxName) && Intrinsics.areEqual(this.type, adobeTarget.type) && Intrinsics.areEqual(this.idPosition, adobeTarget.idPosition) && Intrinsics.areEqual(this.imagesExtra, adobeTarget.imagesExtra) && Intrinsics.areEqual(this.backgroundColorDark, adobeTarget.backgroundColorDark) && Intrinsics.areEqual(this.backgroundColorLight, adobeTarget.backgroundColorLight) && Intrinsics.areEqual(this.backgroundImage, adobeTarget.backgroundImage) && Intrinsics.areEqual(this.mainMultimedia, adobeTarget.mainMultimedia) && Intrinsics.areEqual(this.text, adobeTarget.text) && Intrinsics.areEqual(this.secondaryMultimedia, adobeTarget.secondaryMultimedia) && Intrinsics.areEqual(this.mainAction, adobeTarget.mainAction) && Intrinsics.areEqual(this.secondaryAction, adobeTarget.secondaryAction) && Intrinsics.areEqual(this.onViewTargetParameters, adobeTarget.onViewTargetParameters) && Intrinsics.areEqual(this.analyticsForTarget, adobeTarget.analyticsForTarget);
    }

    /**
     * Folds the fields with multiplier 31, and a null field adds 0. With every nullable field
     * null, the result is (h(mBoxName)*31 + h(type))*31^12, and the int arithmetic wraps on
     * overflow.
     */
    public int hashCode() {
        String mBoxName = this.mBoxName;
        int i = 0;
        int result = (mBoxName != null ? mBoxName.hashCode() : 0) * 31;
        String type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        String idPosition = this.idPosition;
        result = (result + (idPosition != null ? idPosition.hashCode() : 0)) * 31;
        String imagesExtra = this.imagesExtra;
        result = (result + (imagesExtra != null ? imagesExtra.hashCode() : 0)) * 31;
        String backgroundColorDark = this.backgroundColorDark;
        result = (result + (backgroundColorDark != null ? backgroundColorDark.hashCode() : 0)) * 31;
        String backgroundColorLight = this.backgroundColorLight;
        result = (result + (backgroundColorLight != null ? backgroundColorLight.hashCode() : 0)) * 31;
        TargetImage backgroundImage = this.backgroundImage;
        result = (result + (backgroundImage != null ? backgroundImage.hashCode() : 0)) * 31;
        TargetMultimedia mainMultimedia = this.mainMultimedia;
        result = (result + (mainMultimedia != null ? mainMultimedia.hashCode() : 0)) * 31;
        String text = this.text;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        TargetMultimedia secondaryMultimedia = this.secondaryMultimedia;
        result = (result + (secondaryMultimedia != null ? secondaryMultimedia.hashCode() : 0)) * 31;
        TargetAction mainAction = this.mainAction;
        result = (result + (mainAction != null ? mainAction.hashCode() : 0)) * 31;
        TargetAction secondaryAction = this.secondaryAction;
        result = (result + (secondaryAction != null ? secondaryAction.hashCode() : 0)) * 31;
        HashMap<String, String> onViewTargetParameters = this.onViewTargetParameters;
        result = (result + (onViewTargetParameters != null ? onViewTargetParameters.hashCode() : 0)) * 31;
        HashMap<String, String> analyticsForTarget = this.analyticsForTarget;
        // The last field is added without a further multiply by 31. That keeps the fold in step
        // with the field order that equals uses.
        if (analyticsForTarget != null) {
            i = analyticsForTarget.hashCode();
        }
        return result + i;
    }

    @NotNull
    public String toString() {
        // Nested values print through their own toString, and a null field prints as "null".
        return "AdobeTarget(mBoxName=" + this.mBoxName + ", type=" + this.type + ", idPosition=" + this.idPosition + ", imagesExtra=" + this.imagesExtra + ", backgroundColorDark=" + this.backgroundColorDark + ", backgroundColorLight=" + this.backgroundColorLight + ", backgroundImage=" + this.backgroundImage + ", mainMultimedia=" + this.mainMultimedia + ", text=" + this.text + ", secondaryMultimedia=" + this.secondaryMultimedia + ", mainAction=" + this.mainAction + ", secondaryAction=" + this.secondaryAction + ", onViewTargetParameters=" + this.onViewTargetParameters + ", analyticsForTarget=" + this.analyticsForTarget + ")";
    }
}
