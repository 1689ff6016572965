/*
 * Builds a command, encrypts it, sends it to the server and routes the reply to a screen. A
 * subclass sets commandName and fills params through the put methods. It then calls execute,
 * prepareAutoProvision or prepareResetPin to add the common fields and set url and sessionKey, and
 * finally calls start. startCommand serializes params into a MapValue, encrypts it and hands it to
 * a CommandRequest, which calls onResult back. onResult, handleStatus and showError turn the
 * status code and the RESULTADO field into onSuccess when RESULTADO is OK, and into one navigate
 * call otherwise.
 */
package app.network2;

import com.braroto.abancanetwork.utils.URLManagerInterface;

import app.network.bridge.NetworkIntegrationHolder;
import app.network.bridge.UrlManagerHolder;
import app.network.bridge.ValueConverter;
import resources.ErrorStrings;
import session.SessionManager;

import dravotec.BooleanValue;
import dravotec.IntegerValue;
import dravotec.ListValue;
import dravotec.LongValue;
import dravotec.MapValue;
import dravotec.SerialValue;
import dravotec.StringValue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public abstract class BaseCommand implements CommandCallback {
  /**
   * Tells navigate where to go after a reply: handleStatus picks the action from RESULTADO, and
   * showError picks TIMEOUT_EXIT_ACTION for status 5 and EXIT_ACTION otherwise.
   */
  public enum ScreenAction {
    EXIT_ACTION, PREVIOUS_SCREEN_ACTION, BASE_SCREEN_ACTION, TIMEOUT_EXIT_ACTION, IGNORE_COMMISION_ERROR,
    BUSINESS_ACTION
  };

  /**
   * prepareAutoProvision and prepareResetPin use this key in place of a session key, and
   * startCommand derives the IV from it and encrypts with it.
   */
  public final byte[] defaultKey =
      new byte[] {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
  /**
   * Request fields keyed by StringValue; every put method writes here, a repeated key replaces the
   * earlier value, and startCommand sends the whole table as one MapValue.
   */
  public Hashtable<StringValue, SerialValue> params;
  // Private: Kotlin subclasses (ApiCall) have a property of their own named request.
  private CommandRequest request;
  public String commandName;
  /**
   * Target of the POST, set by execute or a prepare method; startCommand reads it, so one of those
   * must run first.
   */
  public String url;
  /**
   * Encrypts the request, and CommandRequest uses the same key to decrypt the reply.
   */
  public byte[] sessionKey;

  public BaseCommand() {
    params = new Hashtable<StringValue, SerialValue>();
  }

  @Override
  public void onResult(MapValue data, int statusCode) {
    // Records the time of every reply, success or error, before any branch runs.
    NetworkIntegrationHolder.getIntegration().setLastActivityTime(new Date().getTime());
    // Status codes come from CommandRequest: 0 for a decoded reply, 4 or 5 for decode failures,
    // otherwise the HTTP status itself. An HTTP 500, for example, lands in the default branch as
    // "Unknown error 500" with code 500, which showError turns into the generic screen.
    switch (statusCode) {
      case 0:
        handleStatus(data);
        break;
      case 4:
        showError("Internal Server Error", 4);
        break;
      case 5:
        showError("Session expired Error", 5);
        break;
      default:
        showError("Unknown error " + statusCode, statusCode);
        break;
    }
  }

  public void handleStatus(MapValue data) {
    String s = "statusOK: " + data.toString();
    try {
      // The converted map's RESULTADO entry picks the branch; if it is missing, status is null,
      // equals throws, and the catch shows an internal-error screen with code 4.
      Hashtable<String, Object> newData = ValueConverter.asMap(data);
      String status = (String) newData.get("RESULTADO");
      if (status.equals("OK")) {
        onSuccess(newData);
      } else if (status.equals("KO_DATOS_ENTRADA_INCORRECTOS")) {
        // Whether NLICENCIA is stored decides the target: with none the user goes to the base
        // screen, with one back to the previous screen.
        String s1 = NetworkIntegrationHolder.getIntegration().persistenceGetForm("NLICENCIA");
        if (s1 == null) {
          navigate(newData, ScreenAction.BASE_SCREEN_ACTION);
        } else {
          navigate(newData, ScreenAction.PREVIOUS_SCREEN_ACTION);
        }
      } else if (status.equals("KO_ERROR_GATEWAY")) {
        navigate(newData, ScreenAction.BASE_SCREEN_ACTION);
      } else if (status.equals("KO_ERROR_HOST")) {
        navigate(newData, ScreenAction.BASE_SCREEN_ACTION);
      } else if (status.equals("KO_REPETIDO")) {
        navigate(newData, ScreenAction.PREVIOUS_SCREEN_ACTION);
      } else if (status.equals("KO_VOLVER_MENU_PRINCIPAL")) {
        navigate(newData, ScreenAction.BASE_SCREEN_ACTION);
      } else if (status.equals("KO_ERROR_NEGOCIO")) {
        navigate(newData, ScreenAction.BUSINESS_ACTION);
      } else if (status.equals("KO_RMS")) {
        // Clear everything but the resources
        NetworkIntegrationHolder.getIntegration().persistenceDeleteAllButResources();
        NetworkIntegrationHolder.getIntegration().persistenceStoreForm("USEJAD", "NO");
        navigate(newData, ScreenAction.EXIT_ACTION);
      } else if (status.equals("KO_RMS_TOTAL")) {
        // Clear everything
        NetworkIntegrationHolder.getIntegration().persistenceDeleteAll();
        // The write must come after persistenceDeleteAll, which would otherwise erase it; both
        // KO_RMS branches then exit.
        NetworkIntegrationHolder.getIntegration().persistenceStoreForm("USEJAD", "NO");
        navigate(newData, ScreenAction.EXIT_ACTION);
      } else {
        // Any other RESULTADO, unknown values included, exits.
        navigate(newData, ScreenAction.EXIT_ACTION);
      }
    } catch (Exception e) {
      // Exceptions thrown inside onSuccess or navigate are caught here too and become an
      // internal-error screen.
      showError("Exception " + e.getMessage(), 4);
    }
  }


  // Recupera la Url de Autoprovision
  public void prepareAutoProvision(String urlSuffix) {
    URLManagerInterface urlmi = UrlManagerHolder.getUrlManager();
    // Unlike buildCommonParams, this skips the session and adds only IDCOMANDO and NOMBRECOMANDO.
    sessionKey = defaultKey;
    url = urlmi.getAutoProvisionFrontURL(urlSuffix);
    Date now = new Date();
    // IDCOMANDO is the current time in milliseconds written as a decimal string; NOMBRECOMANDO
    // copies commandName, so setCommandName must be called before this.
    this.putParam("IDCOMANDO", new StringValue(now.getTime() + ""));
    this.putParam("NOMBRECOMANDO", new StringValue(this.commandName));
  }

  /**
   * Same steps as prepareAutoProvision, but the URL comes from getResetPinUrl.
   */
  public void prepareResetPin(String urlSuffix) {
    URLManagerInterface urlmi = UrlManagerHolder.getUrlManager();
    sessionKey = defaultKey;
    url = urlmi.getResetPinUrl(urlSuffix);
    Date now = new Date();
    this.putParam("IDCOMANDO", new StringValue(now.getTime() + ""));
    this.putParam("NOMBRECOMANDO", new StringValue(this.commandName));
  }

  /**
   * Only adds fields and sets url and sessionKey; nothing is sent until start.
   */
  public void execute() {
    buildCommonParams(false);
  }

  // With test set, a failure returns false instead of rethrowing
  public boolean buildCommonParams(boolean test) {
    try {
      SessionManager session = SessionManager.getInstance();
      URLManagerInterface urlmi = UrlManagerHolder.getUrlManager();
      // The bytes of the session key string become the encryption key.
      sessionKey = session.getSessionKey().getBytes();
      String nlicencia = NetworkIntegrationHolder.getIntegration().persistenceGetForm("NLICENCIA");
      String nactiva = NetworkIntegrationHolder.getIntegration().persistenceGetForm("NACTIVA");
      String version = NetworkIntegrationHolder.getIntegration().getAppVersion();
      // The session id is appended to the front URL as a ;jsessionid= parameter.
      url = urlmi.getFrontURL() + ";jsessionid=" + session.getSessionId();
      Date now = new Date();
      // NLICENCIA, the ID field and VERSION are added only when stored; IDCOMANDO and
      // NOMBRECOMANDO are always added.
      if (nlicencia != null) {
        this.putParam("NLICENCIA", new StringValue(nlicencia));
      }
      if (nactiva != null) {
        // The parameter name for the NACTIVA value comes from getIDFieldName rather than a fixed
        // key.
        this.putParam(NetworkIntegrationHolder.getIntegration().getIDFieldName().toString(), new StringValue(nactiva));
      }
      if (version != null) {
        this.putParam("VERSION", new StringValue(version));
      }
      this.putParam("IDCOMANDO", new StringValue(now.getTime() + ""));
      this.putParam("NOMBRECOMANDO", new StringValue(this.commandName));
      return true;
    } catch (RuntimeException re) {
      String s = "Error creating command " + commandName;
      if (test) {
        return false;
      } else {
        throw re;
      }
    }
  }

  public void start() {
    startCommand();
  }

  public void startCommand() {
    String s = "startCommand: " + params.toString();
    try {
      // Params are written in MapValue's own stream format, then encrypted with an IV derived from
      // sessionKey.
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      DataOutputStream outStream = new DataOutputStream(byteStream);
      MapValue commandMap = new MapValue(params);
      commandMap.writeTo(outStream);
      byte[] byteArray = byteStream.toByteArray();
      byte[] iv = CommandCrypto.generateIv(sessionKey);
      byte[] encryptedCommandMap = CommandCrypto.encrypt(sessionKey, iv, byteArray);
      // The encoded IV is sent as the request's session id, and CommandRequest decodes the IV
      // returned with the reply to decrypt it.
      String sessionId1 = CommandCrypto.encodeIv(iv);
      request = new CommandRequest(url, encryptedCommandMap, this, true, sessionId1, sessionKey);
      request.send();
    } catch (Exception e) {
      String s1 = "Exception startCommand " + e.getMessage();
      // Any failure while building or sending becomes an internal-error screen instead of reaching
      // the caller.
      showError("Exception " + e.getMessage(), 4);
    }
  }

  public void putInt(String key, int value) {
    params.put(new StringValue(key), toValue(value));
  }

  public void putString(String key, String value) {
    params.put(new StringValue(key), toValue(value));
  }

  public void putMap(String key, Hashtable<String, Object> value) {
    params.put(new StringValue(key), toValue(value));
  }

  public void putList(String key, List value) {
    params.put(new StringValue(key), toValue(value));
  }

  @Deprecated
  public void putParam(String key, SerialValue value) {
    params.put(new StringValue(key), value);
  }

  public void putBoolean(String key, boolean value) {
    params.put(new StringValue(key), toValue(value));
  }

  /**
   * Converts by runtime type and recurses into List and Hashtable, so a List holding 1 and "a"
   * becomes a ListValue of IntegerValue 1 and StringValue "a". Any other type, such as a HashMap,
   * is sent as its toString text, and a null value reaches that branch and throws
   * NullPointerException.
   */
  public final SerialValue toValue(Object obj) {
    if (obj instanceof Integer) {
      int intval = ((Integer) obj).intValue();
      return new IntegerValue(intval);
    } else if (obj instanceof String) {
      return new StringValue((String) obj);
    } else if (obj instanceof Long) {
      return new LongValue(((Long) obj).longValue());
    } else if (obj instanceof Boolean) {
      return new BooleanValue(((Boolean) obj).booleanValue());
    } else if (obj instanceof List) {
      return toArray((List) obj);
    } else if (obj instanceof Hashtable) {
      return toCommandMap((Hashtable) obj);
    } else {
      return new StringValue(obj.toString());
    }
  }

  /**
   * Keys are wrapped as StringValue and values converted recursively; the input map is not
   * changed.
   */
  public final MapValue toCommandMap(Hashtable<String, Object> value) {
    Hashtable<StringValue, SerialValue> result = new Hashtable<StringValue, SerialValue>();
    for (String key : value.keySet()) {
      result.put(new StringValue(key), toValue(value.get(key)));
    }
    return new MapValue(result);
  }

  /**
   * List order is kept, and the converted items are copied into a Vector for ListValue.
   */
  public final ListValue toArray(List list) {
    List<SerialValue> list2 = new java.util.ArrayList<SerialValue>();
    for (Object obj : list) {
      list2.add(toValue(obj));
    }
    return new ListValue(new Vector<SerialValue>(list2));
  }

  /**
   * Same as start, which only calls startCommand.
   */
  public void run() {
    start();
  }

  /**
   * Screen for status 5: title and body are read from context resources and stored under 00_TITULO
   * and 00_LIN_PAN_.
   */
  public final Hashtable<String, String> createDefaultScreen() {
    Hashtable<String, String> res = new Hashtable<String, String>();
    String errorTitle = NetworkIntegrationHolder.getIntegration().getContext().getString(ErrorStrings.errorTitle);
    String errorBody = NetworkIntegrationHolder.getIntegration().getContext().getString(ErrorStrings.sessionExpiredMessage);
    res.put("00_TITULO", errorTitle);
    res.put("00_LIN_PAN_", errorBody);
    return res;
  }

  /**
   * Sends an analytics event named Error with the error type, the code and, when set, the command
   * name.
   */
  public void reportFlurryError(String errorType, int commandResultCode) {
    Hashtable<String, String> map = new Hashtable<String, String>();
    map.put("tipo_error", errorType);
    map.put("error_code", commandResultCode + "");
    if (this.commandName != null) {
      map.put("nombre_comando", this.commandName);
    }
    NetworkIntegrationHolder.getIntegration().registrarEventoFlurry("Error", map);
  }

  /**
   * Generic screen shown for every status other than 4 and 5.
   */
  public final Hashtable<String, String> createErrorScreen(int status) {
    Hashtable<String, String> res = new Hashtable<String, String>();
    String errorTitle = NetworkIntegrationHolder.getIntegration().getContext().getString(ErrorStrings.errorTitle);
    String errorBody = NetworkIntegrationHolder.getIntegration().getContext().getString(ErrorStrings.unknownErrorMessage);
    res.put("00_TITULO", errorTitle);
    res.put("00_LIN_PAN_", errorBody);
    return res;
  }

  /**
   * commandType selects both the screen and the action: 4 gives the internal-error screen with the
   * message attached, 5 gives the session screen with TIMEOUT_EXIT_ACTION, and anything else gives
   * the generic screen. The screen reaches navigate under PANTALLA.
   */
  public void showError(String error, int commandType) {
    String s = "statusERROR Type [ " + commandType + " ] ToShow [ " + error + " ]";
    Hashtable<String, Object> map = new Hashtable<String, Object>();
    ScreenAction screenAction = ScreenAction.EXIT_ACTION;
    Hashtable<String, String> toShow;
    switch (commandType) {
      case 4:
        reportFlurryError("INTERNAL_ERROR", commandType);
        toShow = createInternalErrorScreen(error);
        break;
      case 5:
        reportFlurryError("SESSION_ERROR", commandType);
        toShow = createDefaultScreen();
        screenAction = ScreenAction.TIMEOUT_EXIT_ACTION;
        break;
      default:
        reportFlurryError("UNKNOWN_ERROR", commandType);
        toShow = createErrorScreen(commandType);
    }
    map.put("PANTALLA", toShow);
    navigate(map, screenAction);
  }

  /**
   * Adds a third entry holding the raw error text, such as "Exception " followed by an exception
   * message.
   */
  public final Hashtable<String, String> createInternalErrorScreen(String error) {
    Hashtable<String, String> res = new Hashtable<String, String>();
    String errorTitle = NetworkIntegrationHolder.getIntegration().getContext().getString(ErrorStrings.errorTitle);
    String errorBody = NetworkIntegrationHolder.getIntegration().getContext().getString(ErrorStrings.internalErrorMessage);
    res.put("00_TITULO", errorTitle);
    res.put("00_LIN_PAN_", errorBody);
    res.put("01_LIN_PAN_Extended Info", error);
    return res;
  }

  public void setCommandName(String name) {
    this.commandName = name;
  }

  /**
   * Receives either the converted reply or a map from showError holding PANTALLA.
   */
  public abstract void navigate(Hashtable<String, Object> data, ScreenAction action);

  /**
   * Called only when RESULTADO equals OK.
   */
  public abstract void onSuccess(Hashtable<String, Object> data);

}
