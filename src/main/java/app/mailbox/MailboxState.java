package app.mailbox;

import app.mailbox.model.MailboxQueryResponse;
import app.procedure2.ProcedureResponse;
import app.state.TagStore;
import document.DocumentCallbacks;
import document.FileDocumentResponse;

public abstract class MailboxState extends TagStore {
  public abstract MailboxQueryResponse getSortOrder();

  public abstract void setSortOrder(MailboxQueryResponse order);

  public abstract FileDocumentResponse getFilter();

  public abstract void setFilter(FileDocumentResponse filter);

  public abstract void setSearchText(String searchText);

  public abstract void setListener(DocumentCallbacks.Correspondence listener);

  public abstract void refresh();

  public abstract ProcedureResponse getSelection();

  public abstract void setSelection(ProcedureResponse selection);

  public abstract void reset();

}
