/*
 * Shows a dialog that displays a formatted amount and collects a typed reason, then hands that
 * text to the caller's callback when the button is pressed. The caller supplies the locale, the
 * amount and the callback through the constructor. onCreateView inflates the layout and stores it
 * in the binding field, which setAmountText and the click listener read later. onViewCreated
 * therefore has to run after onCreateView: it fills the amount label and wires the button. When
 * the view is destroyed, the cached-view map is emptied.
 */
package app.syteza.reject;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.resources10.ResourceIds;
import app.resources10.StringIds;
import app.ui.base.BaseDialogFragment;
import app.util2.CurrencyUtils;
import app.util2.LocalizedAmountFormatter;
import binding.ButtonInputBinding;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RejectReasonDialog extends BaseDialogFragment {
    /**
     * This class never assigns this map. clearCachedViews skips it while it is null and empties it
     * otherwise.
     */
    public HashMap viewCache;


    /**
     * Passed as it is to CurrencyUtils.formatAmountWithCurrency. This class does no scaling or
     * rounding of its own.
     */
    public final long amount;
    public final Locale currencyLocale;
    /**
     * Set in onCreateView. Any method that reads it while it is still null throws through
     * throwUninitializedPropertyAccessException, as a Kotlin lateinit property would.
     */
    public ButtonInputBinding binding;
    /**
     * Receives the reason text exactly as typed, once per button press.
     */
    public final Function1<String, Unit> onClickReject;

    public RejectReasonDialog(Locale currencyLocale, long amount, Function1<? super String, Unit> onClickReject) {
        Intrinsics.checkNotNullParameter(currencyLocale, "currencyLocale");
        Intrinsics.checkNotNullParameter(onClickReject, "onClickReject");
        this.currencyLocale = currencyLocale;
        this.amount = amount;
        // The unchecked cast narrows the wildcard so the field can be invoked with a String. Any
        // callback that accepts a supertype of String also accepts a String.
        this.onClickReject = (Function1<String, Unit>) onClickReject;
    }

    /**
     * Builds the label text in two steps. CurrencyUtils first turns the amount, locale and
     * currency code into a plain string. LocalizedAmountFormatter then turns that string into a
     * styled CharSequence using the view's context and two resource ids. Needs binding, so it is
     * only called from onViewCreated.
     */
    public final void setAmountText() {
        // Every amount is formatted with this currency code, whatever the locale passed in.
        String currencyCode="EUR";
        String str = CurrencyUtils.formatAmountWithCurrency(this.currencyLocale, this.amount, currencyCode);
        ButtonInputBinding buttonInputBinding = this.binding;
        if (buttonInputBinding != null) {
            TextView textView = buttonInputBinding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textAmount");
            LocalizedAmountFormatter localizedAmountFormatter = new LocalizedAmountFormatter();
            ButtonInputBinding buttonInputBinding2 = this.binding;
            if (buttonInputBinding2 != null) {
                View view  = buttonInputBinding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                // The context comes from the inflated root view because the formatter needs it to
                // resolve the two resource ids.
                CharSequence formatWithSizes = localizedAmountFormatter.formatWithSizes(context, str, ResourceIds.iconResId, ResourceIds.imageResId);
                textView.setText(formatWithSizes);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style is set here in onCreate, before onCreateView inflates the layout. The theme id
        // comes from StringIds.titleResId.
        setStyle(0, StringIds.titleResId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With attachToParent set to true, the inflated layout is added to the container straight
        // away.
        ButtonInputBinding inflate = ButtonInputBinding.inflate(layoutInflater, viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogFragmentRejectBizu\u2026nflater, container, true)");
        this.binding = inflate;
        if (inflate != null) {
            // Gives the layout a reference to this dialog before the root view is returned.
            inflate.setFragment(this);
            ButtonInputBinding buttonInputBinding = this.binding;
            if (buttonInputBinding != null) {
                View view = buttonInputBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs here because binding is only set once onCreateView has returned.
        setAmountText();
        ButtonInputBinding buttonInputBinding = this.binding;
        if (buttonInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        buttonInputBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // passes the typed reason to the callback and closes the dialog
                ButtonInputBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                EditText reasonText = currentBinding.input;
                Intrinsics.checkNotNullExpressionValue(reasonText, "binding.etReason");
                // An empty field passes an empty string, and the text is neither trimmed nor
                // checked. The callback runs before dismiss, so the dialog is still showing while
                // it executes.
                onClickReject.invoke(reasonText.getText().toString());
                RejectReasonDialog.this.dismiss();
            }
        });
    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are dropped only after the base class has torn down its view.
        clearCachedViews();
    }
}
