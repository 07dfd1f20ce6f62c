/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package com.torvalio.ultimatepay.domain.usecases

class GetTransactionHistoryUsecase
