package h1;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/**
 * Short alias of ImageViewCompat's tint setter, under the name ActionAdapter calls.
 */
public final class g_2 {
    private g_2() {
    }

    public static void c(ImageView imageView, ColorStateList tint) {
        ImageViewCompat.setImageTintList(imageView, tint);
    }
}
