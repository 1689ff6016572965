/*
 * Turns a PIN-recovery screen key into the analytics metric reported for that screen. Each known
 * key builds an AnalyticsPage with the same product section and a not-logged-in user status, then
 * converts it with buildMetric. Five keys report the key itself as the page name, while
 * "usuario_incorrecto" and "necesitas_ayuda" report a different name. Any other key returns null,
 * so callers must handle a missing metric.
 */
package app.pin.recovery;

import kotlin.jvm.internal.Intrinsics;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

public final class RecoveryScreens {
	/**
	 * One shared instance; the class holds no state.
	 */
	public static final RecoveryScreens instance = new RecoveryScreens();

	public final AnalyticsMetric screenFor(String str) {
		// The null check runs before the switch, so a null key fails here, naming the parameter
		// "scr", rather than inside the String switch.
		Intrinsics.checkNotNullParameter(str, "scr");
		String productType = "ayuda_recuperacion";
		switch (str) {
			case "recuperacion_pin_otsms":
				return new AnalyticsPage(
						productType,
						str,
						null, null, null, null,
						str,
						"",
						null, null,
						productType,
						null, null,
						AnalyticsPage.UserStatus.NOT_LOGGED,
						null,
						23356, null)
						.buildMetric();
			case "recuperacion_pin_completado":
				return new AnalyticsPage(
						productType,
						str,
						null, null, null, null,
						str,
						"",
						null, null,
						productType,
						null, null,
						AnalyticsPage.UserStatus.NOT_LOGGED,
						null,
						23356, null)
						.buildMetric();
			case "recuperacion_pin_fecha_nacimiento":
				return new AnalyticsPage(
						productType,
						str,
						null, null, null, null,
						str,
						"",
						null, null,
						productType,
						null, null,
						AnalyticsPage.UserStatus.NOT_LOGGED,
						null,
						23356, null)
						.buildMetric();
			case "seleccion_pin_o_usuario":
				return new AnalyticsPage(
						productType,
						str,
						null, null, null, null,
						str,
						"",
						null, null,
						productType,
						null, null,
						AnalyticsPage.UserStatus.NOT_LOGGED,
						null,
						23356, null)
						.buildMetric();
			case "recuperacion_pin_inicio":
				return new AnalyticsPage(
						productType,
						str,
						null, null, null, null,
						str,
						"",
						null, null,
						productType,
						null, null,
						AnalyticsPage.UserStatus.NOT_LOGGED,
						null,
						23356, null)
						.buildMetric();
			case "usuario_incorrecto":
				// The seventh argument is the reported page name; for this key and the next it
				// differs from the incoming key.
				return new AnalyticsPage(
						productType,
						str,
						null, null, null, null,
						"recuperacion_pin_usuario_incorrecto",
						"",
						null, null,
						productType,
						null, null,
						AnalyticsPage.UserStatus.NOT_LOGGED,
						null,
						23356, null)
						.buildMetric();
			case "necesitas_ayuda":
				return new AnalyticsPage(
						productType,
						str,
						null, null, null, null,
						"recuperacion_ayuda",
						"",
						null, null,
						productType,
						null, null,
						AnalyticsPage.UserStatus.NOT_LOGGED,
						null,
						23356, null)
						.buildMetric();
			default:
				return null;
		}
	}
}
