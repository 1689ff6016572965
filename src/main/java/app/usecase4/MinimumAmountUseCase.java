package app.usecase4;

import kotlin.jvm.internal.Intrinsics;

import app.offer.Amount;

import app.session3.SessionStateStore;

import java.util.Map;

import usecases.SyncUseCase;
import usecases.UseCase;

public final class MinimumAmountUseCase extends SyncUseCase<Amount, UseCase.UseCaseEmpty> {
	public final SessionStateStore sessionInterface;

	public MinimumAmountUseCase(SessionStateStore sessionInterface) {
		Intrinsics.checkNotNullParameter(sessionInterface, "sessionInterface");
		this.sessionInterface = sessionInterface;
	}

	// Reads the minimum amount from the session parameters, falling back to the default one
	public Amount execute(UseCase.UseCaseEmpty params) {
		Intrinsics.checkNotNullParameter(params, "params");
		String raw = null;
		Object value = sessionInterface.getParams();
		if (value != null) {
			// A null params map, a missing key or a non-String value all fall through to the
			// default amount.
			value = ((Map) value).get("DINERO_EXPRESS_IMPORTE_MINIMO_CENTIMOS");
		} else {
			value = null;
		}
		if (value instanceof String) {
			raw = (String) value;
		}
		Amount amount;
		if (raw != null) {
			try {
				// raw must parse both as a double and as a long, so only whole numbers pass.
				// "25000" gives 250.0 and 25000, while "250.5" throws and the default is used.
				amount = new Amount(Double.valueOf(Double.parseDouble(raw) / 100), Long.valueOf(Long.parseLong(raw)), "\u20ac", "EUR");
			} catch (NumberFormatException ignored) {
				amount = defaultMinimumAmount();
			}
			if (amount != null) {
				return amount;
			}
		}
		amount = defaultMinimumAmount();
		return amount;
	}

	public final Amount defaultMinimumAmount() {
		// Default amount: 300.00 as the double and 30000 (300 × 100) as the long.
		return new Amount(Double.valueOf(300.00), Long.valueOf(30000), "\u20ac", "EUR");
	}

}
