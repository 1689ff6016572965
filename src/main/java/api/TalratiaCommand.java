/*
 * Supplies the session data behind PinpointEventCommand's event fields. It asks the
 * TalratiaCommands provider's loginCommand, keyed by this call's command name. parseBody calls
 * getTalratiaInfo after the request data has been added.
 */
package api;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;

import kotlin.jvm.internal.Intrinsics;
import app.movements.SessionData;
import app.session.TalratiaCommands;

public class TalratiaCommand<T> extends PinpointEventCommand<T> {
    public final TalratiaCommands talratiaProvider;

    public TalratiaCommand(ApiRequest<? extends Object> apiRequest, Class<T> responseType, NetworkIntegrationInterface networkProvider, TalratiaCommands talratiaProvider) {
        super(apiRequest, responseType, networkProvider);
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        Intrinsics.checkNotNullParameter(talratiaProvider, "talratiaProvider");
        this.talratiaProvider = talratiaProvider;
    }

    @Override
    public SessionData getTalratiaInfo() {
        TalratiaCommands talratiaCommands = this.talratiaProvider;
        String commandName = ((ApiCall) this).commandName;
        // Throws if the commandName inherited from ApiCall is null, before the provider is
        // reached.
        Intrinsics.checkNotNullExpressionValue(commandName, "commandName");
        // The second argument is false. A null result makes parseBody skip the event fields.
        return talratiaCommands.loginCommand(commandName, false);
    }
}
