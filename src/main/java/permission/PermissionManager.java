/*
 * Inspects and requests Android runtime permissions and logs each request as a screen event. The
 * two query methods read the app's own PackageInfo and split its declared permissions by the
 * granted flag. CheckPermission first logs through requestPermissions, then runs a Dexter
 * single-permission check. That check's callbacks report a grant to the caller's function and a
 * denial to the lifecycle observer. The only shared state is the injected SendScreenUseCase.
 */
package permission;

import analytics.SendScreenUseCase;
import android.content.Context;
import android.content.pm.PackageInfo;
import app.permission.PermissionDenialDescriptor;
import app.permission.PermissionDenialKeys;
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import usecases.UseCase3;

/**
 * Permission manager to manage and show permissions requests.
 */
public final class PermissionManager {
    public final SendScreenUseCase registerScreenEvent;

    public PermissionManager(SendScreenUseCase registerScreenEvent) {
        Intrinsics.checkNotNullParameter(registerScreenEvent, "registerScreenEvent");
        this.registerScreenEvent = registerScreenEvent;
    }

    /**
     * Lists the requested permissions whose granted bit is clear, in requestedPermissions order.
     * An app that declares no permissions makes the null check on the array throw.
     */
    public final List<String> getNotGrantedPermissions(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            List<String> list = new ArrayList<>();
            // Flag 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions and
            // requestedPermissionsFlags. GetPackageInfo's checked NameNotFoundException is passed
            // on through rethrow.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            Intrinsics.checkNotNullExpressionValue(pi, "context.packageManager.g\u2026eManager.GET_PERMISSIONS)");
            String[] strArr = pi.requestedPermissions;
            Intrinsics.checkNotNullExpressionValue(strArr, "pi.requestedPermissions");
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                // Bit 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED. Both arrays share indexes, so
                // entry i of each describes the same permission.
                if ((pi.requestedPermissionsFlags[i] & 2) == 0) {
                    String str = pi.requestedPermissions[i];
                    Intrinsics.checkNotNullExpressionValue(str, "pi.requestedPermissions[i]");
                    list.add(str);
                }
            }
            return list;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Mirror of getNotGrantedPermissions that keeps the entries whose granted bit is set. Together
     * the two methods partition requestedPermissions.
     */
    public final List<String> getGrantedPermissions(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            List<String> list = new ArrayList<>();
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            Intrinsics.checkNotNullExpressionValue(pi, "context.packageManager.g\u2026eManager.GET_PERMISSIONS)");
            String[] strArr = pi.requestedPermissions;
            Intrinsics.checkNotNullExpressionValue(strArr, "pi.requestedPermissions");
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                if ((pi.requestedPermissionsFlags[i] & 2) != 0) {
                    String str = pi.requestedPermissions[i];
                    Intrinsics.checkNotNullExpressionValue(str, "pi.requestedPermissions[i]");
                    list.add(str);
                }
            }
            return list;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Logs one screen event per descriptor, named "PermisoSolicitar" followed by the key from
     * PermissionDenialKeys. Descriptors with no key are skipped, and each event's result is
     * ignored.
     */
    public final void requestPermissions(PermissionDenialDescriptor... permisos) {
        Iterator it = ArraysKt.asList(permisos).iterator();
        while (it.hasNext()) {
            String eventName = PermissionDenialKeys.INSTANCE.keyOf((PermissionDenialDescriptor) it.next());
            if (eventName != null) {
                this.registerScreenEvent.invoke(new SendScreenUseCase.ScreenParams("PermisoSolicitar" + eventName), result -> Unit.INSTANCE);
            }
        }
    }

    public final void checkPermission(Context context, final PermissionDenialDescriptor permissionVO, final PermissionLifecycleObserver observer, final Function1<? super Boolean, Unit> isGranted) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionVO, "permissionVO");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(isGranted, "isGranted");
        // Logging happens before the check, so an event is sent even when the permission is
        // already granted.
        requestPermissions(permissionVO);
        Dexter.withContext(context).withPermission(permissionVO.getPermission()).withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                Intrinsics.checkNotNullParameter(permissionDeniedResponse, "permissionDeniedResponse");
                // A denial is handed to the observer with the same descriptor, and isGranted is
                // not called in this case.
                observer.requestPermission(permissionVO);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continuing the token lets the system dialog proceed without a custom rationale
                // screen.
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                }
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                // Only the granted path invokes the callback, and always with true.
                isGranted.invoke(true);
            }
        }).check();
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler lets any Throwable
        // through. The cast is erased and the original exception propagates unchanged. Callers
        // write throw rethrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
