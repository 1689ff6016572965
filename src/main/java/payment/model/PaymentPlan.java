/*
 * Serializable holder for a payment plan's data, with every field final. It holds a payment
 * method, repayment and purchase instalment lists, several amounts and limits kept as strings, two
 * flags, a period in days and three long amounts. The constructor rejects null for every reference
 * parameter through Kotlin's checkNotNullParameter and stores each value as given. Getters only
 * return fields; with no equals or hashCode override, two plans compare by identity.
 */
package payment.model;

import kotlin.jvm.internal.Intrinsics;

import app.offer.Instalment;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PaymentPlan implements Serializable {
    /**
     * Returned by getIndex. getAmountBase returns the long amountBase2 instead.
     */
    public final int amountBase;

    @NotNull
    public final String description;

    @NotNull
    public final InstalmentType methodOfPayment;
    /**
     * Both lists are stored by reference as passed in, so later changes the caller makes to a list
     * show through the getters.
     */
    public final List<Instalment> repaymentDeadlines;
    public final List<Instalment> purchaseDeadlines;

    @NotNull
    public final String modifyPaymentMethod;

    @NotNull
    public final String amountArranged;

    @NotNull
    public final String amountPayMaximum;
    public final boolean available;
    public final boolean enabled;

    @NotNull
    public final String actualFee;
    /**
     * Kept as a long with no range check, so zero or negative values are accepted.
     */
    public final long periodDays;

    @NotNull
    public final String minimumBalancePercentage;

    @NotNull
    public final String paymentMethodChangeMultiples;

    @NotNull
    public final String minimumFeeAmount;
    public final long amountLimit;
    public final long amountBase2;
    public final long amountTotal;

    public PaymentPlan(int amountBase, @NotNull String description, @NotNull InstalmentType methodOfPayment,
                       List<Instalment> repaymentDeadlines, List<Instalment> purchaseDeadlines,
                       @NotNull String modifyPaymentMethod, @NotNull String amountArranged,
                       @NotNull String amountPayMaximum, boolean available, boolean enabled,
                       @NotNull String actualFee, long periodDays, @NotNull String minimumBalancePercentage,
                       @NotNull String paymentMethodChangeMultiples, @NotNull String minimumFeeAmount,
                       long amountLimit, long amountBase2, long amountTotal) {
        // Every reference parameter is checked, including the two lists, which carry no NotNull
        // annotation. A null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(methodOfPayment, "methodOfPayment");
        Intrinsics.checkNotNullParameter(repaymentDeadlines, "repaymentDeadlines");
        Intrinsics.checkNotNullParameter(purchaseDeadlines, "purchaseDeadlines");
        Intrinsics.checkNotNullParameter(modifyPaymentMethod, "modifyPaymentMethod");
        Intrinsics.checkNotNullParameter(amountArranged, "amountArranged");
        Intrinsics.checkNotNullParameter(amountPayMaximum, "amountPayMaximum");
        Intrinsics.checkNotNullParameter(actualFee, "actualFee");
        Intrinsics.checkNotNullParameter(minimumBalancePercentage, "minimumBalancePercentage");
        Intrinsics.checkNotNullParameter(paymentMethodChangeMultiples, "paymentMethodChangeMultiples");
        Intrinsics.checkNotNullParameter(minimumFeeAmount, "minimumFeeAmount");
        this.amountBase = amountBase;
        this.description = description;
        this.methodOfPayment = methodOfPayment;
        this.repaymentDeadlines = repaymentDeadlines;
        this.purchaseDeadlines = purchaseDeadlines;
        this.modifyPaymentMethod = modifyPaymentMethod;
        this.amountArranged = amountArranged;
        this.amountPayMaximum = amountPayMaximum;
        this.available = available;
        this.enabled = enabled;
        this.actualFee = actualFee;
        this.periodDays = periodDays;
        this.minimumBalancePercentage = minimumBalancePercentage;
        this.paymentMethodChangeMultiples = paymentMethodChangeMultiples;
        this.minimumFeeAmount = minimumFeeAmount;
        this.amountLimit = amountLimit;
        this.amountBase2 = amountBase2;
        this.amountTotal = amountTotal;
    }

    @NotNull
    public final String getActualFee() {
        return this.actualFee;
    }

    public final long getPeriodDays() {
        return this.periodDays;
    }

    /**
     * Returns amountBase2, the long field, not the int field amountBase.
     */
    public final long getAmountBase() {
        return this.amountBase2;
    }

    @NotNull
    public final String getAmountArranged() {
        return this.amountArranged;
    }

    public final long getAmountLimit() {
        return this.amountLimit;
    }

    @NotNull
    public final String getAmountPayMaximum() {
        return this.amountPayMaximum;
    }

    public final long getAmountTotal() {
        return this.amountTotal;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final InstalmentType getMethodOfPayment() {
        return this.methodOfPayment;
    }

    @NotNull
    public final String getMinimumBalancePercentage() {
        return this.minimumBalancePercentage;
    }

    @NotNull
    public final String getMinimumFeeAmount() {
        return this.minimumFeeAmount;
    }

    @NotNull
    public final String getModifyPaymentMethod() {
        return this.modifyPaymentMethod;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    @NotNull
    public final String getPaymentMethodChangeMultiples() {
        return this.paymentMethodChangeMultiples;
    }

    /**
     * Returns the int field amountBase; the method name and the field name differ.
     */
    public final int getIndex() {
        return this.amountBase;
    }

    public final List<Instalment> getPurchaseDeadlines() {
        return this.purchaseDeadlines;
    }

    public final List<Instalment> getRepaymentDeadlines() {
        return this.repaymentDeadlines;
    }
}
