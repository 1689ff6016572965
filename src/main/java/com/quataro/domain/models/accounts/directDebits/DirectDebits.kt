package com.quataro.domain.models.accounts.directDebits

/*
 * The direct debit and its receipt under the package the receipt screen imports them from: they are
 * the models the direct-debit list and detail hand on (app.directdebit3).
 */
typealias DirectDebit = app.directdebit3.DirectDebit
typealias Receipt = app.directdebit3.Receipt
