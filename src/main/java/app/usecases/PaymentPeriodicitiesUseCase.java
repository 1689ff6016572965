/*
 * Reads the session parameter map and turns the list stored under PERIODICIDADES_TRANSFERENCIAS
 * into code/description pairs, returned as Result.Success. When the map or a list under that key
 * is absent, it returns a Result.Redirect instead. The work runs synchronously, and the
 * continuation is never used.
 */
package app.usecases;

import app.banking.model.Result;
import app.session3.SessionStateStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import usecases.UseCase3;
import usecases.UseCase3.UseCaseEmpty;

public final class PaymentPeriodicitiesUseCase extends UseCase3 {

    public final SessionStateStore session;

    public PaymentPeriodicitiesUseCase(
            SessionStateStore sessionInterface) {
        super();
        Intrinsics.checkNotNullParameter(sessionInterface, "sessionInterface");
        this.session = sessionInterface;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // This raw-typed override casts to UseCaseEmpty; an argument of any other type throws
        // ClassCastException.
        return execute((UseCaseEmpty) params, continuation);
    }

    public Object execute(UseCaseEmpty params, Continuation<? super Result<? extends List<Pair<String, String>>>> continuation) {
        Map sessionParams = this.session.getParams();
        List periodicities = null;
        if (sessionParams != null) {
            Object value = sessionParams.get("PERIODICIDADES_TRANSFERENCIAS");
            List rawList;
            // A value of any type other than List is treated like a missing key and leads to the
            // redirect.
            if (value instanceof List) {
                rawList = (List)value;
            } else {
                rawList = null;
            }

            List source = rawList;
            if (rawList != null) {
                // The output list reuses the rawList variable, while source still points at the
                // input; its capacity is the input size.
                rawList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)rawList, 10));
                Iterator iterator = source.iterator();

                while(iterator.hasNext()) {
                    // Each element must be a Map whose CODIGO and DESCRIPCION values are Strings,
                    // or a ClassCastException is thrown. A missing value becomes an empty string,
                    // so {CODIGO: "M"} gives the pair ("M", "").
                    Map item = (Map)iterator.next();
                    String field = (String)item.get("CODIGO");
                    String description = "";
                    String code;
                    if (field != null) {
                        code = field;
                    } else {
                        code = "";
                    }

                    field = (String)item.get("DESCRIPCION");
                    if (field != null) {
                        description = field;
                    }

                    Pair pair = new Pair(code, description);
                    rawList.add(pair);
                }

                periodicities = rawList;
            }
        }

        // An empty list under the key still gives a Success with no pairs. A Redirect is produced
        // only when no list was found, and it is built with a null string argument.
        return (Result)(periodicities != null ? new Result.Success(periodicities) : new Result.Redirect((String)null, 1, null));
    }
}
