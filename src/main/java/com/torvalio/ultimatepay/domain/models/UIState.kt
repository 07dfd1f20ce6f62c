/*
 * UI state is either Loading or Success, and Success may hold a null Device.
 */
package com.torvalio.ultimatepay.domain.models

sealed class UIState {
    data object Loading : UIState()
    data class Success(val device: Device?) : UIState()
}
