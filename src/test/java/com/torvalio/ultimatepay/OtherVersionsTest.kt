package com.torvalio.ultimatepay

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lorrodex.ussdlibrary.USSDController
import com.torvalio.ultimatepay.data.repositories.MobileMoneyRepository
import com.torvalio.ultimatepay.data.sources.AirtelMoneyService
import com.torvalio.ultimatepay.data.sources.MVolaService
import com.torvalio.ultimatepay.data.sources.OrangeMoneyService
import com.torvalio.ultimatepay.data.sources.UssdService
import com.torvalio.ultimatepay.domain.models.OperatorFactory
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.usecases.SendMoneyUseCase
import com.torvalio.ultimatepay.util.EOperator
import com.torvalio.ultimatepay.util.OperatorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The operator services that only the other-version screens reach (withdraw, pay by number). */
@RunWith(RobolectricTestRunner::class)
class OtherVersionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ussd = UssdService(app)
    private val airtel = AirtelMoneyService(app, ussd)
    private val orange = OrangeMoneyService(app, ussd)
    private val mvola = MVolaService(app, ussd)
    private val dialer = USSDController.getInstance(app)

    @After
    fun resetAccount() {
        dialer.balance = 1_000_000
        dialer.cancel()
    }

    @Test
    fun operatorCodes() {
        assertEquals(listOf("2", "1", "3", "3", "1"), listOf("0321234567", "0331234567", "0341234567", "381234567", "0391234567").map { OperatorUtils.getOperatorCode(it) })
        assertEquals(listOf("1", "2"), listOf("0321234567", "0331234567").map { OperatorUtils.getOperatorCode(it, EOperator.ORANGE) })
        assertEquals("1", OperatorUtils.getOperatorCode("0"))
    }

    /** The code that the dialer got, as its refusal names it. */
    private fun dialed(send: ((String) -> Unit) -> Unit): String {
        var reply = ""
        send { reply = it }
        return reply.removePrefix("Service ").removeSuffix(" indisponible")
    }

    @Test
    fun withdrawAndTransferCodes() {
        assertEquals("*436*4*331234567*5000*2#", dialed { airtel.withDrawMoney("0331234567", "5000", 0, it) {} })
        assertEquals("#144*8*0321234567*0321234567*5000#", dialed { orange.withDrawMoney("0321234567", "5000", 0, it) {} })
        assertEquals("#111*1*3*0341234567*5000#", dialed { mvola.withDrawMoney("0341234567", "5000", 0, it) {} })
        assertEquals("*436*2#", dialed { airtel.sendMoney("0331234567", "5000", true, "up", 0, it) {} })
        assertEquals("#144*1*1*0321234567*0321234567*5000*1#", dialed { orange.sendMoney("0321234567", "5000", true, "up", 0, it) {} })
        assertEquals("#144*1*3*0341234567*5000#", dialed { orange.sendMoney("0341234567", "5000", false, "up", 0, it) {} })
    }

    private fun replies(sender: String, pin: String): List<PaymentResult> = runBlocking {
        val useCase = SendMoneyUseCase(MobileMoneyRepository(OperatorFactory(airtel, orange, mvola)))
        val results = mutableListOf<PaymentResult>()
        val job = launch(Dispatchers.Unconfined) { useCase("0321234567", sender, "5000", false).toList(results) }
        dialer.send(pin, object : USSDController.CallbackMessage { override fun responseMessage(message: String) = Unit })
        job.cancel()
        results
    }

    @Test
    fun sendMoneyUseCaseClassifiesTheReplies() {
        val (prompt, outcome) = replies("0341234567", "1234")
        assertEquals(5000.0, (prompt as PaymentResult.Intermediate).info.amount, 0.0)
        assertEquals(PaymentResult.Success, outcome)
        dialer.balance = 10
        assertTrue(replies("0341234567", "1234")[1] is PaymentResult.Error)
        // the Airtel menu is refused by the network: nothing to report
        assertTrue(replies("0331234567", "1234").isEmpty())
    }
}
