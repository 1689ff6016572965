package app.remote.data

import app.errordata.BaseResult

/**
 * Downloads a file, in the suspend form that OfficeRepositoryImpl calls (RemoteFileSource.java is
 * the compiled form). Both success and failure come back wrapped in BaseResult rather than thrown.
 */
interface RemoteFileSource {
    suspend fun fetchFile(url: String): BaseResult<ByteArray>
}
