package app.mailbox;

import app.mailbox.model.MailboxQueryResponse;
import app.procedure2.ProcedureResponse;
import app.state.TagStore;
import app.mailbox.model.MailboxItem;
import document.FileDocumentResponse;

public abstract class MailboxState extends TagStore {
  public abstract MailboxQueryResponse getSortOrder();

  public abstract void setSortOrder(MailboxQueryResponse order);

  public abstract FileDocumentResponse getFilter();

  public abstract void setFilter(FileDocumentResponse filter);

  public abstract void setSearchText(String searchText);

  public abstract void setListener(MailboxItem.Correspondence listener);

  public abstract void refresh();

  public abstract ProcedureResponse getSelection();

  public abstract void setSelection(ProcedureResponse selection);

  /**
   * Clears this store's own entries (MailboxCache: the procedures). Named reset2 because TagStore
   * already has a final reset() that clears everything.
   */
  public abstract void reset2();

}
