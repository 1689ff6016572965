/*
 * Handles permission-reinforcement deeplinks by opening a permissions screen for one of four
 * requests. createDeeplinkMatchers registers four paths, each tied to a match code from 901 to 904
 * and the SESSION screen, and isAllowed and onDeeplinkEvent resolve an incoming URI through
 * getUriMatcher to the same codes, so the code numbers in all three methods must stay in step.
 * isAllowed checks current state (the notification setting, the fingerprint-login preference, or
 * the list of permissions not granted), and onDeeplinkEvent then starts
 * ReinforcementPermissionsActivity on the activity that the ActivityTracker reports as current.
 */
package app.permissions;

import usecases.NotificationPermissionUseCase;
import usecases.UseCase3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alnezo.presentation.activity.ReinforcementPermissionsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import app.session.ActivityTracker;
import app.security2.SecurityPreferencesStore;
import permission.PermissionManager;

import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;

import app.permission2.Permission;
import app.permission2.PermissionRequest2;

import app.collections.CollectionUtils;

public final class ReinforcementPermissionsHandler extends DeeplinkManager {
    public final Context applicationContext;
    public final ActivityTracker activityProvider;
    public final PermissionManager permissionManager;
    public final SecurityPreferencesStore permissionPreference;
    public final NotificationPermissionUseCase areNotificationsEnabledUseCase;

    public ReinforcementPermissionsHandler(Context applicationContext, ActivityTracker activityProvider,
                                           PermissionManager permissionManager, SecurityPreferencesStore permissionPreference,
                                           NotificationPermissionUseCase areNotificationsEnabledUC) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        Intrinsics.checkNotNullParameter(permissionPreference, "permissionPreference");
        Intrinsics.checkNotNullParameter(areNotificationsEnabledUC, "areNotificationsEnabledUC");

        this.applicationContext = applicationContext;
        this.activityProvider = activityProvider;
        this.permissionManager = permissionManager;
        this.permissionPreference = permissionPreference;
        this.areNotificationsEnabledUseCase = areNotificationsEnabledUC;
    }

    @Override
    public List<DeeplinkConf> createDeeplinkMatchers() {
        // Each entry pairs a path under "permisos" with the code the switches below match on; a
        // new path needs a new code handled in both switches.
        return CollectionUtils.listOf(new DeeplinkConf("permisos", "/refuerzo/notificaciones", 901, CollectionUtils.listOf(DeeplinkScreen.SESSION)), new DeeplinkConf("permisos", "/refuerzo/biometria", 902, CollectionUtils.listOf(DeeplinkScreen.SESSION)), new DeeplinkConf("permisos", "/refuerzo/camara", 903, CollectionUtils.listOf(DeeplinkScreen.SESSION)), new DeeplinkConf("permisos", "/refuerzo/localizacion", 904, CollectionUtils.listOf(DeeplinkScreen.SESSION)));
    }

    // A deeplink is only allowed while the permission it asks for is still missing
    @Override
    public boolean isAllowed(DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        // Fetched for every request, though only the storage and location cases read it.
        List<String> notGrantedPermissions = this.permissionManager.getNotGrantedPermissions(this.applicationContext);
        boolean allowed = true;
        // A URI that matches none of the four codes falls through to false.
        switch (getUriMatcher().match(deeplinkEvent.getOriginUri())) {
            case 901:
                // Notifications case: true while notifications are off; once they are on, the
                // break leads to false.
                if (!this.areNotificationsEnabledUseCase.isNotificationEnabled(new UseCase3.UseCaseEmpty())) {
                    return allowed;
                }
                break;
            case 902:
                // Fingerprint case: true while fingerprint login is not enabled in the stored
                // preferences, false otherwise.
                if (!this.permissionPreference.isFingerprintLoginEnabled()) {
                    return allowed;
                }
                break;
            case 903:
                // Storage case: true only while the storage permission name is in the not-granted
                // list; the location case below does the same with the location permission.
                return notGrantedPermissions.contains(Permission.StoragePermission.INSTANCE.getPermissionName());
            case 904:
                return notGrantedPermissions.contains(Permission.LocationPermission.INSTANCE.getPermissionName());
        }
        return false;
    }

    @Override
    public boolean onDeeplinkEvent(DeeplinkRequest deeplinkEvent) {
        Intrinsics.checkNotNullParameter(deeplinkEvent, "deeplinkEvent");
        // Returns true even for a URI with no matching code, in which case no screen is started.
        switch (getUriMatcher().match(deeplinkEvent.getOriginUri())) {
            case 901:
                startPermissionsActivity(PermissionRequest2.NotificationsRequest.INSTANCE);
                break;
            case 902:
                startPermissionsActivity(PermissionRequest2.FingerprintRequest.INSTANCE);
                break;
            case 903:
                startPermissionsActivity(PermissionRequest2.StorageRequest.INSTANCE);
                break;
            case 904:
                startPermissionsActivity(PermissionRequest2.LocationRequest.INSTANCE);
                break;
        }
        return true;
    }

    /**
     * Does nothing when there is no current activity. The request is sent under the "PERMISSION"
     * extra key, and "FROM_DEEPLINK" tells the screen to report the customer's choice to the bank.
     */
    public final void startPermissionsActivity(PermissionRequest2 permission) {
        // The tracker may report no activity, and the intent needs one both as its Context and to
        // call startActivity on.
        Activity activity = currentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, ReinforcementPermissionsActivity.class);
            intent.putExtra("PERMISSION", permission);
            intent.putExtra("FROM_DEEPLINK", true);
            Unit unit = Unit.INSTANCE;
            activity.startActivity(intent);
        }
    }

    public final Activity currentActivity() {
        return this.activityProvider.getCurrentActivity();
    }
}
