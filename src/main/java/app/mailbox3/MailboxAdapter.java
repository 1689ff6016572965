/*
 * Shows mailbox correspondence in a RecyclerView, one row per item. The items live in a read-only
 * list that is replaced, not edited, whenever rows are added, cleared or updated. Each row is an
 * ItemViewHolder that remembers its bound item. bind uses the adapter's compact flag to decide
 * whether to collapse the row, then resets content and action, wires the row click, and fills in
 * title, read markers, attachment and loading indicators, subtitle and the optional action button.
 * Row clicks and action-button clicks go to the two callbacks given at construction, with the item
 * bound to that holder at click time.
 */
package app.mailbox3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.date.DateFormatter;
import app.mailbox.model.MailboxItem;
import app.mailbox.model.MailboxItemMetadata;
import app.mailbox.strings.MailboxStrings;
import app.ui.binding3.ActionPanelBinding2;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class MailboxAdapter extends RecyclerView.Adapter<MailboxAdapter.ItemViewHolder> {
    /**
     * When true, rows for read items are collapsed; changing it through setCompact rebinds every
     * row.
     */
    public boolean compactMode;
    /**
     * Replaced wholesale by each mutator; starts empty, so getItemCount is 0 before any data
     * arrives.
     */
    public List<MailboxItem.Correspondence> items;
    public final Locale locale;
    public final Function1<MailboxItem.Correspondence, Unit> onItemClick;
    /**
     * Not final, unlike onItemClick. The action button's listener reads this field at click time,
     * so a new value applies to existing rows on their next click.
     */
    public Function1<? super MailboxItem.Correspondence, Unit> onItemActionClick;

    public MailboxAdapter(Function1<? super MailboxItem.Correspondence, Unit> function1, Function1<? super MailboxItem.Correspondence, Unit> function12, Locale locale2) {
        Intrinsics.checkNotNullParameter(function1, "onClickItem");
        Intrinsics.checkNotNullParameter(function12, "onClickItemAction");
        Intrinsics.checkNotNullParameter(locale2, "locale");
        this.onItemActionClick = function12;
        this.locale = locale2;
        // The parameter is typed with a wildcard; the cast narrows it to the field's exact type.
        this.onItemClick = (Function1<MailboxItem.Correspondence, Unit>) function1;
        this.items = CollectionsKt.emptyList();
    }

    public final void setCompact(boolean z) {
        this.compactMode = z;
        // A full refresh is needed because the flag changes how every row binds, not just one
        // row's data.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToParent false because RecyclerView attaches the row view itself.
        ActionPanelBinding2 inflate = ActionPanelBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ViewMailboxItemBinding.i….context), parent, false)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        // Position indexes straight into items, so items must not change without a notify call;
        // each mutator below pairs its change with one.
        itemViewHolder.bind(this.items.get(i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void addItems(List<MailboxItem.Correspondence> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // Copies to a mutable list, appends, and stores a read-only copy, leaving the previous
        // list object as it was. For 3 current items and 2 new ones, the adapter ends with 5, with
        // the new ones last.
        List mutableList = CollectionsKt.toMutableList(this.items);
        mutableList.addAll(list);
        this.items = CollectionsKt.toList(mutableList);
        notifyDataSetChanged();
    }

    public final void clearItems() {
        this.items = CollectionsKt.emptyList();
        // Full refresh, because every earlier position becomes invalid.
        notifyDataSetChanged();
    }

    public final void updateItem(MailboxItem.Correspondence correspondence) {
        Intrinsics.checkNotNullParameter(correspondence, "item");
        // Finds the row by equals, so the argument must compare equal to the stored entry. Only
        // the first equal entry is replaced, and an item not in the list is ignored with no
        // refresh.
        int indexOf = this.items.indexOf(correspondence);
        if (indexOf != -1) {
            List mutableList = CollectionsKt.toMutableList(this.items);
            mutableList.set(indexOf, correspondence);
            this.items = CollectionsKt.toList(mutableList);
            // Only this row is rebound, unlike the full refresh in addItems and clearItems.
            notifyItemChanged(indexOf);
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ActionPanelBinding2 binding;
        /**
         * Null until bind runs; every later read checks for null and throws
         * UninitializedPropertyAccessException naming mItem.
         */
        public MailboxItem.Correspondence item;

        /**
         * The row view is the binding's root, so itemView and binding refer to the same inflated
         * layout.
         */
        public ItemViewHolder(ActionPanelBinding2 actionPanelBinding) {
            super(actionPanelBinding.getRoot());
            Intrinsics.checkNotNullParameter(actionPanelBinding, "binding");
            this.binding = actionPanelBinding;
        }

        public final void bind(MailboxItem.Correspondence correspondence) {
            Intrinsics.checkNotNullParameter(correspondence, "mItem");
            this.item = correspondence;
            // Equivalent to compactMode && isRead(). In compact mode read items are hidden and
            // unread ones shown; outside compact mode every item is shown.
            if (MailboxAdapter.this.compactMode && (!MailboxAdapter.this.compactMode || correspondence.isRead())) {
                hideItem();
                return;
            }
            // Order matters. showItem undoes a collapse left on this recycled holder by an earlier
            // item. hideContentAndAction resets visibility before bindDetails sets it again for
            // this item.
            showItem();
            hideContentAndAction();
            setupClickListener();
            bindDetails();
        }

        /**
         * Makes the row GONE and also sets its layout width and height to 0, reapplying the params
         * so the RecyclerView gives it no space.
         */
        public final void hideItem() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            view.setVisibility(8);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "itemView.layoutParams");
            layoutParams.height = 0;
            layoutParams.width = 0;
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            view3.setLayoutParams(layoutParams);
        }

        /**
         * Starts each bind with content and action hidden; bindDetails and bindAction then show
         * them only where the item asks.
         */
        public final void hideContentAndAction() {
            TextView textView = this.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvContenido");
            textView.setVisibility(8);
            Button button = this.binding.button;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnAccion");
            button.setVisibility(8);
        }

        public final void showItem() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "itemView.layoutParams");
            // -2 is WRAP_CONTENT for height and -1 is MATCH_PARENT for width, restoring the size a
            // collapsed row lost before the row is made VISIBLE.
            layoutParams.height = -2;
            layoutParams.width = -1;
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            view2.setLayoutParams(layoutParams);
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            view3.setVisibility(0);
        }

        public final void setupClickListener() {
            // Reads item when the click happens, not when the listener is set, so after recycling
            // the callback gets the currently bound item.
            this.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MailboxAdapter.this.onItemClick.invoke(MailboxAdapter.ItemViewHolder.this.item);
                }
            });
        }

        /**
         * Sets up the action button from the item's metadata. With no metadata, or with
         * isShowAction false, the button is GONE. Otherwise it gets the localized action label and
         * a listener forwarding to onItemActionClick, and it is VISIBLE only while the item is
         * expanded.
         */
        public final void bindAction() {
            Object obj;
            MailboxItem.Correspondence correspondence = this.item;
            if (correspondence == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                throw null;
            }
            MailboxItemMetadata metadata = correspondence.getMetadata();
            if (metadata != null) {
                if (metadata.isShowAction()) {
                    MaterialButton materialButton = this.binding.button;
                    obj = materialButton;
                    ViewGroup root = this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    materialButton.setText(root.getContext().getString(MailboxStrings.mailbox_item_action));
                    materialButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            MailboxAdapter.this.onItemActionClick.invoke(MailboxAdapter.ItemViewHolder.this.item);
                        }
                    });
                    MailboxItem.Correspondence correspondence2 = this.item;
                    if (correspondence2 != null) {
                        materialButton.setVisibility(visibleIf(correspondence2.isExpanded()));
                        Intrinsics.checkNotNullExpressionValue(obj, "binding.btnAccion.apply …e()\n                    }");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mItem");
                        throw null;
                    }
                } else {
                    Button button = this.binding.button;
                    Intrinsics.checkNotNullExpressionValue(button, "binding.btnAccion");
                    button.setVisibility(8);
                    obj = Unit.INSTANCE;
                }
                // obj is non-null on both metadata branches, so once metadata exists the method
                // returns here and the fallback below runs only for null metadata.
                if (obj != null) {
                    return;
                }
            }
            Button button2 = this.binding.button;
            Intrinsics.checkNotNullExpressionValue(button2, "binding.btnAccion");
            button2.setVisibility(8);
            Unit unit2 = Unit.INSTANCE;
        }

        /**
         * Maps true to VISIBLE (0) and false to GONE (8), so the hidden view takes no layout
         * space.
         */
        public final int visibleIf(boolean z) {
            return z ? 0 : 8;
        }

        /**
         * Maps true to VISIBLE (0) and false to INVISIBLE (4), so the hidden view keeps its space
         * and neighbouring views do not shift.
         */
        public final int invisibleIf(boolean z) {
            return z ? 0 : 4;
        }

        /**
         * Fills the row from the bound item and ends by calling bindAction, so bind does not call
         * that separately. Each nested null check of item guards one read of it, and its else
         * branch is the matching throw at the end.
         */
        public final void bindDetails() {
            String str;
            boolean z;
            TextView textView = this.binding.footerText;
            MailboxItem.Correspondence correspondence = this.item;
            if (correspondence != null) {
                textView.setText(correspondence.getTitle());
                MailboxItem.Correspondence correspondence2 = this.item;
                if (correspondence2 != null) {
                    int i = 0;
                    // Style 1 is Typeface.BOLD and 0 is NORMAL, so unread titles are bold and read
                    // ones normal.
                    textView.setTypeface(null, correspondence2.isRead() ^ true ? 1 : 0);
                    ImageView imageView = this.binding.rightIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLeido");
                    MailboxItem.Correspondence correspondence3 = this.item;
                    if (correspondence3 != null) {
                        // The read-marker icon and the spacer beside it are both VISIBLE for
                        // unread items and GONE for read ones.
                        imageView.setVisibility(visibleIf(!correspondence3.isRead()));
                        Space space = this.binding.spacer;
                        Intrinsics.checkNotNullExpressionValue(space, "binding.spaceRead");
                        MailboxItem.Correspondence correspondence4 = this.item;
                        if (correspondence4 != null) {
                            space.setVisibility(visibleIf(!correspondence4.isRead()));
                            ImageView imageView2 = this.binding.leftIcon;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivAdjunto");
                            MailboxItem.Correspondence correspondence5 = this.item;
                            if (correspondence5 != null) {
                                String documentUrl = correspondence5.getDocumentUrl();
                                // Provisional: VISIBLE for a non-empty URL, INVISIBLE for a null
                                // or empty one; the attachment branch below sets this icon again.
                                imageView2.setVisibility(documentUrl != null ? invisibleIf(documentUrl.length() > 0) : 4);
                                TextView textView2 = this.binding.subtitleText;
                                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvFecha");
                                Object[] objArr = new Object[2];
                                MailboxItem.Correspondence correspondence6 = this.item;
                                if (correspondence6 != null) {
                                    String documentCategory = correspondence6.getDocumentCategory();
                                    if (documentCategory != null) {
                                        // Capitalizes with the adapter's locale, so a category
                                        // bills becomes Bills. A null category falls back to the
                                        // localized no-category string.
                                        str = StringsKt.capitalize(documentCategory, MailboxAdapter.this.locale);
                                    } else {
                                        str = null;
                                    }
                                    if (str == null) {
                                        ViewGroup root = this.binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        str = root.getContext().getString(MailboxStrings.mailbox_item_no_category);
                                        Intrinsics.checkNotNullExpressionValue(str, "binding.root.context.get…mailbox_item_no_category)");
                                    }
                                    objArr[0] = str;
                                    // DateFormatter is used through its shared instance; the
                                    // context comes from the content layout, part of the same
                                    // inflated tree as the root.
                                    DateFormatter dateFormatter = DateFormatter.instance;
                                    ViewGroup viewGroup = this.binding.contentLayout;
                                    Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.rootView");
                                    Context context = viewGroup.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "binding.rootView.context");
                                    MailboxItem.Correspondence correspondence7 = this.item;
                                    if (correspondence7 != null) {
                                        String date = correspondence7.getDate();
                                        Locale locale = MailboxAdapter.this.locale;
                                        ViewGroup root2 = this.binding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                                        String string = root2.getContext().getString(MailboxStrings.format_mailbox);
                                        Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…(R.string.format_mailbox)");
                                        // The relative date gets two parse patterns, one with
                                        // milliseconds and one without, both ending in a literal
                                        // Z, plus the locale and the format_mailbox string.
                                        objArr[1] = dateFormatter.formatRelativeAgo(context, date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", locale, string);
                                        // Builds the subtitle as the category, a space-dash-space
                                        // separator, then the relative date.
                                        String format = String.format("%s - %s", Arrays.copyOf(objArr, 2));
                                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                        textView2.setText(format);
                                        TextView textView3 = this.binding.titleText;
                                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvContenido");
                                        MailboxItem.Correspondence correspondence8 = this.item;
                                        if (correspondence8 != null) {
                                            textView3.setText(correspondence8.getContent());
                                            TextView textView4 = this.binding.titleText;
                                            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvContenido");
                                            MailboxItem.Correspondence correspondence9 = this.item;
                                            if (correspondence9 != null) {
                                                // Content text shows only while the item is
                                                // expanded, the same rule bindAction uses for the
                                                // action button.
                                                textView4.setVisibility(visibleIf(correspondence9.isExpanded()));
                                                MailboxItem.Correspondence correspondence10 = this.item;
                                                if (correspondence10 != null) {
                                                    String documentUrl2 = correspondence10.getDocumentUrl();
                                                    if (documentUrl2 != null) {
                                                        // Unlike the earlier check for the icon, a URL made
                                                        // only of whitespace counts as no attachment here.
                                                        z = !StringsKt.isBlank(documentUrl2);
                                                    } else {
                                                        z = false;
                                                    }
                                                    // No attachment: both the spinner and the attachment
                                                    // icon are INVISIBLE. With an attachment, exactly
                                                    // one of them is VISIBLE: the spinner while loading,
                                                    // the icon otherwise.
                                                    if ((!z ? 1 : 0) != 0) {
                                                        ProgressBar progressBar = this.binding.progressBar;
                                                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
                                                        progressBar.setVisibility(4);
                                                        ImageView imageView3 = this.binding.leftIcon;
                                                        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivAdjunto");
                                                        imageView3.setVisibility(4);
                                                    } else {
                                                        ProgressBar progressBar2 = this.binding.progressBar;
                                                        Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.loading");
                                                        MailboxItem.Correspondence correspondence11 = this.item;
                                                        if (correspondence11 != null) {
                                                            progressBar2.setVisibility(invisibleIf(correspondence11.isLoading()));
                                                            ImageView imageView4 = this.binding.leftIcon;
                                                            Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivAdjunto");
                                                            MailboxItem.Correspondence correspondence12 = this.item;
                                                            if (correspondence12 != null) {
                                                                imageView4.setVisibility(invisibleIf(!correspondence12.isLoading()));
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mItem");
                                                            throw null;
                                                        }
                                                    }
                                                    // Final spinner state for every item: VISIBLE (i
                                                    // stays 0) while loading, INVISIBLE (4) otherwise.
                                                    // This overrides whatever the branch above set for
                                                    // the spinner.
                                                    ProgressBar progressBar3 = this.binding.progressBar;
                                                    Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.loading");
                                                    MailboxItem.Correspondence correspondence13 = this.item;
                                                    if (correspondence13 != null) {
                                                        if (!correspondence13.isLoading()) {
                                                            i = 4;
                                                        }
                                                        progressBar3.setVisibility(i);
                                                        bindAction();
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mItem");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mItem");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mItem");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mItem");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mItem");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mItem");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mItem");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
    }
}
