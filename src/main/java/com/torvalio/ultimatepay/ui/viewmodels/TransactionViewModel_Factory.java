/*
 * Builds TransactionViewModel objects for dependency injection from five providers: a Context plus
 * GetAllTransactionsUseCase, CreateTransactionUseCase, ClearAllTransactionsUseCase and
 * SyncTransactionUseCase. The constructor stores the providers once. Each get() call draws one
 * value from every provider and passes the values to newInstance, which calls the view model
 * constructor with the same parameter order.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import android.content.Context;

import com.torvalio.ultimatepay.domain.usecases.transaction.ClearAllTransactionsUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.GetAllTransactionsUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.SyncTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  /**
   * Each field keeps a Provider instead of a value, so the dependency is resolved for each view
   * model rather than once for the factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetAllTransactionsUseCase> getAllTransactionsUseCaseProvider;

  private final Provider<CreateTransactionUseCase> createTransactionUseCaseProvider;

  private final Provider<ClearAllTransactionsUseCase> clearAllTransactionsUseCaseProvider;

  private final Provider<SyncTransactionUseCase> syncTransactionUseCaseProvider;

  public TransactionViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetAllTransactionsUseCase> getAllTransactionsUseCaseProvider,
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<ClearAllTransactionsUseCase> clearAllTransactionsUseCaseProvider,
      Provider<SyncTransactionUseCase> syncTransactionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getAllTransactionsUseCaseProvider = getAllTransactionsUseCaseProvider;
    this.createTransactionUseCaseProvider = createTransactionUseCaseProvider;
    this.clearAllTransactionsUseCaseProvider = clearAllTransactionsUseCaseProvider;
    this.syncTransactionUseCaseProvider = syncTransactionUseCaseProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Providers are called left to right in constructor order. If TransactionViewModel's
    // constructor changes, this call, create, newInstance and the fields must all be updated to
    // match.
    return newInstance(contextProvider.get(), getAllTransactionsUseCaseProvider.get(), createTransactionUseCaseProvider.get(), clearAllTransactionsUseCaseProvider.get(), syncTransactionUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the stateless key factories that share one instance.
   */
  public static TransactionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetAllTransactionsUseCase> getAllTransactionsUseCaseProvider,
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<ClearAllTransactionsUseCase> clearAllTransactionsUseCaseProvider,
      Provider<SyncTransactionUseCase> syncTransactionUseCaseProvider) {
    return new TransactionViewModel_Factory(contextProvider, getAllTransactionsUseCaseProvider, createTransactionUseCaseProvider, clearAllTransactionsUseCaseProvider, syncTransactionUseCaseProvider);
  }

  /**
   * Direct construction path that skips the providers; the caller supplies the Context and all
   * four use cases.
   */
  public static TransactionViewModel newInstance(Context context,
      GetAllTransactionsUseCase getAllTransactionsUseCase,
      CreateTransactionUseCase createTransactionUseCase,
      ClearAllTransactionsUseCase clearAllTransactionsUseCase,
      SyncTransactionUseCase syncTransactionUseCase) {
    return new TransactionViewModel(context, getAllTransactionsUseCase, createTransactionUseCase, clearAllTransactionsUseCase, syncTransactionUseCase);
  }
}
