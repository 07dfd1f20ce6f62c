/*
 * Exercises the operator services and use cases behind withdraw and pay-by-number against the
 * singleton USSDController, which answers dialed codes and keeps a balance. All three services
 * share one UssdService. Tests either read back the code a service dialed from the dialer's
 * refusal text, or collect the PaymentResult flow a use case emits while the dialer is sent a
 * secret code. Because the controller is process-wide, resetAccount restores its balance and
 * cancels any open session after every test.
 */
package com.torvalio.ultimatepay

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lorrodex.ussdlibrary.USSDController
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource
import com.torvalio.ultimatepay.data.repositories.DeviceRepository
import com.torvalio.ultimatepay.data.repositories.MobileMoneyRepository
import com.torvalio.ultimatepay.data.repositories.TransactionRepository
import com.torvalio.ultimatepay.data.sources.AirtelMoneyService
import com.torvalio.ultimatepay.data.sources.DeviceService
import com.torvalio.ultimatepay.data.sources.MVolaService
import com.torvalio.ultimatepay.data.sources.OrangeMoneyService
import com.torvalio.ultimatepay.data.sources.TransactionService
import com.torvalio.ultimatepay.data.sources.UssdService
import com.torvalio.ultimatepay.di.AppModule
import com.torvalio.ultimatepay.domain.models.OperatorFactory
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.SendMoneyUseCase
import com.torvalio.ultimatepay.domain.usecases.WithDrawMoneyUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase
import com.torvalio.ultimatepay.ui.viewmodels.PaymentWithPhoneNumberViewModel
import com.torvalio.ultimatepay.ui.viewmodels.WithDrawViewModel
import com.torvalio.ultimatepay.util.EOperator
import com.torvalio.ultimatepay.util.OperatorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The operator services that only the other-version screens reach (withdraw, pay by number). */
@RunWith(RobolectricTestRunner::class)
class OtherVersionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ussd = UssdService(app)
    private val airtel = AirtelMoneyService(app, ussd)
    private val orange = OrangeMoneyService(app, ussd)
    private val mvola = MVolaService(app, ussd)
    /**
     * A single instance for the whole process, so balance changes and open sessions outlive a test
     * unless they are reset.
     */
    private val dialer = USSDController.getInstance(app)

    @After
    fun resetAccount() {
        // Tests lower the balance to force errors; without this reset a later test would inherit
        // the low balance.
        dialer.balance = 1_000_000
        dialer.cancel()
    }

    @Test
    fun operatorCodes() {
        // Each number maps to the listed code: 032 gives "2", 033 and 039 give "1", 034 and 38
        // give "3". With EOperator.ORANGE, 032 and 033 give "1" and "2". A lone "0" gives "1".
        assertEquals(listOf("2", "1", "3", "3", "1"), listOf("0321234567", "0331234567", "0341234567", "381234567", "0391234567").map { OperatorUtils.getOperatorCode(it) })
        assertEquals(listOf("1", "2"), listOf("0321234567", "0331234567").map { OperatorUtils.getOperatorCode(it, EOperator.ORANGE) })
        assertEquals("1", OperatorUtils.getOperatorCode("0"))
    }

    /** The code that the dialer got, as its refusal names it. */
    private fun dialed(send: ((String) -> Unit) -> Unit): String {
        // The reply is read as soon as send returns, so only a reply delivered during the call
        // counts.
        var reply = ""
        send { reply = it }
        return reply.removePrefix("Service ").removeSuffix(" indisponible")
    }

    @Test
    fun withdrawAndTransferCodes() {
        // Each service builds its own code. Airtel's withdraw drops the number's leading 0, and
        // its sendMoney dials only "*436*2#", with no number or amount. The two Orange transfers,
        // which differ in number and in the boolean argument, reach different menus.
        assertEquals("*436*4*331234567*5000*2#", dialed { airtel.withDrawMoney("0331234567", "5000", 0, it) {} })
        assertEquals("#144*8*0321234567*0321234567*5000#", dialed { orange.withDrawMoney("0321234567", "5000", 0, it) {} })
        assertEquals("#111*1*3*0341234567*5000#", dialed { mvola.withDrawMoney("0341234567", "5000", 0, it) {} })
        assertEquals("*436*2#", dialed { airtel.sendMoney("0331234567", "5000", true, "up", 0, it) {} })
        assertEquals("#144*1*1*0321234567*0321234567*5000*1#", dialed { orange.sendMoney("0321234567", "5000", true, "up", 0, it) {} })
        assertEquals("#144*1*3*0341234567*5000#", dialed { orange.sendMoney("0341234567", "5000", false, "up", 0, it) {} })
    }

    /**
     * Dispatchers.Unconfined runs the flow at once up to its first suspension, so the session is
     * open before the pin is sent. Cancelling the job then stops collection, so the list holds
     * only what was emitted by then.
     */
    private fun replies(sender: String, pin: String, motif: String = "up"): List<PaymentResult> = runBlocking {
        val useCase = SendMoneyUseCase(MobileMoneyRepository(OperatorFactory(airtel, orange, mvola)))
        val results = mutableListOf<PaymentResult>()
        val job = launch(Dispatchers.Unconfined) { useCase("0321234567", sender, "5000", false, motif).toList(results) }
        dialer.send(pin, object : USSDController.CallbackMessage { override fun responseMessage(message: String) = Unit })
        job.cancel()
        results
    }

    @Test
    fun sendMoneyUseCaseClassifiesTheReplies() {
        // Destructuring takes the first two results: the prompt carrying the 5000 amount, then the
        // outcome after the pin.
        val (prompt, outcome) = replies("0341234567", "1234")
        assertEquals(5000.0, (prompt as PaymentResult.Intermediate).info.amount, 0.0)
        assertEquals(PaymentResult.Success, outcome)
        // A balance of 10 turns the second result into an Error instead of Success.
        dialer.balance = 10
        assertTrue(replies("0341234567", "1234")[1] is PaymentResult.Error)
        // the Airtel menu is refused by the network: nothing to report
        assertTrue(replies("0331234567", "1234").isEmpty())
        // a prompt whose description holds the letters "non" is still the prompt
        assertTrue(replies("0341234567", "1234", motif = "Annonce")[0] is PaymentResult.Intermediate)
    }

    @Test
    fun aWithdrawReplyWithoutAFailurePhraseGetsItsOutcome() = runBlocking {
        val useCase = WithDrawMoneyUseCase(MobileMoneyRepository(OperatorFactory(airtel, orange, mvola)))
        val results = mutableListOf<PaymentResult>()
        // Unconfined runs the use case up to its first suspension inside launch, so the results
        // are already filled when cancel is called straight away.
        launch(Dispatchers.Unconfined) { useCase("0341234567", "0341234567", "5000").toList(results) }.cancel()
        // the network refuses the withdraw menu with neither a success nor an error word
        assertEquals(listOf(PaymentResult.Aborted), results)
    }

    /** An amount typed "1,5" makes a code that the dialer rejects: withdraw and pay by number record the error. */
    @Test
    fun aRejectedCodeIsRecordedAsAnError() {
        // Builds the data layer around the shared database and token store, so the view models
        // write rows that the DAO reads back here.
        TestEnvironment.setUp()
        val db = AppModule.provideDatabase(app)
        val tokens = SecureTokenDataSource(AppModule.provideEncryptedSharedPreferences(app))
        val record = CreateTransactionUseCase(TransactionRepository(TransactionService(db.transactionDao(), tokens)))
        val device = GetDeviceUseCase(DeviceRepository(DeviceService(db.deviceDao(), tokens)))
        val operators = MobileMoneyRepository(OperatorFactory(airtel, orange, mvola))
        WithDrawViewModel(WithDrawMoneyUseCase(operators), record, device).withDrawMoney("0341234567", "0341234567", "1,5")
        PaymentWithPhoneNumberViewModel(SendMoneyUseCase(operators), record, device).sendMoney("0321234567", "0341234567", "1,5", false)
        // Re-reads the status and amount pairs on every call, because the view models write
        // asynchronously.
        val rows = { runBlocking { db.transactionDao().getAllTransactions().first() }.map { it.status to it.amount } }
        // Polls at most 500 times while fewer than two rows exist, idling the main looper and
        // sleeping 20 ms each time, about 10 seconds in all; if the rows never arrive, the
        // assertion below fails.
        repeat(500) { if (rows().size < 2) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        // Both attempts, withdraw and pay by number, must end as ERROR rows with amount 0.0.
        assertEquals(List(2) { TransactionStatus.ERROR.name to 0.0 }, rows())
    }
}
