package app.util2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.kotlin.mapping.j_2;

public final class TypedArrayUtilsKt {
    /**
     * Returns pixels as a float, or defaultVal when index holds no value.
     */
    public static final float readDimen(TypedArray $this$dimen, int index, float defaultVal) {
        j_2.e($this$dimen, "$this$dimen");
        return $this$dimen.getDimension(index, defaultVal);
    }

    /**
     * Recycles the array in finally, even when block throws; the array must not be used once block
     * returns.
     */
    public static final void readTypedArray(TypedArray $this$read, Function1<? super TypedArray, Unit> block) {
        j_2.e($this$read, "$this$read");
        j_2.e(block, "block");

        try {
            block.invoke($this$read);
        } finally {
            $this$read.recycle();
        }

    }

    public static final void readStyledAttrs(Context $this$styledAttrs, AttributeSet attrs, int[] styleArray, Function1<? super TypedArray, Unit> block) {
        j_2.e($this$styledAttrs, "$this$styledAttrs");
        j_2.e(attrs, "attrs");
        j_2.e(styleArray, "styleArray");
        j_2.e(block, "block");
        TypedArray array = $this$styledAttrs.obtainStyledAttributes(attrs, styleArray);
        j_2.d(array, "obtainStyledAttributes(attrs, styleArray)");
        // Recycling happens inside readTypedArray, so block needs no cleanup of its own.
        readTypedArray(array, block);
    }
}
