package app.syteza.contacts;

import com.teldelix.widgets.components.activities.searchable.model.ContactVO;

import app.syteza.contacts2.SytezaContactPref;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SytezaContactMapper {

    /**
     * Builds one SytezaContactPref per contact, in input order, all with the same prefix and both
     * flags false. Each entry reads System.currentTimeMillis() separately, so timestamps within
     * one call may differ.
     */
    public static final List<SytezaContactPref> toSytezaList(List<ContactVO> $this$transformToSyteza, String prefix) {
        Intrinsics.checkNotNullParameter($this$transformToSyteza, "$this$transformToSyteza");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        List<ContactVO> contacts = $this$transformToSyteza;
        ArrayList<SytezaContactPref> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
        for (ContactVO contactVO : contacts) {
            SytezaContactPref sytezaLocalContact = new SytezaContactPref(
                    contactVO.getName(), prefix, getDisplayName(contactVO), System.currentTimeMillis(), false, false);
            destination.add(sytezaLocalContact);
        }
        return destination;
    }

    /**
     * Never returns null: "" when no phone is found at all. getPhones() must not be null because
     * isEmpty is called on it, and an empty list is treated as absent.
     */
    public static final String getDisplayName(ContactVO $this$displayName) {
        String result;
        List<String> phones = $this$displayName.getData();
        if (phones.isEmpty()) {
            phones = null;
        }
        // first phone of the list, else the single phone field
        if (phones == null || (result = CollectionsKt.first(phones)) == null) {
            result = $this$displayName.getPhone();
        }
        return result == null ? "" : result;
    }
}
