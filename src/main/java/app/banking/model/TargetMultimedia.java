/*
 * Serializable description of one multimedia item: an action id, a format type, a required main
 * image with optional large and small versions, an optional action URL and an optional map of
 * string parameters. It is built once through the constructor and compared by value over all seven
 * fields, nested TargetImage values included. Because AdobeTarget folds these objects into its own
 * equals and hashCode, any change here changes AdobeTarget's results too.
 */
package app.banking.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.HashMap;

public final class TargetMultimedia implements Serializable {
    /**
     * This is the only non-final field. Keep it unchanged while the instance sits in a hash-based
     * collection, because equals and hashCode read it.
     */
    @NotNull
    public String actionId;
    @NotNull
    public final FileFormat type;
    @NotNull
    public final TargetImage imageMultimedia;
    @Nullable
    public final TargetImage imageMultimediaLarge;
    @Nullable
    public final TargetImage imageMultimediaSmall;
    @Nullable
    public final String urlAction;
    @Nullable
    public final HashMap<String, String> parameters;

    /**
     * actionId, type and imageMultimedia must be non-null, or construction throws. The message for
     * a null actionId names it actionID, the same spelling toString prints. The optional images,
     * URL and map are stored as passed, and the map is not copied.
     */
    public TargetMultimedia(@NotNull String actionId, @NotNull FileFormat type, @NotNull TargetImage imageMultimedia, @Nullable TargetImage imageMultimediaLarge, @Nullable TargetImage imageMultimediaSmall, @Nullable String urlAction, @Nullable HashMap<String, String> parameters) {
        Intrinsics.checkNotNullParameter(actionId, "actionID");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageMultimedia, "imageMultimedia");
        this.actionId = actionId;
        this.type = type;
        this.imageMultimedia = imageMultimedia;
        this.imageMultimediaLarge = imageMultimediaLarge;
        this.imageMultimediaSmall = imageMultimediaSmall;
        this.urlAction = urlAction;
        this.parameters = parameters;
    }

    @NotNull
    public final String getActionId() {
        return this.actionId;
    }

    /**
     * imageMultimediaLarge and imageMultimediaSmall have no getters and are read through their
     * public fields.
     */
    @NotNull
    public final TargetImage getImageMultimedia() {
        return this.imageMultimedia;
    }

    @Nullable
    public final HashMap<String, String> getParameters() {
        return this.parameters;
    }

    @NotNull
    public final FileFormat getType() {
        return this.type;
    }

    @Nullable
    public final String getUrlAction() {
        return this.urlAction;
    }

    /**
     * Nested images are compared with TargetImage.equals, so both their light and dark URLs must
     * match.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetMultimedia)) {
            return false;
        }
        TargetMultimedia targetMultimedia = (TargetMultimedia) obj;
        return Intrinsics.areEqual(this.actionId, targetMultimedia.actionId) && Intrinsics.areEqual(this.type, targetMultimedia.type) && Intrinsics.areEqual(this.imageMultimedia, targetMultimedia.imageMultimedia) && Intrinsics.areEqual(this.imageMultimediaLarge, targetMultimedia.imageMultimediaLarge) && Intrinsics.areEqual(this.imageMultimediaSmall, targetMultimedia.imageMultimediaSmall) && Intrinsics.areEqual(this.urlAction, targetMultimedia.urlAction) && Intrinsics.areEqual(this.parameters, targetMultimedia.parameters);
    }

    /**
     * Each null field adds 0, and the last field, parameters, is added without a multiply. So with
     * only the three required fields set, the result reduces to ((h(actionId)*31 + h(type))*31 +
     * h(imageMultimedia))*31^4, with int overflow wrapping.
     */
    public int hashCode() {
        String actionId = this.actionId;
        int i = 0;
        int result = (actionId != null ? actionId.hashCode() : 0) * 31;
        FileFormat type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        TargetImage imageMultimedia = this.imageMultimedia;
        result = (result + (imageMultimedia != null ? imageMultimedia.hashCode() : 0)) * 31;
        TargetImage imageMultimediaLarge = this.imageMultimediaLarge;
        result = (result + (imageMultimediaLarge != null ? imageMultimediaLarge.hashCode() : 0)) * 31;
        TargetImage imageMultimediaSmall = this.imageMultimediaSmall;
        result = (result + (imageMultimediaSmall != null ? imageMultimediaSmall.hashCode() : 0)) * 31;
        String urlAction = this.urlAction;
        result = (result + (urlAction != null ? urlAction.hashCode() : 0)) * 31;
        HashMap<String, String> parameters = this.parameters;
        if (parameters != null) {
            i = parameters.hashCode();
        }
        return result + i;
    }

    @NotNull
    public String toString() {
        // Each image prints through TargetImage.toString, which shows both of its URLs.
        return "TargetMultimedia(actionID=" + this.actionId + ", type=" + this.type + ", imageMultimedia=" + this.imageMultimedia + ", imageMultimediaLarge=" + this.imageMultimediaLarge + ", imageMultimediaSmall=" + this.imageMultimediaSmall + ", urlAction=" + this.urlAction + ", parameters=" + this.parameters + ")";
    }
}
