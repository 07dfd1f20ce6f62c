/*
 * Exposes user records to the UI as read-only StateFlows and runs create, read, update and delete
 * through injected use cases inside viewModelScope. Each operation raises the shared loading flag,
 * calls its use case, and writes the outcome into either the error or the success message flow.
 * Loading the list starts at construction, and every emission of the all-users flow replaces the
 * list. Insert, update and delete never write the list themselves. Messages persist until
 * clearMessages runs, and the selection persists until clearSelectedUser or another getUserById.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvalio.ultimatepay.domain.models.User
import com.torvalio.ultimatepay.domain.usecases.DeleteUserUseCase
import com.torvalio.ultimatepay.domain.usecases.GetAllUsersUseCase
import com.torvalio.ultimatepay.domain.usecases.GetUserByIdUseCase
import com.torvalio.ultimatepay.domain.usecases.InsertUserUseCase
import com.torvalio.ultimatepay.domain.usecases.UpdateUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UserViewModel @Inject constructor(
    private val getUserByIdUseCase: GetUserByIdUseCase,
    private val insertUserUseCase: InsertUserUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val getAllUsersUseCase: GetAllUsersUseCase
) : ViewModel() {

    // StateFlow pour gérer l'état de la liste des utilisateurs
    private val _users = MutableStateFlow<List<User>>(emptyList())
    val users: StateFlow<List<User>> = _users.asStateFlow()

    // StateFlow pour gérer l'état de l'utilisateur sélectionné
    private val _selectedUser = MutableStateFlow<User?>(null)
    val selectedUser: StateFlow<User?> = _selectedUser.asStateFlow()

    // StateFlow pour gérer l'état de chargement
    private val _isLoading = MutableStateFlow(false)
    /**
     * This is one flag shared by every operation, so when calls overlap, whichever finishes first
     * sets it to false while the others are still running.
     */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // StateFlow pour gérer les messages d'erreur
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    // StateFlow pour gérer les messages de succès
    private val _successMessage = MutableStateFlow<String?>(null)
    val successMessage: StateFlow<String?> = _successMessage.asStateFlow()

    /**
     * Runs once per ViewModel instance, so the list starts loading before any screen asks for it.
     */
    init {
        // Charger tous les utilisateurs au démarrage
        loadAllUsers()
    }

    /**
     * Charge tous les utilisateurs
     */
    fun loadAllUsers() {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // collect suspends for as long as the flow keeps emitting, so the finally block,
                // and with it the reset of isLoading, runs only once collection ends normally or
                // with an exception.
                getAllUsersUseCase().collect { users ->
                    _users.value = users
                }
            } catch (e: Exception) {
                // A failure keeps the last list that was emitted; only the error text changes.
                _errorMessage.value = "Erreur de chargement: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Récupère un utilisateur par son ID
     */
    fun getUserById(id: Long) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                // A failed lookup leaves any previously selected user in place.
                val user = getUserByIdUseCase(id)
                _selectedUser.value = user
            } catch (e: Exception) {
                _errorMessage.value = "Erreur de récupération: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Ajoute un nouvel utilisateur
     */
    fun insertUser(numero: String, operator: String, username: String) {
        viewModelScope.launch {
            _isLoading.value = true
            // Only these three fields are supplied, so every other User property takes its
            // constructor default.
            val user = User(
                numero = numero,
                operator = operator,
                username = username
            )
            // The use case reports failure through a Result rather than by throwing. On success
            // the stale error is cleared, but a failure does not clear an earlier success message,
            // so both flows can hold text at the same time.
            insertUserUseCase(user).fold(
                onSuccess = { id ->
                    _successMessage.value = "Utilisateur ajouté avec succès (ID: $id)"
                    _errorMessage.value = null
                },
                onFailure = { e ->
                    _errorMessage.value = "Erreur d'ajout: ${e.message}"
                }
            )
            // This reset is not in a finally block, so it runs only after fold has returned.
            _isLoading.value = false
        }
    }

    /**
     * Met à jour un utilisateur
     */
    fun updateUser(user: User) {
        viewModelScope.launch {
            _isLoading.value = true
            // The success branch ignores the Result value and only sets the messages.
            updateUserUseCase(user).fold(
                onSuccess = {
                    _successMessage.value = "Utilisateur mis à jour avec succès"
                    _errorMessage.value = null
                },
                onFailure = { e ->
                    _errorMessage.value = "Erreur de mise à jour: ${e.message}"
                }
            )
            _isLoading.value = false
        }
    }

    /**
     * Supprime un utilisateur
     */
    fun deleteUser(user: User) {
        viewModelScope.launch {
            _isLoading.value = true
            deleteUserUseCase(user).fold(
                onSuccess = {
                    _successMessage.value = "Utilisateur supprimé avec succès"
                    _errorMessage.value = null
                },
                onFailure = { e ->
                    _errorMessage.value = "Erreur de suppression: ${e.message}"
                }
            )
            _isLoading.value = false
        }
    }

    /**
     * Efface les messages d'erreur et de succès
     */
    fun clearMessages() {
        // The UI calls this after showing a message, so that the same text is not shown again on
        // the next collection.
        _errorMessage.value = null
        _successMessage.value = null
    }

    /**
     * Efface l'utilisateur sélectionné
     */
    fun clearSelectedUser() {
        _selectedUser.value = null
    }
}
