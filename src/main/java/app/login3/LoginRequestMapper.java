/*
 * Static conversions between the app-to-app login models and their transfer objects. The request
 * becomes a DTO holding a flag string, the app name and the ids of its scopes. The response DTO
 * becomes a model that keeps only its url.
 */
package app.login3;

import com.braroto.app2app.data.remote.dto.LoginApp2AppRequestDTO;
import com.braroto.app2app.data.remote.dto.LoginApp2AppResponseDTO;

import app.data.mapper2.DtoMappersKt;
import app.info.AppInfoScope;
import loginapp.LoginApp2AppRequest;
import loginapp.LoginApp2AppResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Mapper for AppToApp request
 */
public final class LoginRequestMapper {

    @NotNull
    public static final LoginApp2AppRequestDTO toLoginRequestDto(@NotNull LoginApp2AppRequest transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        String accept = DtoMappersKt.toBooleanFlag(transform.getAccept());
        String appName = transform.getAppName();
        Iterable<AppInfoScope> appScopes = transform.getAppScopes();
        // The list is presized to the scope count when the Iterable is a Collection, otherwise to
        // 10. Ids keep the scopes' iteration order, and no scopes yield an empty list.
        ArrayList<String> scopeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appScopes, 10));
        for (AppInfoScope appScope : appScopes) {
            scopeIds.add(appScope.getId());
        }
        return new LoginApp2AppRequestDTO(accept, appName, scopeIds);
    }

    @NotNull
    public static final LoginApp2AppResponse fromLoginResponseDto(@NotNull LoginApp2AppResponseDTO transform) {
        Intrinsics.checkNotNullParameter(transform, "$this$transform");
        return new LoginApp2AppResponse(transform.getUrl());
    }
}
