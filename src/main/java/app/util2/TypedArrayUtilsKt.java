/*
 * Helpers for reading styled attributes. readStyledAttrs obtains a TypedArray and passes it to
 * readTypedArray, which runs the caller's block and then recycles the array. readDimen reads one
 * dimension with a fallback.
 */
package app.util2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TypedArrayUtilsKt {
    public static final float readDimen(TypedArray $this$dimen, int index, float defaultVal) {
        Intrinsics.checkNotNullParameter($this$dimen, "$this$dimen");
        // Returns the value in pixels as a float, or defaultVal when the attribute is absent.
        return $this$dimen.getDimension(index, defaultVal);
    }

    public static final void readTypedArray(TypedArray $this$read, Function1<? super TypedArray, Unit> block) {
        Intrinsics.checkNotNullParameter($this$read, "$this$read");
        Intrinsics.checkNotNullParameter(block, "block");

        try {
            block.invoke($this$read);
        } finally {
            // Recycling in finally returns the array even if the block throws; the block must not
            // keep the array after it returns.
            $this$read.recycle();
        }

    }

    public static final void readStyledAttrs(Context $this$styledAttrs, AttributeSet attrs, int[] styleArray, Function1<? super TypedArray, Unit> block) {
        Intrinsics.checkNotNullParameter($this$styledAttrs, "$this$styledAttrs");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        Intrinsics.checkNotNullParameter(styleArray, "styleArray");
        Intrinsics.checkNotNullParameter(block, "block");
        TypedArray array = $this$styledAttrs.obtainStyledAttributes(attrs, styleArray);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(attrs, styleArray)");
        readTypedArray(array, block);
    }
}
