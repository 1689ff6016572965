package app.offices.datasource

import app.errordata.BaseResult
import com.braroto.core2.data.model.EmptyResponseDTO
import office.OfficeInfo

/**
 * Office storage, under the parameter names that OfficeRepositoryImpl passes (OfficeDataSource.java
 * is the compiled form). The data argument is the language of the returned office rows.
 */
interface OfficeDataSource {
    fun saveOffices(offices: ByteArray): BaseResult<EmptyResponseDTO>

    fun getOfficesByCode(code: String, data: String): BaseResult<List<OfficeInfo>>

    fun isCacheExpired(url: String): Boolean

    fun isUrlCached(url: String): Boolean

    fun getOffices(data: String): BaseResult<List<OfficeInfo>>
}
