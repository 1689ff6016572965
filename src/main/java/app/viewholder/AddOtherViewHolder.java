/*
 * Row view holder for the item_add_other layout, which BindingViewHolder inflates. bind reacts
 * only to DocumentEvent.Add. It binds a TextItemBinding to itemView and installs an
 * AddOtherClickListener that forwards IGNORED to the callback. It then enables or disables both
 * the row root and its text from add.isEnabled(). For any other DocumentEvent the view keeps
 * whatever listener and enabled state an earlier bind gave it.
 */
package app.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import app.document2.DocumentEvent;
import kotlin.jvm.internal.Intrinsics;
import app.mailbox.strings.LayoutId;
import app.ui.binding3.TextItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddOtherViewHolder extends BindingViewHolder<DocumentEvent> {

    public AddOtherViewHolder(ViewGroup viewGroup) {
        super(viewGroup, LayoutId.item_add_other);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    @Override
    public void bind(DocumentEvent documentEvent, Function1<? super DocumentItemAction, Unit> onItemClicked) {
        Intrinsics.checkNotNullParameter(documentEvent, "item");
        Intrinsics.checkNotNullParameter(onItemClicked, "callback");
        if (documentEvent instanceof DocumentEvent.Add) {
            TextItemBinding bind = TextItemBinding.bind(this.itemView);
            bind.root.setOnClickListener(new AddOtherClickListener(onItemClicked, documentEvent));

            ViewGroup constraintLayout = bind.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clAddOther");
            DocumentEvent.Add add = (DocumentEvent.Add) documentEvent;
            constraintLayout.setEnabled(add.isEnabled());

            TextView textView = bind.text;
            Intrinsics.checkNotNullExpressionValue(textView, "tvAdd");
            textView.setEnabled(add.isEnabled());
        }
    }
}
