/*
 * Fills an already-constructed SmsService with five use cases by assigning its fields directly,
 * rather than passing them to a constructor. Each dependency comes from its own Provider, and
 * injectMembers pulls all five and routes each one through a static per-field setter. Until
 * injectMembers runs, those fields keep whatever values they held before.
 */
package com.torvalio.ultimatepay.data.sources;

import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.balance.SaveBalanceUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.SyncTransactionUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.UpdateMatchingPendingTransactionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field; the providers are only read, never replaced, after
 * construction.
 */
public final class SmsService_MembersInjector implements MembersInjector<SmsService> {
  private final Provider<CreateTransactionUseCase> createTransactionUseCaseProvider;

  private final Provider<UpdateMatchingPendingTransactionUseCase> updateMatchingPendingTransactionUseCaseProvider;

  private final Provider<SyncTransactionUseCase> syncTransactionUseCaseProvider;

  private final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  /**
   * Supplies SaveBalanceUseCase values that end up in the SmsService field named
   * updateBalanceUseCase.
   */
  private final Provider<SaveBalanceUseCase> updateBalanceUseCaseProvider;

  public SmsService_MembersInjector(Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<UpdateMatchingPendingTransactionUseCase> updateMatchingPendingTransactionUseCaseProvider,
      Provider<SyncTransactionUseCase> syncTransactionUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider,
      Provider<SaveBalanceUseCase> updateBalanceUseCaseProvider) {
    this.createTransactionUseCaseProvider = createTransactionUseCaseProvider;
    this.updateMatchingPendingTransactionUseCaseProvider = updateMatchingPendingTransactionUseCaseProvider;
    this.syncTransactionUseCaseProvider = syncTransactionUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
    this.updateBalanceUseCaseProvider = updateBalanceUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<SmsService> create(
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<UpdateMatchingPendingTransactionUseCase> updateMatchingPendingTransactionUseCaseProvider,
      Provider<SyncTransactionUseCase> syncTransactionUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider,
      Provider<SaveBalanceUseCase> updateBalanceUseCaseProvider) {
    return new SmsService_MembersInjector(createTransactionUseCaseProvider, updateMatchingPendingTransactionUseCaseProvider, syncTransactionUseCaseProvider, getDeviceUseCaseProvider, updateBalanceUseCaseProvider);
  }

  /**
   * Each call fetches a new value from every provider and overwrites all five fields, so injecting
   * the same SmsService twice replaces the earlier references.
   */
  @Override
  public void injectMembers(SmsService instance) {
    // Fields are set in declaration order, one provider lookup per field.
    injectCreateTransactionUseCase(instance, createTransactionUseCaseProvider.get());
    injectUpdateMatchingPendingTransactionUseCase(instance, updateMatchingPendingTransactionUseCaseProvider.get());
    injectSyncTransactionUseCase(instance, syncTransactionUseCaseProvider.get());
    injectGetDeviceUseCase(instance, getDeviceUseCaseProvider.get());
    injectUpdateBalanceUseCase(instance, updateBalanceUseCaseProvider.get());
  }

  /**
   * Writes straight to the field, which works because this injector sits in the same package as
   * SmsService.
   */
  public static void injectCreateTransactionUseCase(SmsService instance,
      CreateTransactionUseCase createTransactionUseCase) {
    instance.createTransactionUseCase = createTransactionUseCase;
  }

  public static void injectUpdateMatchingPendingTransactionUseCase(SmsService instance,
      UpdateMatchingPendingTransactionUseCase updateMatchingPendingTransactionUseCase) {
    instance.updateMatchingPendingTransactionUseCase = updateMatchingPendingTransactionUseCase;
  }

  public static void injectSyncTransactionUseCase(SmsService instance,
      SyncTransactionUseCase syncTransactionUseCase) {
    instance.syncTransactionUseCase = syncTransactionUseCase;
  }

  /**
   * Assigns the given value as is, with no null check, so a null argument leaves the field null.
   */
  public static void injectGetDeviceUseCase(SmsService instance, GetDeviceUseCase getDeviceUseCase) {
    instance.getDeviceUseCase = getDeviceUseCase;
  }

  /**
   * The parameter name follows the target field, updateBalanceUseCase, even though its type is
   * SaveBalanceUseCase.
   */
  public static void injectUpdateBalanceUseCase(SmsService instance,
      SaveBalanceUseCase updateBalanceUseCase) {
    instance.updateBalanceUseCase = updateBalanceUseCase;
  }
}
