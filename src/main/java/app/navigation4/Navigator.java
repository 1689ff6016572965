/*
 * Gathers the app's entry points for opening features and transfer screens behind one shared
 * instance. Several methods forward to another navigator or intent factory. openSendMoney() builds
 * its own Intent through startActivity(), and openLocalizedTransfer() fills in a transfer form
 * before handing it on.
 */
package app.navigation4;

import android.content.Context;
import android.content.Intent;

import app.torsalor.SytezaIntentFactory;
import app.common2.IxviRexNavigator;
import app.model5.TransferData;
import app.obvanix.TransferRequest;
import app.transfer.nav.TransferNavigator;
import app.transfer.navigation.InternalTransferNavigator;
import app.transfer2.TransferableAccount;
import app.transfer3.TransferState;
import app.upload.SytezaForm;

import com.braroto.sendmoney.presentation.activity.SendMoneyActivity;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;

public final class Navigator {

    public static final Navigator INSTANCE = new Navigator();

    // Applies the defaults of openFeature to every parameter whose bit is set in mask.
    public static void openFeatureDefault(Navigator navigator, Context context,
                                                       SytezaForm feature, boolean useFlow, int mask, Object marker) {
        if ((mask & 2) != 0) {
            feature = null;
        }

        if ((mask & 4) != 0) {
            useFlow = false;
        }

        navigator.openFeature(context, feature, useFlow);
    }


    /** openFeature with useFlow at its default, false. */
    public final void openFeature(Context context, SytezaForm form) {
        openFeature(context, form, false);
    }

    public final void openFeature(Context context, SytezaForm form, boolean useFlow) {
        SytezaIntentFactory.INSTANCE.startFromSource(context, form, useFlow);
    }

    public final void openIxviRexForm(Context context, TransferData formIxviRexVO) {
        IxviRexNavigator.instance.launchTransfer(context, formIxviRexVO);
    }

    public final void openSupportSection(Context context, TransferRequest model) {
        InternalTransferNavigator.instance.openInternalTransfer(context, model);
    }

    public final void openSendMoney(Context context, TransferableAccount transferable) {
        // The account is sent under the key "Source", and the receiving screen can read it only
        // under that same key.
        this.startActivity(context, SendMoneyActivity.class, new Pair<>("Source", transferable));
    }

    public final <T> void startActivity(Context context, Class<T> cls, Pair<String, TransferableAccount> extra) {
        Intent intent = new Intent(context, cls);
        // A null pair starts the activity with no extra.
        if (extra != null) {
            intent.putExtra(extra.getFirst(), extra.getSecond());
        }

        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Unit unit = Unit.INSTANCE;
        context.startActivity(intent);
    }

    public final void openLocalizedTransfer(Context context, TransferableAccount transfer, Locale locale) {
        TransferNavigator navigator = TransferNavigator.instance;
        // Every argument but locale takes its default value.
        TransferState.TransferForm form = new TransferState.TransferForm(null, null, "", null, false, "N", "", null, "", null, null, null, null, null, null, null, "", null, null, locale, null, null);
        // The account is set after the form is built and before openTransfer(), so the form that
        // is handed over already carries it.
        form.setAccount(transfer);
        Unit unit = Unit.INSTANCE;
        navigator.openTransfer(context, form);
    }
}
