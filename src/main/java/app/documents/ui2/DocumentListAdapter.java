/*
 * Shows a list of documents in a RecyclerView, one row per document with its title, and reports
 * taps to a callback. onCreateViewHolder inflates the item binding and the holder keeps its
 * description text view and root layout; onBindViewHolder writes the title and installs a click
 * listener that looks the document up again by position and passes it to onDocumentClick. A null
 * list is treated as empty.
 */
package app.documents.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.shared.ItemListDocumentBinding;
import app.documents2.Document;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder> {
    /**
     * May be null; the constructor stores the reference it is given without copying.
     */
    public final List<Document> items;
    public final Function1<Document, Unit> onDocumentClick;

    
    public DocumentListAdapter(List<Document> items, Function1<? super Document, Unit> onDocumentClick) {
        Intrinsics.checkNotNullParameter(onDocumentClick, "onDocumentClick");
        this.items = items;
        this.onDocumentClick = (Function1<Document, Unit>) onDocumentClick;
    }

    public final List<Document> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        List<Document> list = this.items;
        // A null list yields zero rows, so onBindViewHolder is not called for it.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView description = holder.getDescription();
        String title = null;
        List<Document> list = this.items;
        // A null element gives a null title, which leaves the row's text empty.
        Document document = list != null ? (Document) list.get(position) : null;
        if (document != null) {
            title = document.getTitle();
        }
        description.setText(title);
        // The listener captures the position at bind time and reads items again when tapped, so it
        // reports whatever document sits at that index then; each rebind replaces the listener.
        holder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Document document;
                List<Document> items = DocumentListAdapter.this.getItems();
                // The callback is skipped when the list or the element at that position is null.
                if (!(items == null || (document = (Document) items.get(position)) == null)) {
                    DocumentListAdapter.this.onDocumentClick.invoke(document);
                }
            }
        });
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemListDocumentBinding binding = ItemListDocumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemListDocumentBinding.…      false\n            )");
        return new DocumentViewHolder(binding);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final TextView description;
        public final ConstraintLayout root;

        public DocumentViewHolder(ItemListDocumentBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            TextView textView = binding.tvDescription;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDescription");
            this.description = textView;
            ConstraintLayout constraintLayout = binding.rlParent;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.rlParent");
            this.root = constraintLayout;
        }

        
        public final ConstraintLayout getRoot() {
            return this.root;
        }

        
        public final TextView getDescription() {
            return this.description;
        }
    }
}
