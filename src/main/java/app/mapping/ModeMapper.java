/*
 * Converts a PermissionRequest2 into a ReinforcementPermission. Each of four request subtypes maps
 * to the INSTANCE singleton of one reinforcement type.
 */
package app.mapping;

import app.permission.ReinforcementPermission;
import app.permission2.PermissionRequest2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ModeMapper {
	public static final ReinforcementPermission toMode(PermissionRequest2 permissionRequest2) {
		Intrinsics.checkNotNullParameter(permissionRequest2, "$this$transform");
		ReinforcementPermission mode;
		// The subtypes are checked in turn with instanceof; any other subtype throws
		// NoWhenBranchMatchedException, so a new request type fails until a branch is added here.
		if (permissionRequest2 instanceof PermissionRequest2.StorageRequest) {
			mode = app.permission.ReinforcementPermission.CameraReinforcement.INSTANCE;
		} else if (permissionRequest2 instanceof PermissionRequest2.LocationRequest) {
			mode = app.permission.ReinforcementPermission.LocationReinforcement.INSTANCE;
		} else if (permissionRequest2 instanceof PermissionRequest2.NotificationsRequest) {
			mode = app.permission.ReinforcementPermission.NotificationReinforcement.INSTANCE;
		} else if (permissionRequest2 instanceof PermissionRequest2.FingerprintRequest) {
			mode = app.permission.ReinforcementPermission.BiometricReinforcement.INSTANCE;
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return mode;
	}
}
