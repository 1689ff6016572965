/*
 * Rewrites phone numbers held in SytezaContactPref entries through a single shared INSTANCE.
 * normalizePhoneNumbers gives each entry a number starting with '+', either by adding the entry's
 * prefix or by converting a leading 00. addPlusPrefix strips '+' and the prefix again from entries
 * whose previous-prefix flag is false. Both methods build a new list of the same size and order.
 */
package phone;

import app.syteza.contacts2.SytezaContactPref;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class PhoneNumberFormatter {
    public static final PhoneNumberFormatter INSTANCE = new PhoneNumberFormatter();

    /** Turns a leading "00" into "+" when the number is long enough. */
    public final String convert00ToPlus(String phone) {
        Intrinsics.checkNotNullParameter(phone, "$this$remove00Prefix");
        // "0034600" becomes "+34600", while "00" and "003" stay unchanged because the length must
        // exceed 3.
        return StringsKt.startsWith(phone, "00", false) && phone.length() > 3 ? "+" + StringsKt.removeRange(phone, 0, 2).toString() : phone;
    }

    public final boolean hasInternationalPrefix(String phone) {
        Intrinsics.checkNotNullParameter(phone, "$this$hasPrefix");
        return StringsKt.startsWith(phone, "+", false) || StringsKt.startsWith(phone, "00", false);
    }

    public final List<SytezaContactPref> addPlusPrefix(List<SytezaContactPref> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<SytezaContactPref> iterator = list.iterator();
        while (iterator.hasNext()) {
            SytezaContactPref sytezaContactPref = iterator.next();
            if (!sytezaContactPref.getHasPreviousPrefix()) {
                // Prefix "34" with phone "+34600" gives "600". A phone without that exact start is
                // kept unchanged by removePrefix.
                sytezaContactPref = SytezaContactPref.copyWithDefaults$default(sytezaContactPref, null, null, StringsKt.removePrefix(sytezaContactPref.getPhone(), "+" + sytezaContactPref.getPrefix()), 0L, false, false, 59, null);
            }
            arrayList.add(sytezaContactPref);
        }
        return arrayList;
    }

    public final List<SytezaContactPref> normalizePhoneNumbers(List<SytezaContactPref> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<SytezaContactPref> iterator = list.iterator();
        while (iterator.hasNext()) {
            SytezaContactPref sytezaContactPref = iterator.next();
            // Without '+' or '00', prefix "34" and phone "600" give "+34600". With one of them,
            // only a leading 00 is rewritten, and this branch passes true where the other passes
            // false.
            arrayList.add(!INSTANCE.hasInternationalPrefix(sytezaContactPref.getPhone()) ? SytezaContactPref.copyWithDefaults$default(sytezaContactPref, null, null, "+" + sytezaContactPref.getPrefix() + sytezaContactPref.getPhone(), 0L, false, false, 59, null) : SytezaContactPref.copyWithDefaults$default(sytezaContactPref, null, null, INSTANCE.convert00ToPlus(sytezaContactPref.getPhone()), 0L, false, true, 27, null));
        }
        return arrayList;
    }
}
