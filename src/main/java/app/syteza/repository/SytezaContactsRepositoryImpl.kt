package app.syteza.repository

import app.api.contracts.AccountListSource
import app.banking.model.Result
import app.syteza.SytezaContactCache
import app.syteza.SytezaContactListService
import app.syteza.contacts2.SytezaContactPref
import app.data.mapper2.toTimeoutOnlyResult
import app.errordata.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SytezaContactsRepositoryImpl(
    private val sytezaPreferencesDataSourceInterface: SytezaContactCache,
    private val remoteSytezaQuery: SytezaContactListService
) : AccountListSource {

    /**
     * Returns the cached contacts flagged hasSyteza, plus the input contacts missing from the cache
     * when compared by equals.
     */
    override suspend fun partitionAccounts(accountList: List<SytezaContactPref>): Result<Pair<List<SytezaContactPref>, List<SytezaContactPref>>> {
        val cachedContacts = sytezaPreferencesDataSourceInterface.contacts
        val accountSyteza = cachedContacts.filter { it.hasSyteza }
        val accountSinOperar = accountList.subtractContacts(cachedContacts)
        return Result.Success(Pair(accountSyteza, accountSinOperar))
    }

    override suspend fun observeAccounts(accountList: List<SytezaContactPref>): Flow<Result.Success<List<SytezaContactPref>>> {
        // Re-emits each value of executeStaggeredList unchanged.
        return flow {
            executeStaggeredList(accountList).collect { value ->
                emit(value)
            }
        }
    }

    /**
     * removeAll drops every element equal to any in other, duplicates included. The receiver is
     * copied first, so it stays unchanged.
     */
    fun List<SytezaContactPref>.subtractContacts(other: List<SytezaContactPref>): List<SytezaContactPref> {
        return toMutableList().apply { removeAll(other) }
    }

    suspend fun executeStaggeredList(accountList: List<SytezaContactPref>): Flow<Result.Success<List<SytezaContactPref>>> = flow {

        // copy each contact with its phone passed through sanitize()
        val sanitizedList = accountList.map {
            it.copy(it.name, it.prefix, it.phone.sanitize(), it.timestamp, it.hasSyteza, it.hasPreviousPrefix)
        }

        // this calls the contact list operation
        val result = remoteSytezaQuery.fetchContacts(sanitizedList)

        if (result is BaseResult.Success) {

            val response = result.data

            // extract the phones only
            val resultList = response.contactListResponse.map { it.phone }
            // Matches against the accountList phones as sent, sanitized. A phone repeated in the
            // response emits its contacts again, and phones with no match emit nothing.
            resultList.forEach { phone ->
                // filter the original accounts by the result phone and emit marked copies of them
                accountList.filter { it.phone.sanitize() == phone }.map { it.copy(it.name, it.prefix, it.phone, System.currentTimeMillis(), true, it.hasPreviousPrefix) }.let { list ->
                    // if list is not empty
                    if(list.isNotEmpty()) {
                        emit(Result.Success(list))
                    }
                }
            }

            // 1. mark the accounts returned by the operation
            val markedAccounts = accountList.markSelected(resultList)

            // 2. store the marked accounts
            sytezaPreferencesDataSourceInterface.contacts = markedAccounts

        } else if (result is BaseResult.Failure) {
            // On failure the flow completes without emitting, and the cache keeps its previous
            // contents.
            result.error?.toTimeoutOnlyResult()
        }
    }

    // strips spaces and dashes from the phone
    private fun String.sanitize(): String {
        return this.replace(" ", "")
            .replace("-", "")
    }

    // 'marks' the accounts retrieved by the operation
    private fun List<SytezaContactPref>.markSelected(result: List<String>): List<SytezaContactPref> =
        result.forEach { phone ->
            filter { it.phone.sanitize() == phone }.forEach {
                // filter copies only the list, so these flags are set on the contacts themselves.
                // The receiver list is returned with them.
                it.hasSyteza = true
                it.timestamp = System.currentTimeMillis()
            }
        }.let {
            this
        }
}
