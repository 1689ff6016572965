/*
 * Renders a plan-detail card in a RecyclerView. bind loads the item's image with Picasso, fills in
 * the title and subtitle, and then sets up two action buttons whose labels come from string
 * resource IDs carried by the item. Clicks go through the shared callback with the item and a
 * UiEvent: LeftButtonClick carries the plan, and RightButtonClick is a singleton. A new
 * CardActionsBinding is built from itemView on each bind and passed to both button helpers, so
 * they work on the same views.
 */
package app.insurance.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.benefit.model.UiEvent;
import app.benefit.model.ViewState;
import app.res3.LayoutIds;
import app.res.Placeholders;
import app.util2.VisibilityUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ui.binding2.CardActionsBinding;

public final class DialogViewHolder extends BaseViewHolder<ViewState> {
    public DialogViewHolder(ViewGroup parent) {
        super(parent, LayoutIds.dialogItem);
    }

    /**
     * getMinValue is used as a string resource ID for the left button's label. When it is null the
     * label is left untouched and the visibility is set from the same null check. The click
     * listener is installed in either case.
     */
    public final void bindLeftButton(CardActionsBinding binding, Context context, final ViewState.State.PlanDetail planDetail, final Function2<? super ViewState, ? super UiEvent, Unit> function2) {
        Number leftButtonText = planDetail.getMinValue();
        if (leftButtonText != null) {
            int intValue = leftButtonText.intValue();
            Button button = binding.primaryButton;
            Intrinsics.checkNotNullExpressionValue(button, "btnLeft");
            button.setText(context.getString(intValue));
        }
        // The listener captures this planDetail, and setting a new listener replaces the old one,
        // so a recycled holder always reports its current item.
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                function2.invoke(planDetail, new UiEvent.LeftButtonClick(planDetail));
            }
        });
        Button button2 = binding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(button2, "btnLeft");
        button2.setVisibility(VisibilityUtils.toVisibility(planDetail.getMinValue() != null));
    }

    /**
     * Works like bindLeftButton for the secondary button, with getMaxValue as the label's resource
     * ID. Its click sends the RightButtonClick singleton, which carries no plan, so the receiver
     * learns the clicked item only from the callback's first argument.
     */
    public final void bindRightButton(CardActionsBinding binding, Context context, final ViewState.State.PlanDetail planDetail, final Function2<? super ViewState, ? super UiEvent, Unit> function2) {
        Number rightButtonText = planDetail.getMaxValue();
        if (rightButtonText != null) {
            rightButtonText.intValue();
            Button button = binding.secondaryButton;
            Intrinsics.checkNotNullExpressionValue(button, "btnRight");
            button.setText(context.getString(planDetail.getMaxValue().intValue()));
        }
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                function2.invoke(planDetail, UiEvent.RightButtonClick.INSTANCE);
            }
        });
        Button button2 = binding.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(button2, "btnRight");
        button2.setVisibility(VisibilityUtils.toVisibility(planDetail.getMaxValue() != null));
    }

    @Override
    public void bind(ViewState obj, final Function2<? super ViewState, ? super UiEvent, Unit> function2) {
        Intrinsics.checkNotNullParameter(obj, "item");
        Intrinsics.checkNotNullParameter(function2, "callback");
        // Any ViewState other than PlanDetail returns without changes, leaving whatever the
        // previous bind put into the views.
        if (obj instanceof ViewState.State.PlanDetail) {
            final CardActionsBinding instance = CardActionsBinding.bind(this.itemView);
            final ViewState.State.PlanDetail planDetail = (ViewState.State.PlanDetail) obj;
            // getCode is the Picasso load target, and the placeholder is shown while the request
            // runs.
            RequestCreator imageRequest = Picasso.get().load(planDetail.getCode());
            imageRequest.placeholder(Placeholders.placeholder);
            // The image is only shown once it has loaded successfully
            imageRequest.into(instance.iconImage, new Callback() {
                @Override
                public void onSuccess() {
                    ImageView imageView2 = instance.iconImage;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "image");
                    // 0 is View.VISIBLE, which brings the icon back if an earlier failed load on
                    // this recycled holder had hidden it.
                    imageView2.setVisibility(0);
                }

                @Override
                public void onError(Exception exc) {
                    ImageView imageView2 = instance.iconImage;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "image");
                    // 8 is View.GONE, so a failed load takes the icon out of the layout rather
                    // than leaving the placeholder in place.
                    imageView2.setVisibility(8);
                }
            });
            TextView textView = instance.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "textTitle");
            textView.setText(planDetail.getTitle());
            TextView textView2 = instance.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "textSubtitle");
            textView2.setText(planDetail.getDescription());
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // Both button helpers need a Context to resolve their label resource IDs, and it is
            // read from itemView.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            bindLeftButton(instance, context, planDetail, function2);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            Context context2 = view2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            bindRightButton(instance, context2, planDetail, function2);
        }
    }
}
