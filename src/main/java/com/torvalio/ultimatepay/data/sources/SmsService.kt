/*
 * Handles a JSON transaction event passed in a start intent. Gson turns it into a
 * TransactionMessage, and a coroutine on the IO dispatcher then acts on its type. SUCCESS updates
 * a matching pending transaction or else creates a new one. ERROR marks a matching pending
 * transaction as failed, RECEIVED creates an incoming transaction, and ABORTED only logs. After
 * SUCCESS and RECEIVED the SIM balance is saved, and after SUCCESS, ERROR and RECEIVED a sync runs
 * if the network is up. The coroutine uses its own scope, so it keeps running after stopSelf is
 * called.
 */
package com.torvalio.ultimatepay.data.sources

import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.google.gson.Gson
import com.torvalio.ultimatepay.action.MessageReceiver
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionMessage
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import com.torvalio.ultimatepay.domain.models.TransactionType
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.balance.SaveBalanceUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.SyncTransactionUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.UpdateMatchingPendingTransactionUseCase
import com.torvalio.ultimatepay.util.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SmsService : Hilt_SmsService() {

    @Inject
    lateinit var updateMatchingPendingTransactionUseCase: UpdateMatchingPendingTransactionUseCase

    @Inject
    lateinit var syncTransactionUseCase: SyncTransactionUseCase

    @Inject
    lateinit var createTransactionUseCase: CreateTransactionUseCase

    @Inject
    lateinit var updateBalanceUseCase: SaveBalanceUseCase

    @Inject
    lateinit var getDeviceUseCase: GetDeviceUseCase

    private var smsReceiver: MessageReceiver? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            Log.e("PaymentViewModel", "SmsService")
            // Extract the message from the intent
            val eventJson = intent.getStringExtra("transactionData") ?: return START_NOT_STICKY

            // Malformed JSON makes Gson throw here, and the outer catch logs it. The service is
            // still stopped afterwards.
            val event = Gson().fromJson(eventJson, TransactionMessage::class.java)

            // valueOf throws if the type text matches no constant, including a null type, which
            // becomes the text "null". The outer catch handles that too.
            val type = TransactionType.valueOf(event.type.toString())
            Log.i("PaymentViewModel", "SmsService - JSON : $event")

            // The enclosing try only covers parsing and launching. Exceptions thrown inside this
            // coroutine happen later and are not caught by it.
            CoroutineScope(Dispatchers.IO).launch {


                // Parses text such as "05/03/24 14:30" as 5 March 2024, 14:30, in the device's
                // default locale and time zone. A null value or a parse failure, such as a date
                // with no time, falls back to the current time.
                val transactionDate: Date = try {
                    if (event.dateTime != null) {
                        val sdf = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
                        sdf.parse(event.dateTime) ?: Date()
                    } else {
                        Date()
                    }
                } catch (e: Exception) {
                    Date()
                }

                // A missing amount or balance becomes 0.0, and a missing receiver phone becomes a
                // fixed placeholder label. Fees and simSlot are passed on unchanged.
                val transactionAmount = event.amount ?: 0.0
                val receiverPhone = event.receiverPhone ?: "non indiqué"
                val transactionCommission = event.fees
                val balance = event.balance ?: 0.0
                val simSlot = event.simSlot

                when(type){


                    TransactionType.SUCCESS -> {


                            // Looks for a pending transaction by receiver, amount and date and
                            // marks it SUCCESS with the external reference and fees. The result is
                            // a Result value.
                            val updatedTransactionResult = updateMatchingPendingTransactionUseCase(

                                receiverPhone,
                                transactionAmount,
                                transactionDate,
                                "SUCCESS",
                                event.reference,
                                transactionCommission,
                                null


                            )

                            Log.i("PaymentViewModel", "SmsService - updateTransaction : $updatedTransactionResult")


                            // A failed lookup and a successful lookup with no match are treated
                            // alike. In both cases the payment is recorded as a new SUCCESS
                            // transaction, with the sender set to "unknown".
                            if (updatedTransactionResult.isFailure || updatedTransactionResult.getOrNull() == null) {

                                val transaction = Transaction(
                                    id = UUID.randomUUID().toString(),
                                    senderPhoneNumber = "unknown",
                                    receiverPhoneNumber = receiverPhone,
                                    amount = transactionAmount,
                                    externalReference = event.reference,
                                    externalFees = transactionCommission,
                                    status= TransactionStatus.SUCCESS,
                                    createdAt = transactionDate
                                )

                                createTransactionUseCase(transaction)

                                Log.i("PaymentViewModel", "SmsService - create new Transaction : $transaction")
                            }


                            // Runs on both the update path and the create path, so the stored
                            // balance for this SIM always follows the event, or is 0.0 when the
                            // event has none.
                            updateBalanceUseCase(simSlot,balance)


                            // Syncing only happens when a connection exists at this moment. This
                            // service does not retry later.
                            if(NetworkUtils.isInternetAvailable(applicationContext)){
                                syncTransactionUseCase()
                                Log.i("SmsService", "Transaction synchronized after SUCCESS update")
                            }

                    }

                   TransactionType.ERROR -> {
                        // The result is ignored here. When no pending transaction matches, nothing
                        // is created, unlike the SUCCESS branch.
                        updateMatchingPendingTransactionUseCase(
                            receiverPhone,
                            transactionAmount,
                            transactionDate,
                            "ERROR",
                            null,
                            null,
                            null,
                            false
                        )

                       Log.i("PaymentViewModel", "SmsService - update to error Transaction")


                       if(NetworkUtils.isInternetAvailable(applicationContext)){
                           syncTransactionUseCase()
                           Log.i("SmsService", "Transaction synchronized after ERROR update")
                       }
                   }

                    TransactionType.RECEIVED -> {


                        // Takes only the first value emitted by the device flow. With no device,
                        // return@launch ends this coroutine, so no transaction is created and no
                        // balance is saved.
                        val device = getDeviceUseCase().firstOrNull() ?: run {
                            Log.w("SmsService", "No device found when handling RECEIVED transaction")
                            return@launch
                        }

                        val simPhoneNumber = device.getPhoneNumberBySimSlot(simSlot)

                        val transaction = Transaction(
                            id = UUID.randomUUID().toString(),
                            senderPhoneNumber = event.senderPhone ?: "non indiqué",
                            receiverPhoneNumber = "0$simPhoneNumber",
                            amount = event.amount ?: 0.0,
                            externalReference = event.reference,
                            externalFees = event.fees,
                            status= TransactionStatus.SUCCESS,
                            createdAt = transactionDate
                        )

                        createTransactionUseCase(transaction)

                        updateBalanceUseCase(simSlot,balance)

                        Log.i("SmsService", "RECEIVED Transaction created: $transaction")

                        if (NetworkUtils.isInternetAvailable(applicationContext)) {
                            syncTransactionUseCase()
                            Log.i("SmsService", "Transaction synchronized after RECEIVED")
                        }
                    }


                    // No balance update or sync is done for this type.
                    TransactionType.ABORTED -> {

                        Log.i("PaymentViewModel", "SmsService - ABORTED Transaction")
                    }
                }
            }
        } catch (e: Exception) {
            // Log any errors during processing
            Log.e("PaymentViewModel", "Error processing SMS", e)
        }

        // Stop the service once the work has been launched
        stopSelf()

        // START_NOT_STICKY tells the system not to recreate the service after it is killed unless
        // a new start intent arrives.
        return START_NOT_STICKY
    }

    /**
     * Releases the receiver if one is held, and clears the field so a second onDestroy does
     * nothing.
     */
    override fun onDestroy() {
        try {
            smsReceiver?.let {
                unregisterReceiver(it)
                smsReceiver = null
            }
        } catch (e: IllegalArgumentException) {
            Log.w("SmsService", "Receiver not registered or already unregistered")
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Not used for a background service
        return null
    }
}
