package app.session.commands;

import usecases.UseCase3;

import app.banking.model.Result;
import app.session3.SessionStateStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.text.StringsKt;

/**
 * Reads the SWIFT code as a UseCase3 of String with empty parameters.
 */
public final class SwiftCodeCommand extends UseCase3<String, UseCase3.UseCaseEmpty> {
    public final SessionStateStore session;

    public SwiftCodeCommand(SessionStateStore sessionInterface) {
        super();
        Intrinsics.checkNotNullParameter(sessionInterface, "sessionInterface");
        this.session = sessionInterface;
    }

    @Override
    public Object execute(UseCase3.UseCaseEmpty o, Continuation continuation) {
        return readSwiftCode(o, continuation);
    }

    /**
     * Reads the SWIFT code from the session parameters; a missing or blank code gives an error result.
     */
    public Object readSwiftCode(UseCaseEmpty useCaseEmpty, Continuation<? super Result<String>> continuation) {
        Map params = session.getParams();
        Object obj;
        if (params != null) {
            if (!Boxing.boxBoolean(params.containsKey("SWIFT_CODE"))) {
                params = null;
            }
            if (params != null) {
                obj = params.get("SWIFT_CODE");
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // A SWIFT_CODE entry that is not a String is treated the same as a missing one.
        String str = (String) (!(obj instanceof String) ? null : obj);
        // Success only for a non-null String that isBlank rejects. Otherwise a Redirect result is
        // returned.
        Result result = str == null || StringsKt.isBlank(str) ? new Result.Redirect(null, 1, null) : new Result.Success<>(str);
        return result;
    }
}
