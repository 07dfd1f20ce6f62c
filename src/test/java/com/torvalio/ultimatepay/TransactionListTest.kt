package com.torvalio.ultimatepay

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.torvalio.ultimatepay.data.local.dao.TransactionDao
import com.torvalio.ultimatepay.data.local.entities.TransactionEntity
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource
import com.torvalio.ultimatepay.data.mapper.toEntity
import com.torvalio.ultimatepay.data.mapper.toTransactionDto
import com.torvalio.ultimatepay.data.sources.TransactionService
import com.torvalio.ultimatepay.di.AppModule
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TransactionListTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = TestEnvironment.setUp()
    private val dao by lazy { AppModule.provideDatabase(app).transactionDao() }

    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Polls the semantics tree for up to 10 s until some node contains the text; on timeout,
     * waitUntil fails the test.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** A payment (PENDING) and a received transaction (from an SMS) stored, then the history opened. */
    private fun openHistory() {
        TestEnvironment.storeDevice()
        runBlocking {
            dao.insertTransaction(Transaction("p1", "0341234567", "0321234567", 5000.0, externalFees = 100.0).toEntity())
            // The received row is stored as SUCCESS, while the payment keeps its default status,
            // so the list shows both PENDING and SUCCESS.
            dao.insertTransaction(Transaction("r1", "0331234567", "0341234567", 2500.0, "777", null, status = TransactionStatus.SUCCESS).toEntity())
        }
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("Historique")
        rule.onNodeWithText("Historique").performClick()
        // Seeing 5000 Ar means the list has loaded the stored rows.
        waitFor("5000 Ar")
    }

    @Test
    fun listsTheTransactionsAndSyncsThemToTheBackend() {
        val token = "token-sync"
        // The backend accepts only a token it holds in devices, so the token is registered there
        // before it is saved on the phone.
        backend.devices[token] = JsonObject()
        SecureTokenDataSource(AppModule.provideEncryptedSharedPreferences(app)).saveToken(token)
        openHistory()
        for (text in listOf("2500 Ar", "De : 0341234567", "À : 0321234567", "PENDING", "SUCCESS")) waitFor(text)
        rule.onNodeWithText("Synchroniser").performClick()
        waitFor("Transactions synchronisées")
        val sent = backend.transactions.filter { it.first == token }.map { it.second }
        // The local numbers arrive with the +261 prefix, for example 0341234567 becomes
        // +261341234567.
        assertEquals(setOf("+261341234567", "+261331234567"), sent.map { it.get("senderPhoneNumber").asString }.toSet())
        assertTrue(runBlocking { dao.getUnsyncedTransactions() }.isEmpty())
    }

    @Test
    fun aPaymentSettledWhileTheSyncIsSentKeepsItsStatusForTheNextSync() = runBlocking {
        val tokens = SecureTokenDataSource(AppModule.provideEncryptedSharedPreferences(app)).apply { saveToken("token-settled") }
        backend.devices["token-settled"] = JsonObject()
        dao.insertTransaction(Transaction("p1", "0341234567", "0321234567", 5000.0, externalFees = 100.0).toEntity())
        // the confirmation SMS settles the payment after the sync has read it
        val settledMeanwhile = object : TransactionDao by dao {
            // Delegates every DAO call, but reading the unsynced rows also settles p1 right after,
            // like a confirmation SMS arriving during the sync.
            override suspend fun getUnsyncedTransactions() = dao.getUnsyncedTransactions().also { dao.updateMatchingPendingTransaction("SUCCESS", "777", null, "p1") }
        }
        assertTrue(TransactionService(settledMeanwhile, tokens).syncTransactions())
        // The settled status must survive and the row must stay unsynced, so the next sync sends
        // SUCCESS.
        assertEquals("SUCCESS" to false, dao.getTransactionByUuid("p1")!!.let { it.status to it.isSynchronized })
    }

    @Test
    fun withoutTokenOrOfflineTheSyncReportsAnError() {
        openHistory()
        rule.onNodeWithText("Synchroniser").performClick()
        // No token is saved in this test, and the first attempt reports a sync failure.
        waitFor("Erreur : Transaction sync failed")
        // Removing the active network makes the second attempt stop at the connection check
        // instead.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        rule.onNodeWithText("Synchroniser").performClick()
        waitFor("Erreur : Pas de connexion Internet")
        // Neither failure marks a row as synced, so both stored transactions remain.
        assertEquals(2, runBlocking { dao.getUnsyncedTransactions() }.size)
    }

    @Test
    fun clearAllEmptiesTheList() {
        openHistory()
        rule.onNodeWithText("Tout effacer").performClick()
        waitFor("Aucune transaction")
    }

    private fun dto(sender: String, status: String = "PENDING") =
        TransactionEntity("u1", sender, "0321234567", 10.0, null, null, null, Date(0), status, false).toTransactionDto()

    @Test
    fun syncedPhoneNumbersTakeTheMadagascarPrefix() {
        // A number already starting with +261 is kept exactly as given, spaces included.
        assertEquals("+261 34 12", dto("+261 34 12").senderPhoneNumber)
        // Separators are dropped and the leading 0 is replaced, a 261 without + gains it, and a
        // bare nine-digit number gets the prefix.
        assertEquals("+261341234567", dto("034 12-345 67").senderPhoneNumber)
        assertEquals("+261341234567", dto("261341234567").senderPhoneNumber)
        assertEquals("+261341234567", dto("341234567").senderPhoneNumber)
        // Empty or non-numeric text maps to +261 followed by nine zeros.
        assertEquals(listOf("+261000000000", "+261000000000"), listOf(dto("").senderPhoneNumber, dto("non indiqué").senderPhoneNumber))
        val error = dto("0341234567", "ERROR")
        // ERROR sets isError, both id fields take the uuid, and Date(0) is written as the UTC
        // instant in ISO-8601 form.
        assertEquals(listOf(true, "u1", "u1", "1970-01-01T00:00:00Z"), listOf(error.isError, error.transactionId, error.transactionmobilePayTransactionId, error.createdAt))
    }
}
