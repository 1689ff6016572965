/*
 * Supplies the session data for PinpointEventCommand's event fields from the provider's in-session
 * command, keyed by this call's command name. parseBody calls getTalratiaInfo after the request
 * data has been added.
 */
package api;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;

import kotlin.jvm.internal.Intrinsics;
import app.movements.SessionData;
import app.session.TalratiaCommands;

public class TalratiaSecureCommand<T> extends PinpointEventCommand<T> {
    public final TalratiaCommands talratiaProvider;

    public TalratiaSecureCommand(ApiRequest<? extends Object> apiRequest, Class<T> responseType, NetworkIntegrationInterface networkProvider, TalratiaCommands talratiaProvider) {
        super(apiRequest, responseType, networkProvider);
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        Intrinsics.checkNotNullParameter(talratiaProvider, "talratiaProvider");
        this.talratiaProvider = talratiaProvider;
    }

    @Override
    public SessionData getTalratiaInfo() {
        TalratiaCommands talratiaCommands = this.talratiaProvider;
        // The cast only reaches the commandName field that ApiCall holds.
        String commandName = ((ApiCall) this).commandName;
        // Throws here if commandName is null, so the provider is never called with null.
        Intrinsics.checkNotNullExpressionValue(commandName, "commandName");
        // static default-arguments variant; mask 2 leaves the flag at its default value
        return TalratiaCommands.inSessionCommand$default(talratiaCommands, commandName, false, 2, null);
    }
}
