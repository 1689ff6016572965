/*
 * Strips strings down to a fixed set of characters: letters including accented ones, digits,
 * space, and some punctuation and symbols. The result is either one value or a list split on a
 * separator. The list path filters character by character first and only then splits, so a
 * separator made of removed characters, such as ";", is never found and the whole text comes back
 * as one element. The static forms give default arguments to callers that leave out the separator.
 */
package app.date;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Filters parameters down to an allowed set of characters.
 */
public final class ParamSanitizer {
    public static final ParamSanitizer instance = new ParamSanitizer();
    /** The same instance under the name the Java callers read it by. */
    public static final ParamSanitizer INSTANCE = instance;

    public final String filterAndClean(String $this$filterAndCleanParameter) {

        Intrinsics.checkNotNullParameter($this$filterAndCleanParameter, "$this$filterAndCleanParameter");
        char[] validChars = $this$filterAndCleanParameter.toCharArray();
        Intrinsics.checkNotNullExpressionValue(validChars, "(this as java.lang.String).toCharArray()");
        List chars = ArraysKt.toMutableList(validChars);
        // Membership is checked per character and is case-sensitive as listed; for example, "Año
        // #1; ok" becomes "Año 1 ok".
        chars.retainAll(StringsKt.toSet("áéíóúabcçdefghijklmnñopqrstuvwxyz ÁÉÍÓÚABCÇDEFGHIJKLKMNOPQRSTUVWXYZ1234567890+-*=(),.:!_@€$"));
        // Joined with no separator, prefix or postfix; the -1 limit means nothing is truncated, so
        // the "..." marker never appears.
        String cleaned = (String) CollectionsKt.joinToString((List) chars, (CharSequence) "", "", "", -1, "...", null);
        // The parsed HTML is discarded; the filtered text is returned
        if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(cleaned, 0);
        } else {
            Html.fromHtml(cleaned);
        }

        return cleaned;
    }

    public final List<String> filterAndCleanList(String $this$filterAndCleanParameterList, String separator) {
        Intrinsics.checkNotNullParameter($this$filterAndCleanParameterList, "$this$filterAndCleanParameterList");
        Intrinsics.checkNotNullParameter(separator, "separator");
        char[] validChars = $this$filterAndCleanParameterList.toCharArray();
        Intrinsics.checkNotNullExpressionValue(validChars, "(this as java.lang.String).toCharArray()");
        List chars = ArraysKt.toMutableList(validChars);
        chars.retainAll(StringsKt.toSet("áéíóúabcçdefghijklmnñopqrstuvwxyz ÁÉÍÓÚABCÇDEFGHIJKLKMNOPQRSTUVWXYZ1234567890+-*=(),.:!_@€$"));
        String filteredStr = (String) CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
        // Example with ",": "a,b,,c" splits into "a", "b", "" and "c"; empty pieces are kept.
        List splitedAndFiltered = StringsKt.split(filteredStr, new String[]{separator}, false, 0);
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitedAndFiltered, 10));
        Iterator iterator = splitedAndFiltered.iterator();

        // The parsed values are collected but the filtered strings are returned
        while (iterator.hasNext()) {
            String parameter = (String) iterator.next();
            Spanned spannedValue;
            if (Build.VERSION.SDK_INT >= 24) {
                spannedValue = Html.fromHtml(parameter, 0);
            } else {
                spannedValue = Html.fromHtml(parameter);
            }
            destination.add(spannedValue);
        }

        return splitedAndFiltered;
    }

    // Default-argument form: bit 1 of flags means no separator was given, so "," is used
    public static List<String> filterAndCleanList(ParamSanitizer sanitizer, String str, String separator, int flags, Object marker) {
        // Example: flags 1 with a null separator still splits on ","; flags 0 passes the given
        // separator through unchanged.
        if ((flags & 1) != 0) {
            separator = ",";
        }

        return sanitizer.filterAndCleanList(str, separator);
    }

    /** The default-argument form under the name the Java callers use. */
    public static List<String> filterAndCleanList$default(ParamSanitizer sanitizer, String str, String separator, int flags, Object marker) {
        return filterAndCleanList(sanitizer, str, separator, flags, marker);
    }
}
