/*
 * Holds one selected payment in Compose observable state, so composables reading it recompose when
 * setPaymentInfo or clearPaymentInfo changes it. Null means nothing is selected.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.torvalio.ultimatepay.domain.models.PaymentInfo
import javax.inject.Inject

class PaymentSharedViewModel @Inject constructor() : ViewModel() {
    var selectedPaymentInfo: MutableState<PaymentInfo?> = mutableStateOf(null)

    fun getPaymentInfo(): PaymentInfo? = selectedPaymentInfo.value

    fun setPaymentInfo(info: PaymentInfo) {
        selectedPaymentInfo.value = info
    }

    fun clearPaymentInfo() {
        selectedPaymentInfo.value = null
    }
}
