/*
 * Sends incoming SMS through the broadcast path. pdus encodes a text as SMS-DELIVER PDUs,
 * receiveSms broadcasts SMS_RECEIVED and then runs by hand whatever service the receiver started,
 * and the tests poll the Room DAO and BalanceDataStore for the effect. phone runs before each
 * test, so the environment, a two-SIM phone and a stored device exist before any broadcast. The
 * last test calls SmsParser directly on sample messages.
 */
package com.torvalio.ultimatepay

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.torvalio.ultimatepay.data.local.entities.TransactionEntity
import com.torvalio.ultimatepay.data.local.store.BalanceDataStore
import com.torvalio.ultimatepay.data.mapper.toEntity
import com.torvalio.ultimatepay.data.sources.SmsService
import com.torvalio.ultimatepay.di.AppModule
import com.torvalio.ultimatepay.domain.models.SmsParser
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionType
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SmsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Lazy, so the database is first opened inside a test, after phone has prepared the
     * environment.
     */
    private val dao by lazy { AppModule.provideDatabase(app).transactionDao() }

    private val sent = "5000 Ar envoye a Boutique Fara (0321234567) le 16/12/26 a 10:15. Frais: 100 Ar. Raison: up. Solde : 894900 Ar. Ref: 1234567890"
    private val received = "1/1 2500 Ar recu de Rakoto (0331234567) le 16/12/26 a 11:00. Raison: loyer mensuel. Solde : 27500 Ar. Ref: 55555"

    @Before
    fun phone() {
        TestEnvironment.setUp()
        TestEnvironment.twoSimPhone()
        TestEnvironment.storeDevice()
    }

    /** GSM 7-bit SMS-DELIVER PDUs from an alphanumeric sender, 150 characters each. */
    private fun pdus(sender: String, text: String): Array<Any> = text.chunked(150).map { part ->
        fun pack(s: String): ByteArray {
            // pack writes 7-bit character codes as a little-endian bit stream: each code is
            // shifted past the bits already held, whole bytes leave from the low end, and leftover
            // bits form a last byte. For "AB": 65 fills 7 bits, adding 66 shifted by 7 makes 8513,
            // the low byte 0x41 is written, and the 6 bits left, 33, become the last byte 0x21.
            val out = ByteArrayOutputStream()
            var bits = 0
            var acc = 0
            for (c in s) {
                acc = acc or (c.code shl bits)
                bits += 7
                while (bits >= 8) { out.write(acc and 0xff); acc = acc shr 8; bits -= 8 }
            }
            if (bits > 0) out.write(acc)
            return out.toByteArray()
        }
        val address = pack(sender)
        // (sender.length * 7 + 3) / 4 is the packed address length in 4-bit units, rounded up;
        // "MVola" is 35 bits, giving 9. part.length fits in one unsigned byte because parts hold
        // at most 150 characters.
        byteArrayOf(0x00, 0x04, ((sender.length * 7 + 3) / 4).toByte(), 0xD0.toByte()) + address +
            byteArrayOf(0x00, 0x00, 0x62, 0x21, 0x61, 0x01, 0x51, 0x00, 0x00, part.length.toByte()) + pack(part)
    }.toTypedArray()

    /** The SMS reaches the phone on SIM subscription subId; the service it starts runs as the system would run it. */
    private fun receiveSms(sender: String, text: String, subId: Int = 1) {
        app.sendBroadcast(
            Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", pdus(sender, text)).putExtra("format", "3gpp").putExtra("subscription", subId)
        )
        // Lets the receiver handle the broadcast before the test looks for a started service.
        ShadowLooper.idleMainLooper()
        // Robolectric only records started services, so the recorded intent is used to build
        // SmsService and run its create and start command; nothing runs if no service was started.
        shadowOf(app).nextStartedService?.let { Robolectric.buildService(SmsService::class.java, it).create().startCommand(0, 1) }
    }

    private fun transactions() = runBlocking { dao.getAllTransactions().first() }

    private fun awaitUntil(condition: () -> Boolean) {
        // Polls every 20 ms for up to 10 seconds; on timeout the failure message lists the stored
        // rows.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: ${transactions()}" }
            Thread.sleep(20)
        }
    }

    private fun pendingPayment() = runBlocking {
        // Several tests share this row; they read it as PENDING until an SMS changes it, and its
        // 5000 matches the amount in sent.
        dao.insertTransaction(Transaction("p1", "0341234567", "0321234567", 5000.0, externalFees = 0.0).toEntity())
    }

    @Test
    fun aSentConfirmationSettlesThePendingPaymentAndStoresTheBalance() {
        pendingPayment()
        // another pending payment to the same receiver, for another amount, stays pending
        runBlocking { dao.insertTransaction(Transaction("p2", "0341234567", "0321234567", 3000.0, externalFees = 0.0).toEntity()) }
        // The default subscription 1 stores the balance at index 0.
        receiveSms("MVola", sent)
        awaitUntil { transactions().any { it.status == "SUCCESS" } }
        val settled: TransactionEntity = transactions().single { it.status == "SUCCESS" }
        // The settled row keeps its own uuid and takes the message's reference and fees.
        assertEquals(listOf<Any?>("p1", "1234567890", 100.0), listOf(settled.uuid, settled.transactionId, settled.externalFees))
        assertEquals(listOf("p2"), transactions().filter { it.status == "PENDING" }.map { it.uuid })
        awaitUntil { BalanceDataStore(app).getBalance(0) == 894900.0 }
    }

    @Test
    fun aReceivedMessageRecordsTheIncomingTransaction() {
        // Subscription 2 stores the balance at index 1.
        receiveSms("MVola", received, subId = 2)
        awaitUntil { transactions().isNotEmpty() }
        val incoming = transactions().single()
        assertEquals(listOf<Any?>("0331234567", "0321234567", 2500.0, "SUCCESS"), listOf(incoming.senderPhoneNumber, incoming.receiverPhoneNumber, incoming.amount, incoming.status))
        awaitUntil { BalanceDataStore(app).getBalance(1) == 27500.0 }
    }

    @Test
    fun anInsufficientBalanceMessageMarksThePendingPaymentError() {
        pendingPayment()
        receiveSms("MVola", "Echec du transfert: votre solde est insuffisant.")
        awaitUntil { transactions().single().status == "ERROR" }
    }

    @Test
    fun aMessageFromAnotherSenderChangesNothing() {
        pendingPayment()
        // This broadcast has another sender and no subscription extra, so no service starts and
        // the row stays as it was.
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus("Orange", sent)).putExtra("format", "3gpp"))
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedService)
        assertEquals("PENDING", transactions().single().status)
    }

    @Test
    fun bootStartsTheSmsService() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        assertEquals(SmsService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // MainActivity.smsIntent names the same service class.
        assertEquals(SmsService::class.java.name, MainActivity.smsIntent!!.component!!.className)
    }

    @Test
    fun smsParserPatterns() {
        // The second argument comes back as simSlot.
        val success = SmsParser.parseMVolaMessage(sent, 1)!!
        assertEquals(listOf<Any?>(TransactionType.SUCCESS, "Boutique Fara", "0321234567", 5000.0, 100.0, 894900.0, "16/12/26 10:15", "1234567890", 1),
            with(success) { listOf(type, receiverName, receiverPhone, amount, fees, balance, dateTime, reference, simSlot) })
        // A second wording with grouped amounts: "12 500" reads as 12500.0 and "100 000" as
        // 100000.0; with no reason part, reason is null.
        val alt = SmsParser.parseMVolaMessage("Vous avez transfere 12 500 Ar a Rabe (0341234567) le 16/12/26 a 09:30. Frais: 200 Ar. Votre solde est de 100 000 Ar. Ref: 999", 0)!!
        assertEquals(listOf<Any?>(TransactionType.SUCCESS, "0341234567", 12500.0, 100000.0, null), with(alt) { listOf(type, receiverPhone, amount, balance, reason) })
        val incoming = SmsParser.parseMVolaMessage(received, 0)!!
        assertEquals(listOf<Any?>(TransactionType.RECEIVED, "Rakoto", "0331234567", "loyer mensuel", 27500.0), with(incoming) { listOf(type, senderName, senderPhone, reason, balance) })
        // "insuffisant" wins over any pattern
        assertEquals(TransactionType.ERROR, SmsParser.parseMVolaMessage("Solde INSUFFISANT. $sent", 0)!!.type)
        // A message that matches no pattern gives null.
        assertNull(SmsParser.parseMVolaMessage("Bienvenue sur MVola", 0))
    }
}
