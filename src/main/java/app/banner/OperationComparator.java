/*
 * Orders bottom-sheet items by ascending code, as used by OperationSheetItems to sort its built
 * list.
 */
package app.banner;

import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OperationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Each argument is cast to ItemCardBottomSheetVo, so comparing any other type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((ItemCardBottomSheetVo) first).getCode(), ((ItemCardBottomSheetVo) second).getCode());
    }
}
