/*
 * Routes deeplink URIs to the transfer, internal-transfer, payment and send-money screens.
 * createDeeplinkMatchers pairs each path pattern with a numeric code. onDeeplinkEvent switches on
 * the code that the inherited URI matcher returns and calls one open method. Each open method asks
 * the ActivityTracker for the current activity and, only when there is one, builds a parameter
 * object and hands it to a navigator. The build methods start from a default object, may copy an
 * ID from the second path segment, then copy only the query parameters allowed by DeeplinkParams,
 * passing each value through ParamSanitizer.
 */
package app.deeplink2;

import android.app.Activity;

import app.evririx.Periodicity;
import app.collections.CollectionUtils;
import app.date.ParamSanitizer;
import app.deeplink.ui.DeeplinkConf;
import app.deeplink.ui.DeeplinkManager;
import app.deeplink.ui.DeeplinkRequest;
import app.deeplink.ui.DeeplinkScreen;
import app.account2.AccountCardStyle;
import app.account2.AccountKind;
import app.model5.TransferData;
import app.obvanix.TransferRequest;
import app.navigation4.Navigator;
import app.session.ActivityTracker;
import app.text.AmountParser;
import app.transfer.nav.TransferNavigator;
import app.transfer.navigation.InternalTransferNavigator;
import app.transfer2.TransferableAccount;
import app.transfer3.TransferState.TransferParameters;
import app.upload.SytezaForm.Parameters;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Main class to process deeplink events.
 *
 * Every incoming deeplink event is sent to [onDeeplinkEvent], which opens the screen matching its URI.
 */
public final class DeeplinkHandler extends DeeplinkManager {
   /**
    * Source of the activity to navigate from; each open method reads it once per event and builds
    * nothing when it returns null.
    */
   public final ActivityTracker activityProvider;

   public DeeplinkHandler(ActivityTracker activityProvider) {
      super();
      this.activityProvider = activityProvider;
   }

   @Override
   public boolean isAllowed(DeeplinkRequest deeplinkEvent) {
      // Returns true for every request, so this handler adds no filtering of its own.
      return true;
   }

   @Override
   public boolean onDeeplinkEvent(DeeplinkRequest deeplinkEvent) {
      switch(super.getUriMatcher().match(deeplinkEvent.getOriginUri())) {
      case 3100:
         this.openBeneficiaryScreen(deeplinkEvent, false);
         break;
      case 3101:
         this.openBeneficiaryScreen(deeplinkEvent, true);
         break;
      case 3200:
         this.openPocketScreen(deeplinkEvent, false);
         break;
      case 3201:
         this.openPocketScreen(deeplinkEvent, true);
         break;
      case 3300:
         this.openClaveScreen(deeplinkEvent, false);
         break;
      case 3301:
         this.openClaveScreen(deeplinkEvent, true);
         break;
      // The syteza paths open the payment form: enviar (3400) is one-time and solicitar (3401) is
      // periodic.
      case 3400:
         this.openPaymentScreen(deeplinkEvent, Periodicity.Send.INSTANCE);
         break;
      case 3401:
         this.openPaymentScreen(deeplinkEvent, Periodicity.Request.INSTANCE);
         break;
      case 3500:
         this.openSytezaScreen(deeplinkEvent, false);
         break;
      case 3501:
         this.openSytezaScreen(deeplinkEvent, true);
         break;
      default:
         // An unmatched code opens nothing but still reports true, the same value returned after a
         // screen is opened or skipped for lack of an activity.
         return true;
      }

      return true;
   }

   @Override
   public List<DeeplinkConf> createDeeplinkMatchers() {
      // Each entry pairs a first string and a path pattern with the code that onDeeplinkEvent
      // switches on, and every entry lists only DeeplinkScreen.SESSION. The codes must stay in
      // step with the cases in onDeeplinkEvent, or a matched URI falls to the default branch and
      // opens nothing.
      return CollectionUtils.listOf(new DeeplinkConf[]{new DeeplinkConf("operacion", "transferencia", 3100, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("operacion", "transferencia/*", 3101, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("operacion", "traspaso", 3200, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("operacion", "traspaso/*", 3201, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("operacion", "braroto_cash", 3300, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("operacion", "braroto_cash/*", 3301, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("operacion", "syteza/enviar", 3400, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("operacion", "syteza/solicitar", 3401, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("android_navigation", "enviar_dinero", 3500, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION})), new DeeplinkConf("android_navigation", "enviar_dinero/*", 3501, CollectionUtils.listOf(new DeeplinkScreen[]{DeeplinkScreen.SESSION}))});
   }

   public final void openClaveScreen(DeeplinkRequest deeplinkEvent, boolean required) {
      // With no current activity the event is dropped without a message, and the parameters are
      // built only when there is an activity to open them on.
      Activity activity = this.activityProvider.getCurrentActivity();
      if (activity != null) {
         Navigator.INSTANCE.openIxviRexForm(activity, this.buildClaveParams(deeplinkEvent, required));
      }

   }

   // Calls openClaveScreen with required defaulting to false.
   public static void openClaveScreen$default(DeeplinkHandler handler, DeeplinkRequest deeplinkEvent, boolean required, int mask, Object marker) {
      // Only the bit valued 2 is tested, and it stands for the second argument, required; other
      // bits and marker are not read. The same rule applies in the three other $default helpers.
      if ((mask & 2) != 0) {
         required = false;
      }

      handler.openClaveScreen(deeplinkEvent, required);
   }

   public final void openPocketScreen(DeeplinkRequest deeplinkEvent, boolean required) {
      Activity activity = this.activityProvider.getCurrentActivity();
      if (activity != null) {
         // The pocket screen goes through InternalTransferNavigator, not Navigator.
         InternalTransferNavigator.instance.openInternalTransfer(activity, this.buildPocketParams(deeplinkEvent, required));
      }

   }

   // Calls openPocketScreen with required defaulting to false.
   public static void openPocketScreen$default(DeeplinkHandler handler, DeeplinkRequest deeplinkEvent, boolean required, int mask, Object marker) {
      if ((mask & 2) != 0) {
         required = false;
      }

      handler.openPocketScreen(deeplinkEvent, required);
   }

   public final void openSytezaScreen(DeeplinkRequest deeplinkEvent, boolean required) {
      Activity activity = this.activityProvider.getCurrentActivity();
      if (activity != null) {
         // The account object from buildSytezaParams is the only input to openSendMoney, so query
         // parameters never reach this screen.
         Navigator.INSTANCE.openSendMoney(activity, this.buildSytezaParams(deeplinkEvent, required));
      }

   }

   // Calls openSytezaScreen with required defaulting to false.
   public static void openSytezaScreen$default(DeeplinkHandler handler, DeeplinkRequest deeplinkEvent, boolean required, int mask, Object marker) {
      if ((mask & 2) != 0) {
         required = false;
      }

      handler.openSytezaScreen(deeplinkEvent, required);
   }

   public final void openBeneficiaryScreen(DeeplinkRequest deeplinkEvent, boolean required) {
      Activity activity = this.activityProvider.getCurrentActivity();
      if (activity != null) {
         TransferNavigator.instance.openTransfer(activity, this.buildBeneficiaryParams(deeplinkEvent, required));
      }

   }

   // Calls openBeneficiaryScreen with required defaulting to false.
   public static void openBeneficiaryScreen$default(DeeplinkHandler handler, DeeplinkRequest deeplinkEvent, boolean required, int mask, Object marker) {
      if ((mask & 2) != 0) {
         required = false;
      }

      handler.openBeneficiaryScreen(deeplinkEvent, required);
   }

   public final void openPaymentScreen(DeeplinkRequest deeplinkEvent, Periodicity periodicity) {
      Activity activity = this.activityProvider.getCurrentActivity();
      if (activity != null) {
         // The last flag is left to the navigator's default value.
         Navigator.openFeatureDefault(Navigator.INSTANCE, activity, this.buildPaymentParams(deeplinkEvent, periodicity), false, 4, null);
      }

   }

   /**
    * All six arguments are the constructor's defaults.
    */
   public final TransferData.Parameters buildClaveParams(DeeplinkRequest deeplinkEvent, boolean required) {
      TransferData.Parameters update = new TransferData.Parameters(null, null, "", "", "", "");
      // The wildcard ID is read only when required is true and the path has at least two segments.
      // For the path braroto_cash/abc, the segments are [braroto_cash, abc] and index 1 gives abc.
      // Otherwise the origin account keeps its default.
      if (required && deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
         update.setOriginAccountHashId((String)deeplinkEvent.getOriginUri().getPathSegments().get(1));
      }

      // The query names are copied into a list and cut down with retainAll to claveParams, so
      // unknown names never reach the switch. The names come from a Set, so each appears once, and
      // the loop runs over a toList copy of the filtered list.
      List<String> paramList = new ArrayList<>();
      Set<String> queryParameterNames = deeplinkEvent.getOriginUri().getQueryParameterNames();
      paramList.addAll(queryParameterNames);
      paramList.retainAll(DeeplinkParams.INSTANCE.getClaveParams());
      Iterator iterator = CollectionsKt.toList(paramList).iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         switch(name) {
         case "concepto": {
            // getQueryParameter returns the first value when a name repeats, so
            // concepto=a&concepto=b yields a; a null lookup leaves the field at its default.
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setConcept(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "clave": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setPinIxviRex(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "favoriteId": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setFavoriteId(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "destino": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setDestinatary(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "importe": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               // The amount is stored here as the sanitized string, while the pocket, payment and
               // beneficiary builders convert it with AmountParser.parse.
               update.setAmount(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         default:
            break;
         }
      }

      return update;
   }

   public final TransferRequest.Parameters buildPocketParams(DeeplinkRequest deeplinkEvent, boolean required) {
      // Every argument here is the constructor's default.
      TransferRequest.Parameters update = new TransferRequest.Parameters(null, null, "", null, false, null, null, null, null, null);
      // Same path rule as buildClaveParams: traspaso/xyz with required true sets originHashId to
      // xyz; with one segment, or for the plain traspaso match, the field keeps its default.
      if (required && deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
         update.setOriginHashId((String)deeplinkEvent.getOriginUri().getPathSegments().get(1));
      }

      List<String> paramList = new ArrayList<>();
      Set<String> queryParameterNames = deeplinkEvent.getOriginUri().getQueryParameterNames();
      paramList.addAll(queryParameterNames);
      // Filtered against pocketParams, so only names in that list can set a field, and only if a
      // case below handles them.
      paramList.retainAll(DeeplinkParams.INSTANCE.getPocketParams());
      Iterator iterator = CollectionsKt.toList(paramList).iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         switch(name) {
         case "justificante":
            // This value is read as a boolean and never passes through ParamSanitizer. By the
            // Android Uri rule, a missing value gives false, "false" or "0" in any case gives
            // false, and any other value, such as "1", gives true.
            update.setHasJustify(deeplinkEvent.getOriginUri().getBooleanQueryParameter(name, false));
            break;
         case "numeroPlazos": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setInstallmentNumber(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "destino_bolsillo": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setPocketDestination(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "concepto": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setConcept(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "favoriteId": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setFavoriteId(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "destino": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setDestinationIban(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "importe": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               // The sanitized text becomes the cents amount through AmountParser.parse; how
               // unreadable text is handled is decided there.
               update.setCentsAmount(AmountParser.parse(ParamSanitizer.INSTANCE.filterAndClean(value)));
            }
            break;
         }
         case "bolsillo": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setPocketOrigin(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         default:
            break;
         }
      }

      return update;
   }

   /**
    * All 26 arguments are the constructor's defaults. Query parameters are not read here;
    * only the path ID is used.
    */
   public final TransferableAccount buildSytezaParams(DeeplinkRequest deeplinkEvent, boolean required) {
      // Two arguments are View.GONE visibility values, and the two list arguments start as a new
      // empty ArrayList and Collections.emptyList().
      TransferableAccount update = new TransferableAccount(null, null, null, null, null, null, null, AccountKind.ACCOUNT, AccountCardStyle.Default.INSTANCE, null, null, new ArrayList<>(), null, false, false, Collections.emptyList(), null, View.GONE, View.GONE, null, null, null, null, null, null, null);
      if (required && deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
         // The second path segment becomes notificationHashId; for example, enviar_dinero/n42 with
         // required true gives n42.
         update.setNotificationHashId((String)deeplinkEvent.getOriginUri().getPathSegments().get(1));
      }

      return update;
   }

   public final Parameters buildPaymentParams(DeeplinkRequest deeplinkEvent, Periodicity periodicity) {
      // All six arguments are the constructor's defaults.
      Parameters update = new Parameters(null, null, null, null, null, null);
      // The mode comes from the caller, not from the URI: code 3400 passes Periodicity.Send and
      // 3401 passes Periodicity.Request, and no query parameter overrides it.
      update.setMode(periodicity);
      List<String> paramList = new ArrayList<>();
      Set<String> queryParameterNames = deeplinkEvent.getOriginUri().getQueryParameterNames();
      paramList.addAll(queryParameterNames);
      paramList.retainAll(DeeplinkParams.INSTANCE.getSytezaParams());
      Iterator iterator = CollectionsKt.toList(paramList).iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         switch(name) {
         case "tipoPago": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setPaymentType(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "comentario": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setComment(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "destinatarios": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               // The recipients string becomes a list through filterAndCleanList$default; mask 1
               // leaves its second argument, passed as null, at that method's default.
               update.setRecipients(ParamSanitizer.filterAndCleanList$default(ParamSanitizer.INSTANCE, value, null, 1, null));
            }
            break;
         }
         case "favoriteId": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setFavoriteId(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "importe": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               // The sanitized amount is converted with AmountParser.parse, as in the pocket and
               // beneficiary builders.
               update.setAmount(AmountParser.parse(ParamSanitizer.INSTANCE.filterAndClean(value)));
            }
            break;
         }
         default:
            break;
         }
      }

      return update;
   }

   public final TransferParameters buildBeneficiaryParams(DeeplinkRequest deeplinkEvent, boolean required) {
      // All eight arguments are the constructor's defaults.
      TransferParameters update = new TransferParameters(null, null, null, null, null, null, null, null);
      if (required && deeplinkEvent.getOriginUri().getPathSegments().size() >= 2) {
         // The path ID rule is the same as in the other builders: transferencia/abc with required
         // true sets originAccountHashId to abc.
         update.setOriginAccountHashId((String)deeplinkEvent.getOriginUri().getPathSegments().get(1));
      }

      List<String> paramList = new ArrayList<>();
      Set<String> queryParameterNames = deeplinkEvent.getOriginUri().getQueryParameterNames();
      paramList.addAll(queryParameterNames);
      paramList.retainAll(DeeplinkParams.INSTANCE.getBeneficiaryParams());
      Iterator iterator = CollectionsKt.toList(paramList).iterator();

      while(iterator.hasNext()) {
         String name = (String)iterator.next();
         // Reset to null on each pass, so a value from an earlier name cannot carry into the next.
         // Location, beneficiary and address are set even when the lookup is null, which writes
         // null instead of leaving the field as the other cases do.
         String sanitized = null;
         switch(name) {
         case "localidad_beneficiario": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               sanitized = ParamSanitizer.INSTANCE.filterAndClean(value);
            }
            update.setLocation(sanitized);
            break;
         }
         case "concepto": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setConcept(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "beneficiario": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               sanitized = ParamSanitizer.INSTANCE.filterAndClean(value);
            }
            update.setBeneficiary(sanitized);
            break;
         }
         case "favoriteId": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setFavoriteId(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "direccion_beneficiario": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               sanitized = ParamSanitizer.INSTANCE.filterAndClean(value);
            }
            update.setAddress(sanitized);
            break;
         }
         case "destino": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               update.setDestinationIban(ParamSanitizer.INSTANCE.filterAndClean(value));
            }
            break;
         }
         case "importe": {
            String value = deeplinkEvent.getOriginUri().getQueryParameter(name);
            if (value != null) {
               // Converted to cents like the pocket amount; a repeated importe contributes only
               // its first value.
               update.setCentsAmount(AmountParser.parse(ParamSanitizer.INSTANCE.filterAndClean(value)));
            }
            break;
         }
         default:
            break;
         }
      }

      return update;
   }
}
