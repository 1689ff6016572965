/*
 * Caches mailbox data in the keyed store inherited from MailboxState, under three fixed keys: the
 * mailbox query response, procedure data and file documents, each read back by class through
 * getTyped. The read-state methods fetch the cached query response, change its Correspondence
 * items in place, then store it again through setSortOrder; when no response is cached they write
 * nothing.
 */
package app.cache.mailbox;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import document.FileDocumentResponse;

import java.util.List;

import app.mailbox.MailboxState;
import app.mailbox.model.MailboxItem;
import app.mailbox.model.MailboxQueryResponse;

import app.procedure2.ProcedureResponse;

public final class MailboxCache extends MailboxState {

    @Override
    public FileDocumentResponse getFilter() {
        return getTyped("CACHE_MAILBOX_FILE_DOCUMENTS", FileDocumentResponse.class);
    }

    @Override
    public void setSelection(ProcedureResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        put("CACHE_MAILBOX_PROCEDURES", data);
    }

    @Override
    public ProcedureResponse getSelection() {
        return getTyped("CACHE_MAILBOX_PROCEDURES", ProcedureResponse.class);
    }

    /**
     * Marks read every cached item whose API id equals the given id, not just the first match;
     * with no match the flags stay as they were but the response is still stored again.
     */
    @Override
    public void setSearchText(String mailboxItemId) {
        Intrinsics.checkNotNullParameter(mailboxItemId, "mailboxItemId");
        MailboxQueryResponse cached = this.getSortOrder();
        if (cached != null) {
            Iterable mailItems = cached.getMailItems();

            if (mailItems != null) {
                // Every element must be a Correspondence: the typed loop variable casts each one,
                // so any other item type throws ClassCastException.
                for (MailboxItem.Correspondence it : (Iterable<MailboxItem.Correspondence>) mailItems) {
                    if (Intrinsics.areEqual(it.getApiID(), mailboxItemId)) {
                        it.setRead(true);
                    }
                }
            }
        }

        if (cached != null) {
            setSortOrder(cached);
        }

    }

    @Override
    public void setFilter(FileDocumentResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        put("CACHE_MAILBOX_FILE_DOCUMENTS", data);
    }

    /**
     * Searches for the first cached item with the same API id as mailboxItem, then calls the
     * Kotlin collection helpers on the cached list before storing the response again.
     */
    @Override
    public void setListener(MailboxItem.Correspondence mailboxItem) {
        Intrinsics.checkNotNullParameter(mailboxItem, "mailboxItem");
        MailboxQueryResponse cached = getSortOrder();
        if (cached != null) {
            MailboxItem.Correspondence localMailboxItem = null;
            Iterable mailItems = cached.getMailItems();
            if (mailItems != null) {
                for (Object element : mailItems) {
                    MailboxItem.Correspondence it = (MailboxItem.Correspondence) element;
                    if (Intrinsics.areEqual(it.getApiID(), mailboxItem.getApiID())) {
                        localMailboxItem = it;
                        // Stopping here means only the first of several items sharing an id is
                        // matched.
                        break;
                    }
                }
            }

            if (localMailboxItem != null) {
                // The matched item goes to minus before mailboxItem goes to plus. With no
                // match, only the plus call runs.
                CollectionsKt.minus(cached.getMailItems(), localMailboxItem);
            }

            List mailItemList = cached.getMailItems();
            if (mailItemList != null) {
                CollectionsKt.plus(mailItemList, mailboxItem);
            }
        }

        if (cached != null) {
            setSortOrder(cached);
        }

    }

    /**
     * Clears only the procedure entry; the mailbox response and file documents stay cached.
     */
    @Override
    public void reset2() {
        remove("CACHE_MAILBOX_PROCEDURES");
    }

    /**
     * Marks every cached item read regardless of id, with the same per-element cast as
     * setSearchText.
     */
    @Override
    public void refresh() {
        MailboxQueryResponse cached = this.getSortOrder();
        if (cached != null) {
            Iterable mailItems = cached.getMailItems();
            if (mailItems != null) {
                for (MailboxItem.Correspondence it : (Iterable<MailboxItem.Correspondence>) mailItems) {
                    it.setRead(true);
                }
            }
        }

        if (cached != null) {
            setSortOrder(cached);
        }

    }

    /**
     * Shared write path for the read-state methods; a null value is rejected before anything is
     * stored.
     */
    @Override
    public void setSortOrder(MailboxQueryResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        put("CACHE_MAILBOX", value);
    }

    @Override
    public MailboxQueryResponse getSortOrder() {
        return getTyped("CACHE_MAILBOX", MailboxQueryResponse.class);
    }

}
