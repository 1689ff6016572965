/*
 * Reads and answers documentation request DOC001 against the BankServer through the upload's use
 * cases. GetDetailUseCase first finds the request REQUESTED as a payroll, with three items in its
 * first document. A file delivered for the first item is turned into an upload request by
 * DocumentMappers.toUploadRequest and sent with GetListUseCase. A second read must then find the
 * request PENDING_VALIDATE. Each use case answers with a flow whose last ViewState is the one
 * checked.
 */
package upload

import android.app.Application
import app.banking.model.ViewState
import app.document3.DocumentStatus
import app.document3.DocumentType
import app.document3.SyriRexDocument
import app.document3.SyriRexDocumentation
import app.enummap.DocumentMappers
import app.network.bridge.NetworkIntegrationHolder
import app.preferences2.EncryptedPreferences
import app.signature.SignedDocumentStorage
import app.syrirex.SyriRexRepositoryImpl
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import network.syrirex.SyriRexDocumentationApi
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import query.usecase.GetDetailUseCase
import query.usecase.GetListUseCase
import stubs.backend.BankServer

/**
 * The document upload's documentation as the upload screen's use cases handle it (GetDetailUseCase
 * and GetListUseCase over SyriRexRepositoryImpl, mapped by DocumentMapper and DocumentMappers): a
 * payroll request asked for, an uploaded file delivered for it, then the request awaits validation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentationUploadTest {

    private lateinit var server: BankServer
    private lateinit var store: SyriRexRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        // The documentation's dates are parsed through DateFormatter, which reads Koin.
        StandInLogin.startLanguage()
        server = StandInLogin.loggedIn()
        store = SyriRexRepositoryImpl(
            SyriRexDocumentationApi(NetworkIntegrationHolder.integration),
            SignedDocumentStorage(EncryptedPreferences(RuntimeEnvironment.getApplication()))
        )
    }

    @After
    fun tearDown() {
        server.stop()
        // Koin's global context outlives the test, so stopping it here pairs with startLanguage in
        // setUp.
        stopKoin()
    }

    @Test
    fun aDeliveredPayrollLeavesTheRequestAwaitingValidation() = runBlocking {
        val requested = documentation()
        assertEquals(DocumentStatus.REQUESTED, requested.documentState)
        assertEquals(DocumentType.PAYROLL, requested.documentType)
        assertEquals(3, requested.documents.first().items.size)

        val item = requested.documents.first().items.first()
        // The delivered file reuses the first requested item's documentItemType and sequence.
        val delivered = SyriRexDocument("F1", "nomina.pdf", item.documentItemType, item.sequence, true)
        val request = DocumentMappers.toUploadRequest(requested, API_ID, setOf(delivered), requested.documentSubtype)
        // last() collects the flow to its end, so only the final state is asserted.
        val answer = GetListUseCase(store).invoke(request).last()
        assertTrue("associate: $answer", answer is ViewState.Success)

        // documentation() reads the request again from the server rather than reusing the earlier
        // answer.
        assertEquals(DocumentStatus.PENDING_VALIDATE, documentation().documentState)
    }

    /**
     * If the last state is anything other than Success, this cast throws a ClassCastException and
     * the test fails.
     */
    private suspend fun documentation() =
        (GetDetailUseCase(store).invoke(API_ID).last() as ViewState.Success<SyriRexDocumentation>).data

    private companion object {
        const val API_ID = "DOC001"
    }
}
