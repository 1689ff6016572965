/*
 * Remote contract for four user calls: create a user, configure one, an init call that takes no
 * request, and download a photo. Each one except init takes its own request object. Each is a
 * Kotlin suspend-style method that returns either its result or the suspension marker, and reports
 * its DTO wrapped in BaseResult through the continuation.
 */
package app.syteza;

import app.evririx.SytezaConfigureUserRequest;
import app.evririx.SytezaDownloadPhotoRequest;
import app.evririx.SytezaNewUserRequest;
import app.errordata.BaseResult;
import com.braroto.sendmoney_syteza.data.remote.dto.SytezaInitResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.ConfigureUserSytezaResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.DownloadPhotoSytezaResultDTO;
import com.braroto.sendmoney_syteza.data.remote.dto.NewUserSytezaResultDTO;
import kotlin.coroutines.Continuation;

public interface SytezaService {
    Object createUser(SytezaNewUserRequest sytezaNewUserRequest, Continuation<? super BaseResult<NewUserSytezaResultDTO>> continuation);

    Object configureUser(SytezaConfigureUserRequest sytezaConfigureUserRequest, Continuation<? super BaseResult<ConfigureUserSytezaResultDTO>> continuation);

    Object initSyteza(Continuation<? super BaseResult<SytezaInitResultDTO>> continuation);

    Object downloadPhoto(SytezaDownloadPhotoRequest sytezaDownloadPhotoRequest, Continuation<? super BaseResult<DownloadPhotoSytezaResultDTO>> continuation);
}
