/*
 * Holds network-related UI state: backend reachability, whether the device has two SIM numbers,
 * and each SIM slot's balance. Balances load once when the view model is created. The two boolean
 * flows stay false until checkBackendHealth or isDoubleSim is called. Linking a device reports its
 * outcome only through toasts and a log line, not through state.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvalio.ultimatepay.data.remote.RetrofitInstance
import com.torvalio.ultimatepay.data.remote.dto.LinkDevice
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.LinkDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.balance.GetBalanceUseCase
import com.torvalio.ultimatepay.util.NetworkUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class NetworkViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val linkDeviceUseCase: LinkDeviceUseCase,
    private val getDeviceUseCase: GetDeviceUseCase,
    private val getBalanceUseCase: GetBalanceUseCase
) : ViewModel() {

    private val _isOnline = MutableStateFlow(false)
    val isOnline: StateFlow<Boolean> = _isOnline

    private val _isDoubleSim = MutableStateFlow(false)
    // The getter is renamed on the JVM so it does not clash with fun isDoubleSim()
    @get:JvmName("isDoubleSimState")
    val isDoubleSim: StateFlow<Boolean> = _isDoubleSim

    /**
     * Stays null until the init coroutine stores the first slot's balance.
     */
    private val _balanceSim1 = MutableStateFlow<Double?>(null)
    val balanceSim1: StateFlow<Double?> = _balanceSim1

    private val _balanceSim2 = MutableStateFlow<Double?>(null)
    val balanceSim2: StateFlow<Double?> = _balanceSim2

    init {
        viewModelScope.launch {
            // Slot 0 feeds balanceSim1 and slot 1 feeds balanceSim2; the second call starts only
            // after the first returns.
            _balanceSim1.value = getBalanceUseCase(0)
            _balanceSim2.value = getBalanceUseCase(1)
        }
    }

    fun checkBackendHealth() {
        viewModelScope.launch {
            try {
                val response = RetrofitInstance.api.healthCheck()
                // A non-2xx response counts as offline, just like a thrown exception.
                _isOnline.value = response.isSuccessful
            } catch (e: Exception) {
                _isOnline.value = false
            }
        }
    }

    fun linkDeviceIfOnline(email: String) {
        viewModelScope.launch {
            if (!NetworkUtils.isInternetAvailable(context)) {
                Toast.makeText(context, "Vous avez besoin d'une connexion internet!", Toast.LENGTH_SHORT).show()
                return@launch
            }

            val device = LinkDevice(email)
            val result = linkDeviceUseCase(device)

            // On a Result, isSuccess and exceptionOrNull are mutually exclusive, so exactly one
            // toast is shown.
            if (result.isSuccess) {
                Toast.makeText(context, "Device liée avec success à $email!", Toast.LENGTH_SHORT).show()
            }

            result.exceptionOrNull()?.let {
                Toast.makeText(context, "Problem de liaison!", Toast.LENGTH_SHORT).show()
                Log.d("LINK", "Error : $it")
            }
        }
    }

    fun isDoubleSim() {
        viewModelScope.launch {
            // Only the first emission is read; if the flow is empty or emits null, the flag keeps
            // its previous value.
            val device = getDeviceUseCase().firstOrNull()
            device?.let {
                // A null or whitespace-only number counts as absent, so both must be non-blank.
                _isDoubleSim.value = !it.sim1PhoneNumber.isNullOrBlank() && !it.sim2PhoneNumber.isNullOrBlank()
            }
        }
    }

}
