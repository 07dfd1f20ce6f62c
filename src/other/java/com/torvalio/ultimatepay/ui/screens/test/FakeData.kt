/*
 * Builds a fixed, read-only list of eight Transaction values with ids trx_001 to trx_008. The
 * entries mix statuses, EType values, the reversed and removed flags, and set or null operation
 * ids. It relies only on the domain model constructors, so no repository or other state is
 * involved.
 */
package com.torvalio.ultimatepay.ui.screens.test

import com.torvalio.ultimatepay.domain.models.EType
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionStatus

/**
 * Across the entries there are four SUCCESS, three PENDING and one ERROR, and five TRANSFER
 * against three WITHDRAWAL. isReversed is true only on the four SUCCESS entries, while isRemoved
 * is true on five entries covering all three statuses. opId is null only on trx_005, and bckOpId
 * is null on trx_002, trx_005 and trx_007. Commission is not a fixed rate of amount: 300 on 15000
 * is 2%, but 200 on 5000 is 4%.
 */
val fakeTransactions = listOf(
    Transaction(
        id = "trx_001",
        senderMobile = "0345978941",
        receiverMobile = "0323365442",
        amount = 15000.0,
        opId = "OP-98345",
        commission = 300.0,
        bckOpId = "BCK-1001",
        status = TransactionStatus.SUCCESS,
        sim = EType.TRANSFER,
        isReversed = true,
        isRemoved = true
    ),
    Transaction(
        id = "trx_002",
        senderMobile = "0332145896",
        receiverMobile = "0346789452",
        amount = 5000.0,
        opId = "OP-32341",
        commission = 200.0,
        bckOpId = null,
        status = TransactionStatus.PENDING,
        sim = EType.WITHDRAWAL,
        isReversed = false,
        isRemoved = false
    ),
    Transaction(
        id = "trx_003",
        senderMobile = "0384578945",
        receiverMobile = "0341122334",
        amount = 22000.0,
        opId = "OP-88912",
        commission = 500.0,
        bckOpId = "BCK-1002",
        status = TransactionStatus.ERROR,
        sim = EType.TRANSFER,
        isReversed = false,
        isRemoved = true
    ),
    Transaction(
        id = "trx_004",
        senderMobile = "0322278944",
        receiverMobile = "0389988776",
        amount = 9000.0,
        opId = "OP-55321",
        commission = 250.0,
        bckOpId = "BCK-1003",
        status = TransactionStatus.SUCCESS,
        sim = EType.WITHDRAWAL,
        isReversed = true,
        isRemoved = true
    ),
    Transaction(
        id = "trx_005",
        senderMobile = "0345566778",
        receiverMobile = "0339998855",
        amount = 3000.0,
        opId = null,
        commission = 150.0,
        bckOpId = null,
        status = TransactionStatus.PENDING,
        sim = EType.TRANSFER,
        isReversed = false,
        isRemoved = false
    ),
    Transaction(
        id = "trx_006",
        senderMobile = "0334455667",
        receiverMobile = "0347894561",
        amount = 45000.0,
        opId = "OP-70981",
        commission = 600.0,
        bckOpId = "BCK-1004",
        status = TransactionStatus.SUCCESS,
        sim = EType.TRANSFER,
        isReversed = true,
        isRemoved = true
    ),
    Transaction(
        id = "trx_007",
        senderMobile = "0381122334",
        receiverMobile = "0349988776",
        amount = 11000.0,
        opId = "OP-11229",
        commission = 180.0,
        bckOpId = null,
        status = TransactionStatus.PENDING,
        sim = EType.WITHDRAWAL,
        isReversed = false,
        isRemoved = true
    ),
    Transaction(
        id = "trx_008",
        senderMobile = "0325566448",
        receiverMobile = "0342255331",
        amount = 7800.0,
        opId = "OP-78322",
        commission = 220.0,
        bckOpId = "BCK-1005",
        status = TransactionStatus.SUCCESS,
        sim = EType.TRANSFER,
        isReversed = true,
        isRemoved = false
    )
)
