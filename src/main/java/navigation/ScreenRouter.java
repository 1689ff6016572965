/*
 * Maps screen keys to analytics metrics. Each method checks the key against a fixed set of
 * strings, builds an AnalyticsPage with preset section values and returns its buildMetric result.
 * A key that is not recognised returns null instead. Both methods are static and keep no state.
 */
package navigation;

import analytics.tracking.AnalyticsMetric;
import analytics.tracking.AnalyticsPage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenRouter {
   public static final ScreenRouter INSTANCE = new ScreenRouter();

   public static AnalyticsMetric loginScreen(String scr) {
      Intrinsics.checkNotNullParameter(scr, "scr");
      boolean isLoginScreen;
      // Only these three login keys produce a metric, and each is passed to AnalyticsPage twice,
      // as its second and seventh arguments.
      if(Intrinsics.areEqual((Object)scr, (Object)"login_completado") || Intrinsics.areEqual((Object)scr, (Object)"notificaciones_ok") || Intrinsics.areEqual((Object)scr, (Object)"notificaciones_denegadas")) {
         isLoginScreen = true;
      } else {
         isLoginScreen = false;
      }

      if(!isLoginScreen) {
         return null;
      }

      return (new AnalyticsPage("login", scr, (String)null, (String)null, (String)null, (String)null, scr, (String)null, (String)null, (String)null, "login", (String)null, (String)null, (AnalyticsPage.UserStatus)null, (String)null, 31676, (DefaultConstructorMarker)null)).buildMetric();
   }

   public static AnalyticsMetric notificationsScreen(String scr) {
      Intrinsics.checkNotNullParameter(scr, "scr");
      boolean isSettingsScreen;
      // Seven settings keys share one branch. For example, "ingresos_cuenta" yields a page built
      // with "notificaciones_ingresos_cuenta" in place of the bare key, and with
      // UserStatus.LOGGED.
      if(!Intrinsics.areEqual((Object)scr, (Object)"configuracion_completada") && !Intrinsics.areEqual((Object)scr, (Object)"operaciones_valores") && !Intrinsics.areEqual((Object)scr, (Object)"descubiertos_cuenta") && !Intrinsics.areEqual((Object)scr, (Object)"ingresos_cuenta") && !Intrinsics.areEqual((Object)scr, (Object)"recibos_no_cargados") && !Intrinsics.areEqual((Object)scr, (Object)"condiciones_uso_servicio") && !Intrinsics.areEqual((Object)scr, (Object)"operaciones_tarjeta")) {
         isSettingsScreen = false;
      } else {
         isSettingsScreen = true;
      }

      AnalyticsMetric metric;
      if(isSettingsScreen) {
         metric = (new AnalyticsPage("notificaciones", scr, (String)null, (String)null, (String)null, (String)null, "notificaciones_" + scr, "", "configuracion_notificaciones", (String)null, (String)null, (String)null, (String)null, AnalyticsPage.UserStatus.LOGGED, (String)null, 24124, (DefaultConstructorMarker)null)).buildMetric();
      } else if(Intrinsics.areEqual((Object)scr, (Object)"listado_notificaciones")) {
         metric = (new AnalyticsPage("notificaciones", "listado", (String)null, (String)null, (String)null, (String)null, scr, "", (String)null, (String)null, (String)null, (String)null, (String)null, AnalyticsPage.UserStatus.LOGGED, (String)null, 24380, (DefaultConstructorMarker)null)).buildMetric();
      } else {
         // Any other key, including the three login keys, returns null, so callers must handle a
         // null metric.
         metric = null;
      }

      return metric;
   }
}
