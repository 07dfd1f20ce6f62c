/*
 * Runs a money withdrawal through the withdraw use case and exposes its progress, while also
 * mirroring the current device into observable state. The device flow is collected from
 * construction onward. Each withdrawMoney call collects the withdrawal's results, pushing every
 * one into paymentState. Once a result is Success or Error, it builds a Transaction and hands it
 * to the create-transaction use case.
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
import com.torvalio.ultimatepay.domain.usecases.WithDrawMoneyUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WithDrawViewModel @Inject constructor(
    private val withDrawMoneyUseCase: WithDrawMoneyUseCase,
    private val createTransactionUseCase: CreateTransactionUseCase,
    private val getDeviceUseCase: GetDeviceUseCase
): ViewModel() {

    /**
     * Starts as Pending with an empty message so observers have a value before any withdrawal
     * runs; each result from withDrawMoney replaces it.
     */
    private val _paymentState = MutableStateFlow<PaymentResult>(PaymentResult.Pending(""))
    val paymentState: StateFlow<PaymentResult> = _paymentState.asStateFlow()

    /**
     * Stays null until the device flow emits for the first time.
     */
    private val _deviceInfo = MutableStateFlow<Device?>(null)
    val deviceInfo: StateFlow<Device?> = _deviceInfo.asStateFlow()

    private var intermediateTransaction: Transaction? = null


    /**
     * Calling loadDeviceInfo again later launches a second collector that writes to the same state
     * as the first.
     */
    init {
        loadDeviceInfo()
    }

    fun loadDeviceInfo() {
        viewModelScope.launch {
            getDeviceUseCase().collect { device ->
                _deviceInfo.value = device
            }
        }
    }
    /**
     * Amount arrives as text and simSlot defaults to 0. Each call starts its own collection, so
     * overlapping calls both write paymentState.
     */
    fun withDrawMoney(
        receiverPhoneNumber: String,
        senderPhoneNumber:String,
        amount: String,
        simSlot: Int = 0,

        ){
        viewModelScope.launch {
            withDrawMoneyUseCase(
                receiverPhoneNumber,
                senderPhoneNumber,
                amount,
                simSlot
            ).collect { result ->
                _paymentState.value = result

                // The state is set before this branch, so observers see the final result before
                // the transaction is recorded.
                when (result) {
                    is PaymentResult.Intermediate -> {}
                    // Only finished withdrawals (successful or failed) are recorded
                    is PaymentResult.Success, is PaymentResult.Error -> {
                        // For example, "12.5" becomes 12.5 and "abc" becomes 0.0. Success is
                        // stored as PENDING and Error as ERROR.
                        val transaction = Transaction(
                            id = UUID.randomUUID().toString(),
                            senderPhoneNumber = senderPhoneNumber,
                            receiverPhoneNumber = receiverPhoneNumber,
                            amount = amount.toDoubleOrNull() ?: 0.0,
                            null,
                            0.0,
                            null,
                            createdAt = Date(),
                            status = if (result is PaymentResult.Success) TransactionStatus.PENDING else TransactionStatus.ERROR,
                        )
                        Log.d("WithDrawViewModel", "Should created transaction ${transaction}")
                        createTransactionUseCase(transaction)
                    }
                    else -> {}
                }
            }

        }
    }

}
