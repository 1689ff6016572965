package talnorio;

import app.syteza.SytezaContactCache;

import app.syteza.contacts2.SytezaContactPref;

import kotlin.jvm.internal.Intrinsics;

import app.preferences2.EncryptedPreferences;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Caches contacts with their Syteza flag under the key "SYTEZA_CONTACT_LIST". Reads are copied into
 * a mutable list before any change, and every change is written back as a whole list.
 */
public final class SytezaContactStore extends SytezaContactCache {
    public SytezaContactStore(EncryptedPreferences encryptedPreferences) {
        super(encryptedPreferences);
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
    }

    // Removes contacts without Syteza whose check is older than the given number of days.
    @Override // app.syteza.SytezaContactCache
    public void setSelectedIndex(int daysAvailable) {
        Iterable contacts = getContacts();
        ArrayList expiredContacts = new ArrayList();
        for (Object obj : contacts) {
            SytezaContactPref sytezaContactPref = (SytezaContactPref) obj;
            boolean expired = true;
            // A contact is expired only if it lacks Syteza and its last check is old enough.
            // Contacts that have Syteza are kept however old they are.
            if (!(!sytezaContactPref.getHasSyteza() && isExpired(sytezaContactPref.getTimestamp(), daysAvailable))) {
                expired = false;
            }
            if (expired) {
                expiredContacts.add(obj);
            }
        }
        removeContacts(expiredContacts);
    }

    @Override // app.syteza.SytezaContactCache
    public List<SytezaContactPref> getContacts() {
        Object object = getObject("SYTEZA_CONTACT_LIST");
        // A missing value, or one that is not an ArrayList, reads as an empty list.
        ArrayList arrayList = object instanceof ArrayList ? (ArrayList) object : null;
        return arrayList == null ? CollectionsKt.emptyList() : arrayList;
    }

    public final void removeContacts(List<SytezaContactPref> list) {
        List<SytezaContactPref> contacts = CollectionsKt.toMutableList(getContacts());
        // Matching relies on SytezaContactPref equality, so entries equal to one in the list are
        // all removed.
        contacts.removeAll(list);
        saveContacts(contacts);
    }

    @Override // app.syteza.SytezaContactCache
    public void setContacts(List<SytezaContactPref> allContactsPhone) {
        Intrinsics.checkNotNullParameter(allContactsPhone, "allContactsPhone");
        List<SytezaContactPref> contacts = CollectionsKt.toMutableList(getContacts());
        for (SytezaContactPref sytezaContactPref : allContactsPhone) {
            // Remove then add replaces an equal stored entry with the new one and moves it to the
            // end. Duplicates in the input collapse to the last one.
            if (contacts.contains(sytezaContactPref)) {
                contacts.remove(sytezaContactPref);
            }
            contacts.add(sytezaContactPref);
        }
        saveContacts(contacts);
    }

    @Override // app.syteza.SytezaContactCache
    public void putFlag(String phone, boolean hasSyteza) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        List<SytezaContactPref> contacts = CollectionsKt.toMutableList(getContacts());
        boolean changed = false;
        for (SytezaContactPref sytezaContactPref : contacts) {
            if (Intrinsics.areEqual(sytezaContactPref.getPhone(), phone)) {
                // The timestamp is refreshed only when the flag actually changes, so expiry counts
                // from the last change. Every stored contact with this phone is updated.
                if (!(sytezaContactPref.getHasSyteza() == hasSyteza)) {
                    sytezaContactPref.setHasSyteza(hasSyteza);
                    sytezaContactPref.setTimestamp(System.currentTimeMillis());
                    changed = true;
                }
            }
        }
        // Nothing is saved when no flag changed.
        if (!changed) {
            return;
        }
        saveContacts(contacts);
    }

    public final boolean isExpired(long timestamp, int daysAvailable) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        // Field 5 is Calendar.DATE, so this adds calendar days and rolls over months. For example,
        // Jan 30 plus 3 days is Feb 2.
        calendar.add(5, daysAvailable);
        Intrinsics.checkNotNullParameter(calendar, "Calendar.getInstance().a\u2026 daysAvailable)\n        }");
        long timeInMillis = calendar.getTimeInMillis();
        Calendar calendarNow = Calendar.getInstance();
        Intrinsics.checkNotNullParameter(calendarNow, "Calendar.getInstance()");
        // Reaching the limit exactly counts as expired. Zero days means any past check is expired.
        return timeInMillis <= calendarNow.getTimeInMillis();
    }

    public final void saveContacts(List<SytezaContactPref> list) {
        putObject("SYTEZA_CONTACT_LIST", list);
    }
}
