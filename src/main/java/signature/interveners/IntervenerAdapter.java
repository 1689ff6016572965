/*
 * RecyclerView adapter showing the interveners of a signature as contact rows. onCreateViewHolder
 * inflates a row binding and passes the parent's Context to the holder. bind uses that Context to
 * turn the resource ids carried by IntervenerVO into text and a drawable. Each row shows an avatar
 * and name from the full name, a tag with the relation, and optionally a state text and state
 * icon.
 */
package signature.interveners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.tags.TagVO;
import app.ui.binding3.ItemContactBinding;
import app.vo.detail.IntervenerVO;

import com.teldelix.widgets.components.activities.searchable.model.ContactVO;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class IntervenerAdapter extends RecyclerView.Adapter<IntervenerAdapter.IntervenerViewHolder> {
    public final List<IntervenerVO> interveners;

    /**
     * An inner (non-static) class, so each holder also keeps a reference to its adapter.
     */
    public final class IntervenerViewHolder extends RecyclerView.ViewHolder {
        public final ItemContactBinding binding;
        /**
         * Used to resolve string and drawable resource ids into displayable values during bind.
         */
        public final Context context;

        public IntervenerViewHolder(ItemContactBinding binding, Context context) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            this.binding = binding;
            this.context = context;
        }

        public final void bind(IntervenerVO mItem) {
            Intrinsics.checkNotNullParameter(mItem, "mItem");
            ItemContactBinding itemContactBinding = this.binding;
            // The avatar is built from the full name alone.
            itemContactBinding.avatar.setContactVO(new ContactVO(mItem.getNameCompleted(), null, null, 6, null));
            TextView name = itemContactBinding.name;
            Intrinsics.checkNotNullExpressionValue(name, "fullName");
            name.setText(mItem.getNameCompleted());
            // getRelation is a string resource id resolved through the context; the tag colour is
            // a fixed "#FFFFFF".
            itemContactBinding.tag.setTagVo(new TagVO(this.context.getString(mItem.getRelation()), "#FFFFFF", null, 4, null));
            // getStateText is an optional string resource id; the subtitle is set only when it is
            // present.
            Integer stateText = mItem.getStateText();
            if (stateText != null) {
                int intValue = stateText.intValue();
                TextView subtitle = itemContactBinding.subtitle;
                Intrinsics.checkNotNullExpressionValue(subtitle, "stateText");
                subtitle.setText(this.context.getString(intValue));
            }
            // getState is an optional drawable resource id; ContextCompat.getDrawable loads it in
            // a way that works across API levels.
            Integer state = mItem.getState();
            if (state != null) {
                itemContactBinding.icon.setImageDrawable(ContextCompat.getDrawable(this.context, state.intValue()));
            }
        }
    }

    /**
     * The adapter keeps the list it is given; item count and binding read from it directly.
     */
    public IntervenerAdapter(List<IntervenerVO> interveners) {
        Intrinsics.checkNotNullParameter(interveners, "interveners");
        this.interveners = interveners;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.interveners.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(IntervenerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position is within 0 until getItemCount(), as RecyclerView guarantees.
        holder.bind(this.interveners.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public IntervenerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemContactBinding binding = ItemContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewSignatureIntervenerI\u2026          false\n        )");
        // The parent's context carries the current theme and resources, which bind relies on for
        // getString and getDrawable.
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new IntervenerViewHolder(binding, context);
    }
}
