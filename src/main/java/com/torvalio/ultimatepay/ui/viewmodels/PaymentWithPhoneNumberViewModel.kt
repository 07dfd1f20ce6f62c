/*
 * Drives a phone-number money transfer for the UI, exposing device details and payment progress as
 * read-only state flows backed by private mutable ones. sendMoney collects the send use case's
 * result flow and copies each result into paymentState. It keeps the transaction from an
 * Intermediate result, and on Success or Error it builds and stores one Transaction from that and
 * the call's inputs. Device info starts loading as soon as the ViewModel is constructed.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvalio.ultimatepay.domain.models.Device
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.SendMoneyUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentWithPhoneNumberViewModel @Inject constructor(
    private val sendMoneyUseCase: SendMoneyUseCase,
    private val createTransactionUseCase: CreateTransactionUseCase,
    private val getDeviceUseCase: GetDeviceUseCase
) : ViewModel() {

    /**
     * Starts as Pending with an empty string so collectors have a value before any transfer
     * begins.
     */
    private val _paymentState = MutableStateFlow<PaymentResult>(PaymentResult.Pending(""))
    val paymentState: StateFlow<PaymentResult> = _paymentState.asStateFlow()

    /**
     * Stays null until the device flow emits its first value.
     */
    private val _deviceInfo = MutableStateFlow<Device?>(null)
    val deviceInfo: StateFlow<Device?> = _deviceInfo.asStateFlow()

    // Temporary variable to hold the intermediate transaction details.
    private var intermediateTransaction: Transaction? = null

    init {
        loadDeviceInfo()
    }

    /**
     * Each call launches a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared; calling it again adds a second collector rather than replacing the first.
     */
    fun loadDeviceInfo() {
        viewModelScope.launch {
        getDeviceUseCase().collect { device ->
            _deviceInfo.value = device
        }
        }

    }

    fun sendMoney(
        receiverPhoneNumber: String,
        senderPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String = "up",
        simSlot: Int = 0
    ) {
        Log.d(
            "SEND_MONEY",
            "receiverPhone : ${receiverPhoneNumber} - senderPhone: ${senderPhoneNumber} - amount : ${amount} - hasFees : ${hasFees} - Motif: ${motif}"
        )
        viewModelScope.launch {
            sendMoneyUseCase(receiverPhoneNumber,senderPhoneNumber, amount,hasFees,motif,simSlot).collect { result ->
                // Forward the result to the UI.
                _paymentState.value = result

                // If we get the intermediate details, store them and don't create a transaction yet.
                if (result is PaymentResult.Intermediate) {
                    // Kept across emissions so the final record prefers its amount and external
                    // fees; without one, the amount comes from parsing the input, so "abc" gives
                    // 0.0, and fees default to 0.0. A Success is recorded as PENDING, an Error as
                    // ERROR.
                    intermediateTransaction = result.info
                } else if (result is PaymentResult.Success || result is PaymentResult.Error) {
                    // When the final outcome is determined, create the transaction.
                    val newTransaction = Transaction(
                        UUID.randomUUID().toString(),
                        senderPhoneNumber,
                        receiverPhoneNumber,
                        intermediateTransaction?.amount ?: amount.toDoubleOrNull() ?: 0.0,
                        null,
                        intermediateTransaction?.externalFees ?: 0.0,
                        null,
                        Date(),
                        if (result is PaymentResult.Success) TransactionStatus.PENDING else TransactionStatus.ERROR
                    )

                    Log.d("PaymentViewModel", "Should created transaction $newTransaction")

                    // Runs once per Success or Error emission, before the stored details are
                    // cleared.
                    createTransactionUseCase(newTransaction)

                    // Reset the intermediate details.
                    intermediateTransaction = null
                }
            }
        }
    }
}
