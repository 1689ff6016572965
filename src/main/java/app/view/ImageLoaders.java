package app.view;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.resourceids2.ResColor;

import app.util2.TextHelper;

import app.kotlin.mapping.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageLoaders {
    /**
     * The uri may be null and is passed on as given. The image loads with the view's own context
     * and the placeholder colour.
     */
    public static final void loadInto(@NotNull ImageView iv, @Nullable Uri uri) {
        j_2.e(iv, "iv");
        TextHelper textHelper = TextHelper.INSTANCE;
        Context context = iv.getContext();
        j_2.d(context, "iv.context");
        textHelper.loadCircularImage(context, uri, iv, ResColor.PLACEHOLDER);
    }
}
