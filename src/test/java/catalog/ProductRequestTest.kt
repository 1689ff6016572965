package catalog

import android.app.Application
import app.accounts.mapping.CatalogRepository
import app.banking.model.Result
import app.catalog.GetCatalogListRequest
import app.catalog.Product
import app.catalog.RequestProductRequest
import app.errordata.BaseResult
import app.mailbox.model.MailboxQueryRequest
import app.mailbox.remote.MailboxRemoteDataSource
import app.network.bridge.NetworkIntegrationHolder
import catalog.api.CatalogApiImpl
import kotlinx.coroutines.runBlocking
import login.StandInLogin
import mailbox.mapper.toQueryRequestDTO
import mailbox.mapper.toQueryResponseVO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import product.category.ProductType
import stubs.backend.BankServer

/** A product picked from the card catalogue and requested through the app's catalogue repository; the bank's answer arrives in the mailbox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRequestTest {

    private lateinit var server: BankServer
    private lateinit var catalog: CatalogRepository

    @Before
    fun setUp() = runBlocking {
        server = StandInLogin.loggedIn()
        catalog = CatalogRepository(CatalogApiImpl(NetworkIntegrationHolder.integration))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aRequestedProductIsAcknowledgedInTheMailbox() = runBlocking {
        val cards = catalog.fetchItems(GetCatalogListRequest(ProductType.CARD))
        assertTrue("catalogue: $cards", cards is Result.Success && cards.data.isNotEmpty())
        val product = (cards as Result.Success<List<Product>>).data.first()
        val requested = catalog.fetchText(RequestProductRequest(product.product, product.type))
        assertTrue("request: $requested", requested is Result.Success)
        val mailbox = MailboxRemoteDataSource(NetworkIntegrationHolder.integration)
        val page = (mailbox.queryMailbox(MailboxQueryRequest(pageNumber = 1).toQueryRequestDTO()) as BaseResult.Success).data.toQueryResponseVO()
        assertTrue(page.mailItems.map { it.content }.toString(), page.mailItems.any { it.content.orEmpty().contains(product.product) })
    }
}
