/*
 * Bottom sheet listing payment alternatives. onCreateView inflates the list binding and stores it
 * before calling initView, which relies on it to fill the RecyclerView with one default and one
 * extended retry policy and to wire two clicks. One click closes the sheet; the other opens the
 * more-info URL and then notifies the caller. The caller's onAlternativeSelected is handed to the
 * adapter together with the list.
 */
package payment.alternatives;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.view.binding.ListBinding;

import app.payment5.PaymentAlternativeAdapter;

import app.ui.base.BaseBottomSheetFragment;

import app.payment.model.RetryPolicy;

import resources.Strings;

import app.collections.CollectionUtils;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentAlternativesSheet extends BaseBottomSheetFragment {

    public ListBinding binding;
    public final Function0<Unit> onClickedNeedMoreInfo;
    public final Function1<RetryPolicy, Unit> onAlternativeSelected;

    public HashMap viewCache;

    public PaymentAlternativesSheet(Function1<? super RetryPolicy, Unit> onAlternativeSelected,
                                    Function0<Unit> onClickedNeedMoreInfo) {
        super();
        Intrinsics.checkNotNullParameter(onAlternativeSelected, "onAlternativeSelected");
        Intrinsics.checkNotNullParameter(onClickedNeedMoreInfo, "onClickedNeedMoreInfo");
        // Dropping the wildcard is sound: a function that accepts any supertype of RetryPolicy
        // also accepts RetryPolicy.
        this.onAlternativeSelected =
                (Function1<RetryPolicy, Unit>) onAlternativeSelected;
        this.onClickedNeedMoreInfo = onClickedNeedMoreInfo;
    }

    public final Function0<Unit> getOnClickedNeedMoreInfo() {
        return onClickedNeedMoreInfo;
    }

    public final void initView() {
        ListBinding bindings = binding;
        // binding is only set in onCreateView, so calling initView earlier throws
        // UninitializedPropertyAccessException, and the throw null that follows is never reached.
        if (bindings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = bindings.paymentsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The list is fixed: DefaultRetryPolicy first and ExtendedRetryPolicy second, in the order
        // the adapter receives them.
        recyclerView.setAdapter(new PaymentAlternativeAdapter(
                CollectionUtils.asList(new RetryPolicy[]{new RetryPolicy.DefaultRetryPolicy(),
                        new RetryPolicy.ExtendedRetryPolicy()}),
                onAlternativeSelected));

        bindings.ivImageEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismiss();
            }
        });

        bindings.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The view intent is started before the callback runs, and unlike the ivImageEmpty
                // click, this one does not dismiss the sheet.
                startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(getString(Strings.more_info_url))));
                getOnClickedNeedMoreInfo().invoke();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own layout inflater; the assignment to binding must come
        // before initView.
        ListBinding inflated = ListBinding.inflate(getLayoutInflater());
        binding = inflated;
        initView();
        return inflated.getRoot();
    }

    @Override
    public void clearCachedViews() {
        // viewCache can be null, so it is only cleared when present.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

}
