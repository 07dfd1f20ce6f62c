/*
 * Builds the app-wide Hilt dependency graph. Every provider here is scoped to the singleton
 * component, so each database, DAO, service, repository and use case has one instance for the
 * whole process. Data moves in layers: the application Context and the Room database feed
 * services, each service is wrapped by a repository, and use cases wrap repositories. Some
 * instances are shared across features: one AppDatabase supplies the user, device and transaction
 * DAOs, one SecureTokenDataSource backs both DeviceService and TransactionService, and one
 * UssdService serves both UssdRepository and MVolaService. Dagger builds objects in the order
 * their dependencies require, not in the order they are declared.
 */
package com.torvalio.ultimatepay.di

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences

import com.torvalio.ultimatepay.data.local.dao.DeviceDao
import com.torvalio.ultimatepay.data.local.dao.TransactionDao
import com.torvalio.ultimatepay.data.local.dao.UserDao
import com.torvalio.ultimatepay.data.local.database.AppDatabase
import com.torvalio.ultimatepay.data.local.store.BalanceDataStore
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource
import com.torvalio.ultimatepay.data.repositories.BalanceRepository
import com.torvalio.ultimatepay.data.repositories.DeviceRepository
import com.torvalio.ultimatepay.data.repositories.MVolaRepository
import com.torvalio.ultimatepay.data.repositories.QRCodeRepository
import com.torvalio.ultimatepay.data.repositories.QRScannerRepository
import com.torvalio.ultimatepay.data.repositories.SimRepository
import com.torvalio.ultimatepay.data.repositories.TransactionRepository
import com.torvalio.ultimatepay.data.repositories.UserRepository
import com.torvalio.ultimatepay.data.repositories.UssdRepository
import com.torvalio.ultimatepay.data.sources.DeviceService
import com.torvalio.ultimatepay.data.sources.MVolaService
import com.torvalio.ultimatepay.data.sources.QRCodeService
import com.torvalio.ultimatepay.data.sources.QRScannerService
import com.torvalio.ultimatepay.data.sources.SimService
import com.torvalio.ultimatepay.data.sources.TransactionService
import com.torvalio.ultimatepay.data.sources.UserService
import com.torvalio.ultimatepay.data.sources.UssdService
import com.torvalio.ultimatepay.domain.usecases.DeleteUserUseCase
import com.torvalio.ultimatepay.domain.usecases.GenerateQRCodeUseCase
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.GetSimInfoUsecase
import com.torvalio.ultimatepay.domain.usecases.GetSimOperatorsUsecase
import com.torvalio.ultimatepay.domain.usecases.GetTokenUseCase
import com.torvalio.ultimatepay.domain.usecases.GetUserByIdUseCase
import com.torvalio.ultimatepay.domain.usecases.InsertDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.InsertUserUseCase
import com.torvalio.ultimatepay.domain.usecases.LinkDeviceUseCase
import com.torvalio.ultimatepay.domain.usecases.SaveTokenUseCase
import com.torvalio.ultimatepay.domain.usecases.ScanQRCodeUseCase
import com.torvalio.ultimatepay.domain.usecases.SendMoneyByMVolaUseCase
import com.torvalio.ultimatepay.domain.usecases.SendUssdUsecase
import com.torvalio.ultimatepay.domain.usecases.UpdateUserUseCase
import com.torvalio.ultimatepay.domain.usecases.balance.GetBalanceUseCase
import com.torvalio.ultimatepay.domain.usecases.balance.SaveBalanceUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.ClearAllTransactionsUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.GetAllTransactionsUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.SyncTransactionUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.UpdateMatchingPendingTransactionUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.UpdateTransactionUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Passing applicationContext keeps the database from holding an Activity or Service context.
     * With fallbackToDestructiveMigration, raising the AppDatabase schema version without a
     * matching Migration makes Room drop and recreate the tables, which wipes stored users,
     * devices and transactions. Renaming "ultimatepay_database" would open a new empty database
     * and leave the old file behind.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "ultimatepay_database"
        ).fallbackToDestructiveMigration()
            .build()

    /**
     * The binding has no qualifier, so every injection of plain SharedPreferences gets this
     * encrypted file, and a second unqualified SharedPreferences provider would be a
     * duplicate-binding error. Key names use deterministic AES256_SIV, so the same name always
     * maps to the same stored entry and lookups work. Values use AES256_GCM. Renaming the file or
     * the master key alias leaves earlier entries unreadable.
     */
    @Provides
    @Singleton
    fun provideEncryptedSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // Second argument is the keystore alias of the master key
        return EncryptedSharedPreferences.create(
            "ultimate_pay_secure_prefs",
            "ultimate_pay_master_key",
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Whatever this source writes goes into the encrypted preferences above. Because it is a
     * singleton, DeviceService and TransactionService get the same instance and see the same
     * stored data.
     */
    @Provides
    @Singleton
    fun provideSecureTokenDataSource(
        encryptedSharedPreferences: SharedPreferences
    ): SecureTokenDataSource {
        return SecureTokenDataSource(encryptedSharedPreferences)
    }

    /**
     * All DAOs come from the single AppDatabase, so user, device and transaction queries share one
     * database file.
     */
    @Provides
    @Singleton
    fun provideUserDao(db: AppDatabase): UserDao = db.userDao()

    /**
     * The same UssdService instance is also injected into MVolaService below. Any state it keeps
     * is therefore shared between plain USSD requests and MVola transfers.
     */
    @Provides
    @Singleton
    fun provideUssdService(@ApplicationContext context: Context): UssdService {
        return UssdService(context)
    }

    @Provides
    @Singleton
    fun provideUssdRepository(ussdService: UssdService): UssdRepository =
        UssdRepository(ussdService)

    @Provides
    @Singleton
    fun provideSendUssdUsecase(repository: UssdRepository): SendUssdUsecase =
        SendUssdUsecase(repository)

    /**
     * Both SIM use cases below read through the one SimRepository built from this service.
     */
    @Provides
    @Singleton
    fun provideSimService(@ApplicationContext context: Context): SimService =
        SimService(context)

    @Provides
    @Singleton
    fun provideSimRepository(simService: SimService): SimRepository =
        SimRepository(simService)

    @Provides
    @Singleton
    fun provideGetSimInfoUsecase(simRepository: SimRepository): GetSimInfoUsecase =
        GetSimInfoUsecase(simRepository)

    @Provides
    @Singleton
    fun provideGetSimOperatorsUseCase(simRepository: SimRepository): GetSimOperatorsUsecase =
        GetSimOperatorsUsecase(simRepository)

    /**
     * QRCodeService has no dependencies, unlike the scanner service below, which needs a Context.
     */
    @Provides
    @Singleton
    fun provideQRCodeService(): QRCodeService = QRCodeService()

    @Provides
    @Singleton
    fun provideQRCodeRepository(qrCodeService: QRCodeService): QRCodeRepository =
        QRCodeRepository(qrCodeService)

    @Provides
    @Singleton
    fun provideGenerateQRCodeUseCase(qrCodeRepository: QRCodeRepository): GenerateQRCodeUseCase =
        GenerateQRCodeUseCase(qrCodeRepository)

    @Provides
    @Singleton
    fun provideQRScannerService(@ApplicationContext context: Context): QRScannerService =
        QRScannerService(context)

    @Provides
    @Singleton
    fun provideQRScannerRepository(qrScannerService: QRScannerService): QRScannerRepository =
        QRScannerRepository(qrScannerService)

    @Provides
    @Singleton
    fun provideScanQRCodeUseCase(qrScannerRepository: QRScannerRepository): ScanQRCodeUseCase =
        ScanQRCodeUseCase(qrScannerRepository)


    /**
     * UserService works through the UserDao from the shared database. All four user use cases
     * below wrap the same UserRepository.
     */
    @Provides
    @Singleton
    fun provideUserService(userDao: UserDao): UserService = UserService(userDao)

    @Provides
    @Singleton
    fun provideUserRepository(userService: UserService): UserRepository =
        UserRepository(userService)

    @Provides
    @Singleton
    fun provideInsertUserUseCase(repository: UserRepository): InsertUserUseCase =
        InsertUserUseCase(repository)

    @Provides
    @Singleton
    fun provideUpdateUserUseCase(repository: UserRepository): UpdateUserUseCase =
        UpdateUserUseCase(repository)

    @Provides
    @Singleton
    fun provideDeleteUserUseCase(repository: UserRepository): DeleteUserUseCase =
        DeleteUserUseCase(repository)

    @Provides
    @Singleton
    fun provideGetUserByIdUseCase(repository: UserRepository): GetUserByIdUseCase =
        GetUserByIdUseCase(repository)

    // Device
    @Provides
    @Singleton
    fun provideDeviceDao(db: AppDatabase): DeviceDao = db.deviceDao()

    /**
     * DeviceService combines the Room DeviceDao with the encrypted token source, so device rows
     * live in the database and token data lives in the encrypted preferences. A destructive Room
     * migration clears the rows but leaves the preferences file untouched.
     */
    @Provides
    @Singleton
    fun provideDeviceService(deviceDao: DeviceDao, tokenDataSource: SecureTokenDataSource): DeviceService =
        DeviceService(deviceDao, tokenDataSource)

    @Provides
    @Singleton
    fun provideDeviceRepository(deviceService: DeviceService): DeviceRepository =
        DeviceRepository(deviceService)

    /**
     * Dagger binds by return type, so this method supplies InsertDeviceUseCase regardless of its
     * name.
     */
    @Provides
    @Singleton
    fun provideCreateDeviceUseCase(repository: DeviceRepository): InsertDeviceUseCase =
        InsertDeviceUseCase(repository)

    @Provides
    @Singleton
    fun provideGetDeviceUseCase(repository: DeviceRepository): GetDeviceUseCase =
        GetDeviceUseCase(repository)

    /**
     * Saving and reading the token both go through the one DeviceRepository, and so through the
     * shared SecureTokenDataSource.
     */
    @Provides
    @Singleton
    fun provideSaveTokenUseCase(repository: DeviceRepository): SaveTokenUseCase =
        SaveTokenUseCase(repository)

    @Provides
    @Singleton
    fun provideGetTokenUseCase(repository: DeviceRepository): GetTokenUseCase =
        GetTokenUseCase(repository)

    @Provides
    @Singleton
    fun provideLinkDeviceUseCase(repository: DeviceRepository): LinkDeviceUseCase =
        LinkDeviceUseCase(repository)

    // MVola
    @Provides
    @Singleton
    fun provideMVolaService(@ApplicationContext context: Context, ussdService: UssdService): MVolaService =
        MVolaService(context, ussdService)

    /**
     * MVolaService gets both the Context and the shared UssdService, so MVola transfers use the
     * same USSD service instance as SendUssdUsecase.
     */
    @Provides
    @Singleton
    fun provideMVolaRepository(mvolaService: MVolaService): MVolaRepository =
        MVolaRepository(mvolaService)

    @Provides
    @Singleton
    fun provideSendMoneyByMVolaUseCase(repository: MVolaRepository): SendMoneyByMVolaUseCase =
        SendMoneyByMVolaUseCase(repository)


    // Transaction
    @Provides
    @Singleton
    fun provideTransactionDao(db: AppDatabase): TransactionDao = db.transactionDao()

    /**
     * TransactionService pairs the TransactionDao with the same SecureTokenDataSource that
     * DeviceService uses, so both read one encrypted preferences file.
     */
    @Provides
    @Singleton
    fun provideTransactionService(transactionDao: TransactionDao, tokenDataSource: SecureTokenDataSource): TransactionService =
        TransactionService(transactionDao, tokenDataSource)

    @Provides
    @Singleton
    fun provideTransactionRepository(transactionService: TransactionService): TransactionRepository =
        TransactionRepository(transactionService)

    /**
     * All six transaction use cases share this one TransactionRepository instance, so none of them
     * constructs its own.
     */
    @Provides
    @Singleton
    fun provideGetAllTransactionsUseCase(repository: TransactionRepository): GetAllTransactionsUseCase =
        GetAllTransactionsUseCase(repository)

    @Provides
    @Singleton
    fun provideCreateTransactionUseCase(repository: TransactionRepository): CreateTransactionUseCase =
        CreateTransactionUseCase(repository)

    @Provides
    @Singleton
    fun provideUpdateTransactionUseCase(repository: TransactionRepository): UpdateTransactionUseCase =
        UpdateTransactionUseCase(repository)

    /**
     * Like every other use case here, this one is built once and reused by every class that
     * injects it.
     */
    @Provides
    @Singleton
    fun provideUpdateMatchingPendingTransactionUseCase(repository: TransactionRepository): UpdateMatchingPendingTransactionUseCase =
        UpdateMatchingPendingTransactionUseCase(repository)

    @Provides
    @Singleton
    fun provideClearAllTransactionsUseCase(repository: TransactionRepository): ClearAllTransactionsUseCase =
        ClearAllTransactionsUseCase(repository)

    @Provides
    @Singleton
    fun provideSyncTransactionUseCase(repository: TransactionRepository): SyncTransactionUseCase =
        SyncTransactionUseCase(repository)

    // Balance
    @Provides
    @Singleton
    fun provideBalanceDataStore(@ApplicationContext context: Context): BalanceDataStore =
        BalanceDataStore(context)

    /**
     * BalanceDataStore is built from the Context alone, not from AppDatabase, so the balance
     * feature does not depend on the shared Room database.
     */
    @Provides
    @Singleton
    fun provideBalanceRepository(balanceDataStore: BalanceDataStore): BalanceRepository =
        BalanceRepository(balanceDataStore)

    @Provides
    @Singleton
    fun provideGetBalanceUseCase(balanceRepository: BalanceRepository): GetBalanceUseCase =
        GetBalanceUseCase(balanceRepository)

    /**
     * The get and save balance use cases share one BalanceRepository, so a saved balance is read
     * back through the same instance.
     */
    @Provides
    @Singleton
    fun provideSaveBalanceUseCase(balanceRepository: BalanceRepository): SaveBalanceUseCase =
        SaveBalanceUseCase(balanceRepository)
}
