/*
 * Starts IxviRexActivity through the shared instance, with an optional TransferData extra.
 * launchTransfer wraps the data in a key/value pair, and launch turns that pair into an intent
 * extra, adds FLAG_ACTIVITY_CLEAR_TOP and starts the activity from the given context.
 */
package app.common2;

import android.content.Context;
import android.content.Intent;

import com.braroto.sendmoney_ixvirex.presentation.activity.IxviRexActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import app.model5.TransferData;

public final class IxviRexNavigator {
	public static final IxviRexNavigator instance = new IxviRexNavigator();

	/**
	 * A null transferData starts IxviRexActivity with no extra. Otherwise the data is sent under
	 * the key BUNDLE_FORM.
	 */
	public final void launchTransfer(Context context, TransferData transferData) {
		Intrinsics.checkNotNullParameter(context, "context");
		launch(context, IxviRexActivity.class, (transferData != null) ? new Pair("BUNDLE_FORM", transferData) : null);
	}

	/**
	 * Works for any target class; the pair's first value becomes the extra's key, and a null pair
	 * adds no extra.
	 */
	public final <T> void launch(Context context, Class<T> cls, Pair<String, ? extends TransferData> pair) {
		Intent intent = new Intent(context, cls);
		if (pair != null) {
			intent.putExtra(pair.getFirst(), pair.getSecond());
		}
		// FLAG_ACTIVITY_CLEAR_TOP
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Unit unit = Unit.INSTANCE;
		context.startActivity(intent);
	}

}
