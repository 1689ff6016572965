package offices

import android.app.Application
import android.os.Looper
import app.banking.model.Result
import app.offices.GetOfficesUseCase
import app.offices.GetSpecificOfficeUC
import office2.Office
import office2.OfficeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BankServer

/**
 * The offices as the app's module (app.di5) gives their use cases: the bank's offices file is
 * downloaded (RemoteFileSourceImpl), kept in the offices database (OfficeLocalDataSource) and read
 * through OfficeRepositoryImpl: all offices in a language, then one office by its code; an unknown
 * code is a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficeSearchTest {

    private val server = BankServer.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theOfficesComeFromTheBanksFileAndOneIsFoundByItsCode() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(app.di5.module)
        }.koin
        val url = "http://127.0.0.1:${server.port()}/centros.sqlite"

        val all = await<List<Office>> { done ->
            koin.get<GetOfficesUseCase>()(GetOfficesUseCase.Params().apply { this.url = url; lang = "es" }, done)
        }
        assertEquals(listOf("Barcelona Eixample", "Madrid Centro", "Valencia Cajero"), (all as Result.Success).data.map { it.name })

        val office = (await<Office> { done ->
            koin.get<GetSpecificOfficeUC>()(GetSpecificOfficeUC.Params("0002", url, "es"), done)
        } as Result.Success).data
        assertEquals("Barcelona Eixample", office.name)
        assertEquals(OfficeType.MixedKind, office.type)
        assertEquals("Lunes a viernes de 8:30 a 14:00 y jueves de 16:30 a 19:00", office.openingString)

        val madrid = (all.data.single { it.code == "0001" })
        assertTrue(madrid.openingRichString!!, madrid.openingRichString!!.contains("<a href=\"https://www.bank.example/mobile/horarios\""))

        val unknown = await<Office> { done ->
            koin.get<GetSpecificOfficeUC>()(GetSpecificOfficeUC.Params("9999", url, "es"), done)
        }
        assertTrue("$unknown", unknown is Result.Failure)
    }

    /** Runs a use case whose answer comes on the main thread (the download's and the use case's callbacks). */
    private fun <T> await(start: ((Result<T>) -> Unit) -> Unit): Result<T> {
        var result: Result<T>? = null
        start { result = it }
        val deadline = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return result ?: error("no answer")
    }
}
