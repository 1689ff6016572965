/*
 * Shows an image Uri in an ImageView by passing the view, the view's own context and
 * ResColor.PLACEHOLDER to TextHelper.loadCircularImage. A null view is rejected first, while a
 * null uri is forwarded unchanged.
 */
package app.view;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.resourceids2.ResColor;

import app.util2.TextHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageLoaders {
    public static final void loadInto(@NotNull ImageView iv, @Nullable Uri uri) {
        Intrinsics.checkNotNullParameter(iv, "iv");
        TextHelper textHelper = TextHelper.INSTANCE;
        Context context = iv.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "iv.context");
        textHelper.loadCircularImage(context, uri, iv, ResColor.PLACEHOLDER);
    }
}
