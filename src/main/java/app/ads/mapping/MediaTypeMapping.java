/*
 * Maps each of four media types to a case number from 1 to 4 by its ordinal; any other MediaType
 * constant keeps the default 0.
 */
package app.ads.mapping;

import app.media.MediaType;

public final class MediaTypeMapping {
    public static final int[] $SwitchMap$app$media$MediaType = new int[MediaType.values().length];

    static {
        $SwitchMap$app$media$MediaType[MediaType.SVG.ordinal()] = 1;
        $SwitchMap$app$media$MediaType[MediaType.PNG.ordinal()] = 2;
        $SwitchMap$app$media$MediaType[MediaType.MP4.ordinal()] = 3;
        $SwitchMap$app$media$MediaType[MediaType.JSON.ordinal()] = 4;
    }
}
