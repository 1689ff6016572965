/*
 * Exercises the receipt operations at use-case level with no screen. setUp logs in to a bank
 * server and wires an accounts repository over the app's network integration, and each use case is
 * built directly on that repository. The test alternates two helpers: operate turns a receipt into
 * the request the screens build and sends it, and receipts reads the debit's list back. Each
 * step's effect is checked before the next, and the order matters because each operation needs the
 * state the last one left: pending, then paid, then returned.
 */
package directdebits

import account.repository.RepositoryImpl
import android.app.Application
import app.accounts.network.AccountsApiImpl
import app.banking.model.Result
import app.banking.model.ViewState
import app.directdebit2.ReceiptOperation
import app.directdebit2.operationId
import app.directdebit2.reference
import app.directdebit2.temporalId
import app.directdebit2.typeNumber
import app.directdebit3.DirectDebit
import app.directdebit3.DirectDebitListRequest
import app.directdebit3.OperationReceiptRequest
import app.directdebit3.Receipt
import app.directdebit3.ReceiptListSource
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.AppPreferences
import app.preferences2.EncryptedPreferences
import app.receipt.cache.AccountCacheImpl
import app.usecase8.GetReceiptListUseCase
import app.usecase8.LoadDetailUseCase
import app.usecase8.UpdateOperationReceiptUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import receipt.mapper.ReceiptTransformers
import repository2.GPRepositoryImpl
import stubs.backend.BankServer

/**
 * A direct debit's receipt paid and then returned as the receipt screens ask for it: the receipt
 * detail's action (ReceiptTransformers.toDirectDebitRequest, as ReceiptViewModel builds it) sent as
 * the action screen's request (ReceiptDetailViewModel) through UpdateOperationReceiptUseCase; the
 * debit's receipt list then shows its state, and a second return is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptReturnTest {

    /**
     * Set by loggedIn in setUp and stopped in tearDown.
     */
    private lateinit var server: BankServer
    private lateinit var globalPosition: GPRepositoryImpl
    /**
     * Every use case in the test is built on this one instance.
     */
    private lateinit var repository: RepositoryImpl

    @Before
    fun setUp() = runBlocking {
        StandInLogin.startLanguage()
        server = StandInLogin.loggedIn()
        // Both repositories are given this same preferences object.
        val preferences = AppPreferences(EncryptedPreferences(RuntimeEnvironment.getApplication()))
        globalPosition = StandInLogin.globalPosition(preferences)
        repository = RepositoryImpl(AccountsApiImpl(NetworkIntegrationHolder.integration), AccountCacheImpl(), preferences)
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * Asserts that the list use case's final emission is Success, so a caller gets a list, or the
     * test fails with the state in its message.
     */
    private suspend fun receipts(account: String, debit: DirectDebit): List<Receipt> {
        val source = ReceiptListSource(account, debit.companyCode, debit.company, debit.directDebitId)
        val last = GetReceiptListUseCase(repository)(source).toList().last()
        assertTrue("state: $last", last is ViewState.Success)
        return (last as ViewState.Success).data.receipts
    }

    /**
     * Builds the request in two steps, as the screens do: the detail's action from
     * toDirectDebitRequest, then its fields copied into OperationReceiptRequest with the type
     * converted by toStatusType. The use case's Result is returned so the test can expect Success
     * or Failure.
     */
    private suspend fun operate(account: String, debit: DirectDebit, receipt: Receipt, operation: ReceiptOperation): Result<*> {
        val action = ReceiptTransformers.toDirectDebitRequest(receipt, account, debit.directDebitId, debit.companyCode, operation)
        val request = OperationReceiptRequest(action.accountId, action.operationId, action.reference, action.temporalId,
            ReceiptTransformers.toStatusType(action.type), action.typeNumber)
        return UpdateOperationReceiptUseCase(repository).run(request)
    }

    @Test
    fun aPaidReceiptIsReturned() = runBlocking {
        globalPosition.fetchGPv2()
        val account = globalPosition.getBankAccounts().first { it.accountAlias == "Cuenta Online" }.accountNumber
        val debits = LoadDetailUseCase(repository)(DirectDebitListRequest(account = account)).toList().last()
        val debit = (debits as ViewState.Success).data.directDebits.orEmpty().first { it.company == "ELECTRICA SA" }

        // single() also requires exactly one receipt, throwing otherwise.
        val receipt = receipts(account, debit).single()
        // Compared upper-cased, so the bank's capitalisation does not matter.
        assertEquals("PENDIENTE", receipt.descAdeudo.uppercase())

        // The receipt is paid first because the return below needs a paid receipt.
        assertTrue(operate(account, debit, receipt, ReceiptOperation.TalreLorOperation) is Result.Success)
        val paid = receipts(account, debit).single()
        assertEquals("PAGADO", paid.descAdeudo.uppercase())

        assertTrue(operate(account, debit, paid, ReceiptOperation.ReturnReceiptOperation) is Result.Success)
        assertEquals("DEVUELTO", receipts(account, debit).single().descAdeudo.uppercase())
        // The second return reuses the stale paid object, so the refusal can only come from the
        // bank's current state, not from any difference in the request.
        assertTrue(operate(account, debit, paid, ReceiptOperation.ReturnReceiptOperation) is Result.Failure)
    }
}
