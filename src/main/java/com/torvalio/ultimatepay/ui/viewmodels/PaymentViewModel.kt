package com.torvalio.ultimatepay.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvalio.ultimatepay.domain.models.Device
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.SendMoneyByMVolaUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * PaymentViewModel handles the payment process with MVola.
 * It provides reactive state management for payment transactions.
 *
 * @property sendMoneyByMVolaUseCase The use case to send money through MVola service
 * @property createTransactionUseCase The use case to create a transaction record
 * @property getDeviceUseCase The use case to get device information
 * @constructor Creates a new instance of PaymentViewModel with the required use cases
 */
class PaymentViewModel @Inject constructor(
    private val sendMoneyByMVolaUseCase: SendMoneyByMVolaUseCase,
    private val createTransactionUseCase: CreateTransactionUseCase,
    private val getDeviceUseCase: GetDeviceUseCase
) : ViewModel() {

    // StateFlow to represent the current state of the payment process
    private val _paymentState = MutableStateFlow<PaymentResult>(PaymentResult.Pending(""))
    /**
     * Starts as Pending with an empty string before any payment is sent.
     */
    val paymentState: StateFlow<PaymentResult> = _paymentState.asStateFlow()
    private  val _deviceInfo = MutableStateFlow<Device?>(null)
    val deviceInfo: StateFlow<Device?> = _deviceInfo.asStateFlow()
    // Variable to track the intermediate transaction during the payment process
    private var intermediateTransaction: Transaction? = null

    init {
        // Load the device information when the ViewModel is initialized
        loadDeviceInfo()
    }

    /**
     * Load the device information and update the representative state flow.
     */
    fun loadDeviceInfo() {
        viewModelScope.launch {
            // Collection lasts as long as the flow or scope does; each extra call to
            // loadDeviceInfo starts another collector writing to the same state.
            getDeviceUseCase().collect {device ->
                _deviceInfo.value = device
            }
        }
    }

    /**
     * Sends a payment to the given receiver phone number with the given amount.
     * It sends the payment through MVola and emits each resulting PaymentResult.
     * When the payment succeeds, it records a new transaction with status pending;
     * when it fails, it records a new transaction with status error.
     * The recorded amount and external fees come from the last intermediate result, or zero.
     * @param receiverPhoneNumber the phone number of the receiver
     * @param senderPhoneNumber the phone number of the sender
     * @param amount the amount to send
     * @param hasFees whether fees apply to the payment
     * @param motif the reason of the payment (optional, default is "up")
     * @param simSlot the SIM slot to use for sending the payment (optional, default is 0)
     */
    fun sendMoney(receiverPhoneNumber: String, senderPhoneNumber: String, amount: String, hasFees: Boolean, motif: String = "up", simSlot: Int = 0) {
        // Runs in viewModelScope, so if the ViewModel is cleared before a terminal result, no
        // transaction is recorded.
        viewModelScope.launch {
            sendMoneyByMVolaUseCase(receiverPhoneNumber, amount, hasFees, motif, simSlot).collect { result ->
                _paymentState.value = result
                // The Intermediate info is kept in a field shared by every sendMoney call on this
                // ViewModel, not per call, so it must outlive single emissions until a terminal
                // result.
                if (result is PaymentResult.Intermediate) {
                    intermediateTransaction = result.info
                }
                else if (result is PaymentResult.Success || result is PaymentResult.Error) {
                    // Only Success maps to PENDING and only Error to ERROR; any other result
                    // updates the state without recording a transaction.
                    val success = result is PaymentResult.Success
                    // Create a new transaction with status pending or error
                    val newTransaction = Transaction(
                        id = UUID.randomUUID().toString(),
                        senderPhoneNumber = senderPhoneNumber,
                        receiverPhoneNumber = receiverPhoneNumber,
                        amount = intermediateTransaction?.amount ?: 0.0,
                        externalFees = intermediateTransaction?.externalFees ?: 0.0,
                        createdAt = Date(),
                        status = if (success) TransactionStatus.PENDING else TransactionStatus.ERROR
                    )
                    // Both Success and Error are recorded. Amount and externalFees come from the
                    // last Intermediate result and fall back to 0.0 when none arrived, so a
                    // payment that fails before any Intermediate is stored with zero amounts.
                    createTransactionUseCase(newTransaction)
                    // Cleared after recording so the next payment cannot reuse this payment's
                    // amount or fees.
                    intermediateTransaction = null // Reset the intermediate transaction
                }
            }
        }
    }
}
