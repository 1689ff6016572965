/*
 * Builds the analytics metric recorded for an ad view. createAdTag rejects a null box or page ID,
 * places them in the second and seventh slots of an otherwise fixed page template, and converts it
 * with buildMetric. One shared instance is created when the class loads.
 */
package app.ads.mapping;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for ad view analytics tags.
 */
public final class AdTagFactory {
    public static final AdTagFactory INSTANCE;

    public final AnalyticsMetric createAdTag(String mBox, String pageId) {
        Intrinsics.checkNotNullParameter(mBox, "mBox");
        Intrinsics.checkNotNullParameter(pageId, "pageId");

        return new AnalyticsPage(
                "publicidad",
                mBox,
                null, null, null, null,
                pageId,
                "publicidad",
                "publicidad",
                null, null, null, null, null, null,
                32316,
                null
        ).buildMetric();
    }

    static {
        AdTagFactory instance = new AdTagFactory();
        INSTANCE = instance;
    }
}
