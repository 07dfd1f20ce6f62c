/*
 * Builds UserViewModel instances for Dagger from five use-case providers. The providers are stored
 * at construction, either directly or through the static create helper. get() then pulls one value
 * from each provider and passes them to newInstance, which calls the UserViewModel constructor in
 * the same parameter order.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import com.torvalio.ultimatepay.domain.usecases.DeleteUserUseCase;
import com.torvalio.ultimatepay.domain.usecases.GetAllUsersUseCase;
import com.torvalio.ultimatepay.domain.usecases.GetUserByIdUseCase;
import com.torvalio.ultimatepay.domain.usecases.InsertUserUseCase;
import com.torvalio.ultimatepay.domain.usecases.UpdateUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  /**
   * The providers are queried only inside get(), never at construction, so a use case is obtained
   * only when a view model is actually built.
   */
  private final Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider;

  private final Provider<InsertUserUseCase> insertUserUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider;

  public UserViewModel_Factory(Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<InsertUserUseCase> insertUserUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider) {
    // No null check is made here; a null provider only shows up as a NullPointerException once
    // get() dereferences it.
    this.getUserByIdUseCaseProvider = getUserByIdUseCaseProvider;
    this.insertUserUseCaseProvider = insertUserUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.getAllUsersUseCaseProvider = getAllUsersUseCaseProvider;
  }

  @Override
  public UserViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: get-by-id,
    // insert, update, delete, get-all. Each call returns a new UserViewModel; whether the use
    // cases inside it are shared depends on how those providers are scoped.
    return newInstance(getUserByIdUseCaseProvider.get(), insertUserUseCaseProvider.get(), updateUserUseCaseProvider.get(), deleteUserUseCaseProvider.get(), getAllUsersUseCaseProvider.get());
  }

  public static UserViewModel_Factory create(
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<InsertUserUseCase> insertUserUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider) {
    return new UserViewModel_Factory(getUserByIdUseCaseProvider, insertUserUseCaseProvider, updateUserUseCaseProvider, deleteUserUseCaseProvider, getAllUsersUseCaseProvider);
  }

  public static UserViewModel newInstance(GetUserByIdUseCase getUserByIdUseCase,
      InsertUserUseCase insertUserUseCase, UpdateUserUseCase updateUserUseCase,
      DeleteUserUseCase deleteUserUseCase, GetAllUsersUseCase getAllUsersUseCase) {
    // Lets code that already holds the five use cases build the view model without going through
    // providers.
    return new UserViewModel(getUserByIdUseCase, insertUserUseCase, updateUserUseCase, deleteUserUseCase, getAllUsersUseCase);
  }
}
