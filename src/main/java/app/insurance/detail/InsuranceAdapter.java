/*
 * Renders a Set of insurances as tag cards whose leading icon, amount color and tap behaviour
 * depend on one adapter-wide Step. onCreateViewHolder inflates a card, and onBindViewHolder passes
 * the item at that position plus the current Step to InsuranceViewHolder.bind. That method fills
 * the texts, then dispatches on Step (Idle, Done or Code) and lays out the tag and the activation
 * line. setInsurances and setState swap the shared data and rebind every row. Only the Pending and
 * Processing Code states make the icon tappable, and a tap reports the insurance through
 * onItemSelected.
 */
package app.insurance.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.tags.tag.TagView;

import app.flatrate.FlatRateVO;
import app.res3.ColorResources;
import app.tags.TagVO;
import ui.binding2.TagCardBinding;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder> {
    /**
     * Called with the bound insurance when a tappable leading icon is clicked.
     */
    public final Function1<FlatRateVO.Insurance, Unit> onItemSelected;
    /**
     * Applies to every row alike. Change it through setState so that visible rows are rebound.
     */
    public Step state;

    public InsuranceAdapter(Set<FlatRateVO.Insurance> items, Step state, Function1<? super FlatRateVO.Insurance, Unit> onItemSelected) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.items = items;
        this.state = state;
        this.onItemSelected = (Function1<FlatRateVO.Insurance, Unit>) onItemSelected;
    }

    /**
     * Rows follow this Set's iteration order, so the Set needs a stable order for positions to
     * keep meaning the same item.
     */
    public Set<FlatRateVO.Insurance> items;

    /**
     * Holds one card binding. Because rows are recycled, every bind must set or reset each view it
     * touches.
     */
    public final class InsuranceViewHolder extends RecyclerView.ViewHolder {
        public final TagCardBinding binding;
        /**
         * Captured once at construction, before any bind can grey the amount text.
         */
        private final ColorStateList amountColors;

        public InsuranceViewHolder(TagCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.amountColors = binding.textAmount.getTextColors();
        }

        public final void bind(FlatRateVO.Insurance insurance, Step viewHolderState) {
            Intrinsics.checkNotNullParameter(insurance, "insurance");
            Intrinsics.checkNotNullParameter(viewHolderState, "viewHolderState");
            TagCardBinding binding = this.binding;
            TextView textTitle = binding.textTitle;
            Intrinsics.checkNotNullExpressionValue(textTitle, "textTitle");
            textTitle.setText(insurance.getTitle());
            TextView textSubtitle = binding.textSubtitle;
            Intrinsics.checkNotNullExpressionValue(textSubtitle, "textSubtitle");
            textSubtitle.setText(insurance.getSubtitle());
            TextView textAmount = binding.textAmount;
            Intrinsics.checkNotNullExpressionValue(textAmount, "textAmount");
            textAmount.setText(insurance.getAmount());
            // Restores the captured colors, because bindLeadingImage may have greyed this recycled
            // row for a Done state earlier.
            textAmount.setTextColor(amountColors);
            // Runs after the amount color is restored, so the Done state's grey setting wins.
            bindState(binding, viewHolderState, insurance);
            bindTags(insurance);
            bindActivation(insurance.getReleaseDate());
        }

        /**
         * A Step that is none of these three leaves the leading icon as an earlier bind left it.
         */
        public final void bindState(TagCardBinding binding, Step state, FlatRateVO.Insurance insurance) {
            if (state instanceof Step.Idle) {
                bindLeadingIcon(binding, insurance);
            } else if (state instanceof Step.Done) {
                bindLeadingImage(binding, insurance);
            } else if (state instanceof Step.Code) {
                bindClickableIcon(binding, (Step.Code) state, insurance);
            }
        }

        public final void bindTags(FlatRateVO.Insurance insurance) {
            if (insurance.getTag() != null) {
                TagView tagView;
                // When a release date is shown, the tag goes into the second slot.
                if (insurance.getReleaseDate() != null) {
                    tagView = binding.tag2;
                    Intrinsics.checkNotNullExpressionValue(tagView, "binding.tag2");
                    ViewGroup tag = binding.tag;
                    Intrinsics.checkNotNullExpressionValue(tag, "binding.tag");
                    // 8 is View.GONE and 0 is View.VISIBLE, so exactly one tag slot is shown when
                    // a tag exists.
                    tag.setVisibility(8);
                } else {
                    tagView = binding.tag;
                    Intrinsics.checkNotNullExpressionValue(tagView, "binding.tag");
                    ViewGroup tag2 = binding.tag2;
                    Intrinsics.checkNotNullExpressionValue(tag2, "binding.tag2");
                    tag2.setVisibility(8);
                }
                ViewGroup root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The tag holds a string resource id, which is resolved here against the card's
                // resources.
                String text = root.getResources().getString(insurance.getTag().getTitleRes());
                tagView.setTagVo(new TagVO(text, "#FFFFFF", null, 4, null));
                tagView.setVisibility(0);
            } else {
                ViewGroup tag = binding.tag;
                Intrinsics.checkNotNullExpressionValue(tag, "binding.tag");
                tag.setVisibility(8);
                ViewGroup tag2 = binding.tag2;
                Intrinsics.checkNotNullExpressionValue(tag2, "binding.tag2");
                tag2.setVisibility(8);
            }
        }

        /**
         * Clears the background and replaces any click handler from a Code-state bind, so the
         * recycled icon shows no ripple and reports no tap.
         */
        public final void bindLeadingIcon(TagCardBinding binding, FlatRateVO.Insurance insurance) {
            ImageView leftIcon = binding.leftIcon;
            leftIcon.setImageResource(insurance.getImage());
            leftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            leftIcon.setBackground(null);
            leftIcon.setOnClickListener(NoOpClickListener.INSTANCE);
        }

        /**
         * Greys the amount with the secondary text color and shows the disabled image. The
         * background and click handler are reset as in the idle case.
         */
        public final void bindLeadingImage(TagCardBinding binding, FlatRateVO.Insurance insurance) {
            int argbColor;
            TextView textAmount = binding.textAmount;
            ViewGroup root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            argbColor = ContextCompat.getColor(root.getContext(), ColorResources.textSecondary);
            textAmount.setTextColor(argbColor);
            ImageView leftIcon = binding.leftIcon;
            leftIcon.setImageResource(insurance.getImageDisable());
            leftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            leftIcon.setBackground(null);
            leftIcon.setOnClickListener(NoOpClickListener.INSTANCE);
        }

      public final void bindClickableIcon(TagCardBinding binding, Step.Code code, FlatRateVO.Insurance insurance) {
        ImageView leftIcon = binding.leftIcon;
        // The Code state itself supplies the drawable resource for the icon.
        leftIcon.setImageResource(code.getCode());
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        // Only these states are tappable: they get a ripple background and report the item.
        if (code instanceof Step.Code.Pending || code instanceof Step.Code.Processing) {
          TypedValue outValue = new TypedValue();
          View rootView = leftIcon.getRootView();
          Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
          Context context = rootView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
          // With resolveRefs set to true, outValue.resourceId receives the theme's selectable-item
          // background drawable, which gives the ripple on tap.
          context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
          View rootView1 = leftIcon.getRootView();
          Intrinsics.checkNotNullExpressionValue(rootView1, "rootView");
          leftIcon.setBackground(ContextCompat.getDrawable(rootView1.getContext(), outValue.resourceId));
          leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports the insurance captured for this bind, so a later rebind with a different
                // item installs a new listener.
                InsuranceAdapter.this.getOnItemSelected().invoke(insurance);
            }
          });
        }
      }

      public final void bindActivation(FlatRateVO.Insurance.ReleaseDate releaseDate) {
        if (releaseDate != null) {
          TextView textActivation = binding.textActivation;
          Intrinsics.checkNotNullExpressionValue(textActivation, "binding.textActivation");
          ViewGroup root = binding.getRoot();
          Intrinsics.checkNotNullExpressionValue(root, "binding.root");
          // The month is formatted into the release date's string resource.
          textActivation.setText(root.getResources().getString(releaseDate.getTitleRes(), releaseDate.getMonth()));
          TextView textActivation1 = binding.textActivation;
          Intrinsics.checkNotNullExpressionValue(textActivation1, "binding.textActivation");
          textActivation1.setVisibility(0);
          ImageView imageActivation = binding.imageActivation;
          Intrinsics.checkNotNullExpressionValue(imageActivation, "binding.imageActivation");
          imageActivation.setVisibility(0);
        } else {
          TextView textActivation = binding.textActivation;
          Intrinsics.checkNotNullExpressionValue(textActivation, "binding.textActivation");
          textActivation.setVisibility(8);
          ImageView imageActivation = binding.imageActivation;
          Intrinsics.checkNotNullExpressionValue(imageActivation, "binding.imageActivation");
          imageActivation.setVisibility(8);
        }
      }
    }

    public final Function1<FlatRateVO.Insurance, Unit> getOnItemSelected() {
        return this.onItemSelected;
    }

    @Override
    public void onBindViewHolder(InsuranceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // elementAt walks the Set in iteration order to reach position, which costs time linear in
        // the position on every bind.
        holder.bind(CollectionsKt.elementAt(this.items, position), this.state);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself.
        TagCardBinding binding = TagCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewHolderFlatRateDetail\u2026      false\n            )");
        return new InsuranceViewHolder(binding);
    }

    public final void setInsurances(Set<FlatRateVO.Insurance> insurances) {
        Intrinsics.checkNotNullParameter(insurances, "insurances");
        this.items = insurances;
        // Rebinds every row, since any item may have changed.
        notifyDataSetChanged();
    }

    public final void setState(Step holderState) {
        Intrinsics.checkNotNullParameter(holderState, "holderState");
        this.state = holderState;
        // All rows must redraw because every row depends on the shared Step.
        notifyDataSetChanged();
    }

}
