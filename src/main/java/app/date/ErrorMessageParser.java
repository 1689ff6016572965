/*
 * Reads error responses held as string tables: isErrorTitle tells whether the "00_TITULO" entry is
 * exactly "Error", getTitle returns that entry, and buildMessage joins the remaining entries into
 * one text. buildMessage works on a copy, so the caller's table is left as it was.
 */
package app.date;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ErrorMessageParser {
    public static final ErrorMessageParser instance = new ErrorMessageParser();

    public final boolean isErrorTitle(Hashtable<String, ?> hashtable) {

        Intrinsics.checkNotNullParameter(hashtable, "hashtable");
        // Matching is exact and case-sensitive, so "ERROR" or "Error " gives false.
        return hashtable.containsKey("00_TITULO") && Intrinsics.areEqual(hashtable.get("00_TITULO"), "Error");

    }

    public final String buildMessage(Hashtable<String, String> ht) {

        Intrinsics.checkNotNullParameter(ht, "ht");
        String errorMessage = "";
        // Copied so that removing the header keys below leaves the caller's table intact.
        Hashtable ht2 = new Hashtable(ht);
        ht2.remove("00_TITULO");
        ht2.remove("00_TIPO");
        // Entries sorted by key
        Map sortedEntries = MapsKt.toMap(CollectionsKt.sortedWith(MapsKt.toList(ht2), new PairFirstComparator<>()));

        // Order follows string comparison of the keys, so "10" comes before "9".
        Iterator iterator = sortedEntries.entrySet().iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            Map.Entry it = (Map.Entry) next;
            Object key = it.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "it.key");
            List splitedKey = StringsKt.split((CharSequence) key, new String[]{"_LIN_PAN_"}, false, 0);
            // Values are joined with no separator between them; a key that "_LIN_PAN_" splits into
            // exactly two parts adds its second part and a space first. Example:
            // {"01_LIN_PAN_Ref": "123", "02": "done"} gives "Ref 123done".
            errorMessage = errorMessage + (splitedKey.size() == 2 ? ((String) CollectionsKt.last(splitedKey)) + " " + ((String) it.getValue()) : (String) it.getValue());
        }

        return errorMessage;
    }

    public final String getTitle(Hashtable<String, String> hashtable) {
        Intrinsics.checkNotNullParameter(hashtable, "hashtable");
        return hashtable.get("00_TITULO");
    }

}
