package app.lists

import app.banking.model.Result
import office2.Office

/**
 * Repository of the offices lists, in the suspend form that OfficeRepositoryImpl implements
 * (ListRepository.java is the compiled form). Its callers name the calls fetchLists and
 * fetchFilteredLists.
 */
interface ListRepository {

    suspend fun getOffices(url: String, data: String): Result<List<Office>>

    suspend fun getSpecificOffice(url: String, data: String, filter: String): Result<List<Office>>

    suspend fun fetchLists(url: String, data: String): Result<List<Office>> = getOffices(url, data)

    suspend fun fetchFilteredLists(url: String?, data: String?, filter: String?): Result<List<Office>> =
        getSpecificOffice(url!!, data!!, filter!!)
}
