/*
 * Adapts app services to NetworkIntegrationInterface. The locale comes from LanguageManager, and
 * form storage uses EncryptedPreferences. Analytics events and the last-activity time go through
 * use cases that are fired without waiting for a result. Service type, release flag and version
 * are fixed answers. All collaborators arrive through the constructor and are held in final
 * fields, and nothing else is stored.
 */
package app.talratia;

import android.content.Context;

import analytics.CommandAnalyticsUseCase;
import app.date.LanguageManager;
import app.network.bridge.ServiceType;
import app.preferences2.EncryptedPreferences;
import app.session.usecase.SaveLastActivityTimeUC;
import usecases.UseCase3;
import app.userdata.LastTimeWrapper;
import kotlin.jvm.internal.Intrinsics;

import com.braroto.abancanetwork.utils.NetworkIntegrationInterface;

import java.util.Hashtable;

public final class NetworkIntegration implements NetworkIntegrationInterface {

    public final Context context;
    public final SaveLastActivityTimeUC saveLastActivityTimeUC;
    public final EncryptedPreferences encryptedPreferences;
    public final LanguageManager localeWrapper;
    public final CommandAnalyticsUseCase registerCommandEvent;

    public NetworkIntegration(Context context, SaveLastActivityTimeUC saveLastActivityTimeUC, EncryptedPreferences encryptedPreferences, LanguageManager localeWrapper, CommandAnalyticsUseCase registerCommandEvent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveLastActivityTimeUC, "saveLastActivityTimeUC");
        Intrinsics.checkNotNullParameter(encryptedPreferences, "encryptedPreferences");
        Intrinsics.checkNotNullParameter(localeWrapper, "localeWrapper");
        Intrinsics.checkNotNullParameter(registerCommandEvent, "registerCommandEvent");
        this.context = context;
        this.saveLastActivityTimeUC = saveLastActivityTimeUC;
        this.encryptedPreferences = encryptedPreferences;
        this.localeWrapper = localeWrapper;
        this.registerCommandEvent = registerCommandEvent;
    }

    @Override
    public String getAppLocale() {
        // Read again on every call, so a locale change is reflected the next time this is asked.
        String languageWrapper = this.localeWrapper.getActualLocale().toString();
        Intrinsics.checkNotNullExpressionValue(languageWrapper, "localeWrapper.getLocale().toString()");
        return languageWrapper;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public ServiceType getIDFieldName() {
        // Always the same service type, whatever the device or session.
        return ServiceType.NACTIVA;
    }

    @Override
    public boolean isRelease() {
        // Fixed at true, with no check of the build.
        return true;
    }

    @Override
    public void persistenceDeleteAll() {
        // Removes everything held in the encrypted preferences store, not just forms.
        this.encryptedPreferences.deleteAll();
    }

    @Override
    public void persistenceDeleteAllButResources() {
    }

    @Override
    public void persistenceDeleteForm(String formName) {
        this.encryptedPreferences.deleteForm(formName);
    }

    @Override
    public String persistenceGetForm(String formName) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        // Returns whatever EncryptedPreferences holds under this name.
        return this.encryptedPreferences.getForm(formName);
    }

    @Override
    public void persistenceStoreForm(String formName, String formText) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(formText, "formText");
        this.encryptedPreferences.storeForm(formName, formText);
    }

    @Override
    public void registrarEventoFlurry(String eventName, Hashtable<String, String> commandParams) {
        // A null event name registers nothing. A null commandParams table is passed into the event
        // as it is.
        if (eventName != null) {
            // The event's environment is its default, TECHNICAL; nothing waits for the result.
            this.registerCommandEvent.invoke(new CommandAnalyticsUseCase.CommandEvent(eventName, commandParams, analytics.tracking.AnalyticsMetric.Environment.TECHNICAL), result -> kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public void setLastActivityTime(long currentTime) {
        // Nothing waits for the result. The time is passed on unchanged, in whatever unit the
        // caller used.
        this.saveLastActivityTimeUC.invoke(new LastTimeWrapper(currentTime), result -> kotlin.Unit.INSTANCE);
    }

    @Override
    public String getAppVersion() {
        // A fixed string, not read from the package information.
        return "11.11.1";
    }
}
