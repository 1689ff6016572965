/*
 * Shows a list of file documents in a RecyclerView, one inflated row per document, and reports
 * taps back through a callback. The list is fixed at construction and held by reference. Each
 * bound row shows the description and passes the document's number to the callback when either its
 * icon or its description is tapped.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ViewFilesDocumentsDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import document.FileDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder> {
    public final List<FileDocument> documents;

    public final Function1<String, Unit> onClickItem;

    /**
     * The list is stored as given rather than copied, so if the caller changes it later, the
     * caller must notify the adapter itself.
     */
    public DocumentsAdapter(List<FileDocument> documents, Function1<? super String, Unit> onClickItem) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.documents = documents;
        this.onClickItem = (Function1<String, Unit>) onClickItem;
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.documents.get(position));
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToParent set to false because RecyclerView adds the view
        // to its parent itself.
        ViewFilesDocumentsDetailBinding binding = ViewFilesDocumentsDetailBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewFilesDocumentsDetail….context), parent, false)");
        return new DocumentViewHolder(binding);
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final ViewFilesDocumentsDetailBinding binding;

        public DocumentViewHolder(ViewFilesDocumentsDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Listeners are set again on every bind, so a recycled holder reports the number of the
         * document it shows now, not an earlier one. Both tap targets pass the same value.
         */
        public final void bind(final FileDocument mItem) {
            Intrinsics.checkNotNullParameter(mItem, "mItem");
            final ViewFilesDocumentsDetailBinding $this$apply = this.binding;
            TextView textView = $this$apply.docExpDescripcion;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.docExpDescripcion");
            textView.setText(mItem.getDescription());
            $this$apply.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    DocumentsAdapter.this.onClickItem.invoke(mItem.getNum());
                }
            });
            $this$apply.docExpDescripcion.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    DocumentsAdapter.this.onClickItem.invoke(mItem.getNum());
                }
            });
        }
    }
}
