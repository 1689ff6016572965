/*
 * Reports synchronously whether the app's notifications are enabled, as read from
 * NotificationManagerCompat.
 */
package usecases;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationPermissionUseCase extends UseCase2<Boolean, UseCase3.UseCaseEmpty> {
    public final NotificationManagerCompat notificationManager;

    public NotificationPermissionUseCase(NotificationManagerCompat notificationManager) {
        super();
        this.notificationManager = notificationManager;
    }

    @Override
    public Boolean execute(UseCase3.UseCaseEmpty params) {
        // Overrides execute rather than run, so UseCase2's run and invoke both reach this method;
        // the params are ignored.
        return isNotificationEnabled(params);
    }

    public Boolean isNotificationEnabled(UseCase3.UseCaseEmpty params) {
        return notificationManager.areNotificationsEnabled();
    }
}
