/*
 * Exposes SIM details, available operators, the outcome of saving a device and a stream of device
 * data to the UI as state flows. Each load or create call launches a coroutine in viewModelScope
 * that runs one use case and writes its result into a private mutable flow, which is read through
 * a read-only view. The UI state instead follows the device use case's flow directly.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvalio.ultimatepay.domain.models.Device
import com.torvalio.ultimatepay.domain.models.Operator
import com.torvalio.ultimatepay.domain.models.SimInfo
import com.torvalio.ultimatepay.domain.models.UIState
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.GetSimInfoUsecase
import com.torvalio.ultimatepay.domain.usecases.GetSimOperatorsUsecase
import com.torvalio.ultimatepay.domain.usecases.InsertDeviceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SimViewModel @Inject constructor(
    private val getSimInfoUseCase: GetSimInfoUsecase,
    private val getSimOperatorsUseCase: GetSimOperatorsUsecase,
    private val insertDeviceUseCase: InsertDeviceUseCase,
    private val getDeviceUseCase: GetDeviceUseCase
) : ViewModel() {

    /**
     * Initial value shown until loadSimInfo finishes; the UI keeps these defaults if it is never
     * called.
     */
    private val _simInfo = MutableStateFlow(SimInfo(null, null, null, null, null, "Unknown", false, 0))
    val simInfo: StateFlow<SimInfo> = _simInfo.asStateFlow()

    private val _simOperators = MutableStateFlow<List<Operator>>(emptyList())
    val simOperators: StateFlow<List<Operator>> = _simOperators.asStateFlow()

    /**
     * Null means no insert has finished yet; later createDevice calls overwrite the earlier
     * outcome.
     */
    private val _deviceCreationResult = MutableStateFlow<Result<Long>?>(null)
    val deviceCreationResult: StateFlow<Result<Long>?> = _deviceCreationResult.asStateFlow()

    /**
     * Stays Loading until the first emission; collection stops five seconds after the last
     * subscriber leaves, so brief configuration changes do not restart it.
     */
    val uiState: StateFlow<UIState> = getDeviceUseCase()
        .map { UIState.Success(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UIState.Loading)

    fun loadSimInfo() {
        viewModelScope.launch {
            _simInfo.value = getSimInfoUseCase()
        }
    }

    fun loadSimOperators() {
        viewModelScope.launch {
            _simOperators.value = getSimOperatorsUseCase()
        }
    }

    /**
     * Calls may overlap, so whichever insert finishes last sets the result.
     */
    fun createDevice(device: Device) {
        viewModelScope.launch {
            val result = insertDeviceUseCase(device)
            _deviceCreationResult.value = result
        }
    }
}
