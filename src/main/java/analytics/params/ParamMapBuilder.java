/*
 * Builds string-to-string parameter maps for analytics and holds no state, so the shared INSTANCE
 * can be used anywhere. It can build a map from a list of key/value pairs or from one pair, and
 * both are insertion-ordered LinkedHashMaps. It can also build a one-entry Hashtable that marks an
 * operation as "OK" or "KO".
 */
package analytics.params;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ParamMapBuilder {
    public static final ParamMapBuilder INSTANCE = new ParamMapBuilder();

    @NotNull
    public final Map<String, String> toParamMap(@NotNull List<Pair<String, String>> paramKeyValueList) {
        Intrinsics.checkNotNullParameter(paramKeyValueList, "paramKeyValueList");
        // An empty list gives an empty map. On a duplicate key the later value wins, but the key
        // keeps its first position: [("a","1"), ("b","2"), ("a","3")] gives {a=3, b=2}.
        Map map = (Map)(new LinkedHashMap());
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(paramKeyValueList, 10));

        for(Pair pair : paramKeyValueList) {
            map.put(pair.getFirst(), pair.getSecond());
            results.add(Unit.INSTANCE);
        }

        return map;
    }

    @NotNull
    public final Map<String, String> singleParamMap(@NotNull String paramTitle, @NotNull String paramValue) {
        Intrinsics.checkNotNullParameter(paramTitle, "paramTitle");
        Intrinsics.checkNotNullParameter(paramValue, "paramValue");
        Map params = (Map)(new LinkedHashMap());
        params.put(paramTitle, paramValue);
        return params;
    }

    @NotNull
    public final Hashtable<String, String> buildResultTable(boolean isSuccess) {
        Hashtable resultTable = new Hashtable();
        // true stores "OK" and false stores "KO", always under the same single key.
        if (isSuccess) {
            resultTable.put("resultado_operacion", "OK");
        } else {
            resultTable.put("resultado_operacion", "KO");
        }

        return resultTable;
    }
}
