/*
 * Activity-result contract that opens the denied-permission screen for one denial descriptor and
 * reports whether that screen finished with RESULT_OK.
 */
package app.permission.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.permission.PermissionDenialDescriptor;

import kotlin.collections.CollectionsKt;

import com.alnezo.presentation.activity.DeniedPermissionActivity;

import permission.MultiplePermissionResponse;

public final class PermissionDeniedContract extends ActivityResultContract<PermissionDenialDescriptor, Boolean> {
    @Override
    public Intent createIntent(Context context, PermissionDenialDescriptor permissionDenialDescriptor) {
        Intent intent = new Intent(context, DeniedPermissionActivity.class);
        // The descriptor goes in the response's second list, and the first list is left empty.
        intent.putExtra("PERMISSIONS_DENIED", new MultiplePermissionResponse(CollectionsKt.emptyList(), CollectionsKt.listOf(permissionDenialDescriptor)));
        return intent;
    }

    @Override
    public Boolean parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK, so a cancel (0) or any other code gives false.
        return Boolean.valueOf(i == -1);
    }
}
