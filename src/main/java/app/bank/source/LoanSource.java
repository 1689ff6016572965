/*
 * Contract for synchronously reading a list of Loan objects.
 */
package app.bank.source;

import java.util.List;

import app.finance.Loan;

public interface LoanSource {
    List<Loan> getLoans();
}
