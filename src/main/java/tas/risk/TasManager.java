/*
 * Wraps a native risk-assessment SDK behind a lazily created singleton. initSdk must succeed
 * first; initSession then opens a native session that the risk checks reach through sessionRef.
 * performRiskCheck and calcTransactionRisk run a check against that session and put the code and
 * description into a RiskCheckResult, which toHashtable or toEvaluationMap flatten into maps.
 * collectSupportInfo gathers version data, the device key and the per-item assessment from
 * calculateRiskItems into a RiskReport that it caches. Failures in calculateRiskItems and
 * collectSupportInfo return null and leave the reason in lastError.
 */
package tas.risk;

import android.content.Context;

import com.talratia.tas.TAS_CLIENT_INFO;
import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_STRING_REF;
import com.talratia.tas.TAS_VERSION_INFO;
import com.talratia.tas.atas;

import security.KeyManager;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.UUID;

import app.lifecycle.ServiceController;

import config.provider.ProviderHolder;

import tasapi.TasNative;

public class TasManager {

	/**
	 * Set by initSession, either from KeyManager or from a fresh random UUID, and passed to
	 * createSession.
	 */
	public String sessionId;
	/**
	 * Set only by initSdk; the risk and session methods test it first and fail with "SDK not
	 * initialized" while it is false.
	 */
	public boolean initialized = false;
	/**
	 * calculateRiskItems resets this to null on entry and decides between null and its list by
	 * whether it is still null at the end.
	 */
	public String lastError = null;
	public int initFlags = 96;
	/**
	 * Report from the latest collectSupportInfo call that got past the initialization test,
	 * including a partial one after an exception.
	 */
	public RiskReport lastRiskReport;
	/**
	 * Null when no session is open, which makes getSessionObject return null so the risk checks
	 * skip the native call.
	 */
	public TAS_OBJECT_REF sessionRef;
	public static TasManager instance;

	/**
	 * Created on the first call; later calls return the same object.
	 */
	public static TasManager getInstance() {
		if (TasManager.instance == null) {
			TasManager.instance = new TasManager();
		}
		return TasManager.instance;
	}

	/**
	 * Returns one RiskItem per item in the native assessment, in index order, or null on any
	 * failure with lastError set; a count of zero gives an empty list. Once the assessment object
	 * exists it has to be released, so each failure branch after it releases it before returning.
	 */
	public ArrayList<RiskItem> calculateRiskItems() {
		if (!this.isInitialized()) {
			this.lastError = "SDK not initialized";
			return null;
		}

		String stage = null;
		ArrayList<RiskItem> items = new ArrayList();
		TAS_OBJECT_REF draRef = new TAS_OBJECT_REF();
		// The catch block also sets lastError, which is how an exception becomes a null return at
		// the end.
		this.lastError = null; // default to no error

		try {
			// get an object that represents the current risk assessment of the device
			// don't forget to release it
			int tasRetCode;

			stage = "TasDraGetRiskAssessment()";
			if ((tasRetCode = TasNative.getRiskAssessment(draRef)) != 0) {
				lastError = "TasDraGetRiskAssessment() failed; retCode: " + tasRetCode;
				return null;
			}
			TAS_OBJECT dra = draRef.get_value();

			TAS_INT_REF itemCount = new TAS_INT_REF();
			stage = "TasDraGetRiskItemCount()";
			if ((tasRetCode = TasNative.getRiskItemCount(dra, itemCount)) != 0) {
				lastError = "TasDraGetRiskItemCount() failed; retCode: " + tasRetCode;
				TasNative.releaseRiskAssessment(dra);
				return null;
			}
			int itemCntVal = itemCount.get_value();


			TAS_DRA_ITEM_INFO itemInfo = new TAS_DRA_ITEM_INFO();
			// itemInfo is refilled by each index call, and its fields are read into a fresh
			// RiskItem before the next call.
			for (int i = 0; i < itemCntVal; i++) {
				stage = "TasDraGetRiskItemCount() item #: " + i;
				if ((tasRetCode = TasNative.getRiskItemByIndex(dra, i, itemInfo)) != 0) {
					lastError = "TasDraGetRiskAssessmentItemByIndex() failed " + "on index: " + i;
					TasNative.releaseRiskAssessment(dra);
					return null;
				}
				RiskItem item = new RiskItem();
				item.setAdditionalData(itemInfo.getAdditionalData());
				item.setItemValue(itemInfo.getItemValue());
				item.setItemName(itemInfo.getItemName());
				item.setLastCalculated(itemInfo.getLastCalculated());
				items.add(item);
			}

			// release the risk assessment
			stage = "TasDraReleaseRiskAssessment";
			// If release itself fails, no second release is tried and the collected items are
			// dropped.
			if ((tasRetCode = TasNative.releaseRiskAssessment(dra)) != 0) {
				lastError = "TasDraReleaseRiskAssessment() failed; retCode: " + tasRetCode;
				return null;
			}

		} catch (Exception ex) {
			lastError = String.format("calcRiskScore() - Exception while calling %s; %s",
					stage,
					ex.getMessage());
			TAS_OBJECT dra = draRef.get_value();
			// The item-count label and every per-item label begin with "TasDraGetRiskItemCount()",
			// so an exception in any of those stages releases the assessment; one thrown while
			// fetching it or while releasing it does not.
			if (dra != null && stage.startsWith("TasDraGetRiskItemCount()")) {
				TasNative.releaseRiskAssessment(dra);
			}

		}
		if (lastError != null) {
			return null;
		} else {
			return items;
		}
	}

	/**
	 * Risk check labelled "in session".
	 */
	public RiskCheckResult calcRiskInSession(String requestId) {
		return performRiskCheck(requestId, "in session");
	}


	/**
	 * Risk check labelled "login".
	 */
	public RiskCheckResult calcRiskAtLogin(String requestId) {
		return performRiskCheck(requestId, "login");
	}

	/**
	 * The result always carries requestId and the action as source. When the SDK is not
	 * initialized or no session is open, resultCode stays 0 and calculated stays false, so callers
	 * must read isCalculated rather than the code. With a session, the native code and its
	 * description are stored, so -6 gives "Timeout".
	 */
	public final RiskCheckResult performRiskCheck(final String requestId, String action) {
		RiskCheckResult checkResult = new RiskCheckResult(requestId);
		checkResult.setSource(action);
		if (!this.isInitialized()) {
			this.lastError = "SDK not initialized";
			return checkResult;
		}
		TAS_OBJECT sessionObj = this.getSessionObject();
		if (sessionObj != null) {
			// The controller is started before the native check and stopped after it.
			final ServiceController mond = ProviderHolder.getProvider().newController("talratiaPinPointFeedback");
			mond.start();

			int tasResult = TasNative.checkRisk(TasManager.getInstance().getSessionObject(), action, null, 7000);
			checkResult.setResultCode(tasResult);
			checkResult.setResultDesc(TasResultCode.tas2wrapCode(tasResult).getTasErrorDesc());
			if (tasResult == 0) {
				String msg = "Calculado riesgo de [ " + action + " ] del usuario";
				checkResult.setCalculated(true);
			} else {
				String msg1 = "Error calculando riesgo de [ " + action + " ] del usuario [ " + tasResult + " ]";
			}
			mond.stop();
		}

		return checkResult;
	}

	/**
	 * Same flow as performRiskCheck, with the source and action fixed to "transaction".
	 */
	public RiskCheckResult calcTransactionRisk(String requestId, String sourceAccount, String amount, String targetAccount) {
		RiskCheckResult checkResult = new RiskCheckResult(requestId);
		checkResult.setSource("transaction");
		if (!this.isInitialized()) {
			this.lastError = "SDK not initialized";
			return checkResult;
		}
		TAS_OBJECT sessionObj = this.getSessionObject();
		if (sessionObj != null) {
			ServiceController bond = ProviderHolder.getProvider().newController("talratiaPinPointFeedback");
			bond.start();
			int coret = TasNative.checkRisk(TasManager.getInstance().getSessionObject(), "transaction", null, 7000);
			checkResult.setResultCode(coret);
			checkResult.setResultDesc(TasResultCode.tas2wrapCode(coret).getTasErrorDesc());
			if (coret == 0) {
				checkResult.setCalculated(true);
			} else {
				String msg = "Error calculando riesgo de [ transaction ] del usuario [ " + coret + " ]";
			}
			bond.stop();
		}

		return checkResult;
	}

	/**
	 * Returns null when the SDK is not initialized or a version or device-key call fails; an
	 * exception instead yields the partially filled report. Every return after the controller
	 * starts stops it first. The items may be null, and because calculateRiskItems resets
	 * lastError, after a run with no failure lastError reflects only the items step.
	 */
	public RiskReport collectSupportInfo() {
		if (!this.isInitialized()) {
			this.lastError = "SDK not initialized";
			return null;
		}
		ServiceController rond = ProviderHolder.getProvider().newController("talratiaRiskCheck");
		rond.start();

		RiskReport report = new RiskReport();
		String stage = "";
		try {
			// retrieve the TAS client framework version info
			TAS_VERSION_INFO versionInfo = new TAS_VERSION_INFO();
			stage = "TasGetCurrentVersion()";
			int retCode = TasNative.getCurrentVersion(versionInfo);
			String msg = "genSupportInfo() - After calling TasGetCurrentVersion; retCode: " + retCode;

			if (retCode != 0) {
				lastError = "TasObGetCollectionObjectPropertyItem() failed; retCode: " + retCode;
				rond.stop();
				return null;
			}

			report.setMajor("" + versionInfo.getMajor());
			report.setMinor("" + versionInfo.getMinor());
			report.setBuild("" + versionInfo.getBuild());
			report.setApiLevel("" + versionInfo.getApiLevel());
			report.setConfVer("" + versionInfo.getConfVer());
			report.setConfLastUpdated(versionInfo.getConfLastUpdated());

			// get the device key: first read its length, then read the key itself
			String deviceKey;
			TAS_STRING_REF pDest = new TAS_STRING_REF();
			TAS_LONG_REF sLen = new TAS_LONG_REF();

			stage = "TasGetDeviceKey() - getting DK's length";
			// sLen is filled by this first call and the same object is handed to the second, which
			// reads the key into pDest.
			if ((retCode = TasNative.getDeviceKey(null, sLen)) != 0) {
				lastError = "TasGetDeviceKey() failed; retCode: " + retCode;
				rond.stop();
				return null;
			}

			stage = "TasGetDeviceKey() - getting the DK";
			if ((retCode = TasNative.getDeviceKey(pDest, sLen)) != 0) {
				lastError = "TasGetDeviceKey() failed; retCode: " + retCode;
				rond.stop();
				return null;
			}
			deviceKey = pDest.get_value();
			report.setDeviceKey(deviceKey);

			// get a list of risk items
			report.setItems(this.calculateRiskItems());
		} catch (Exception ex) {
			lastError = String.format("getMalwareAppNames() - Exception while calling %s; %s",
					stage,
					ex.getMessage());
			ex.printStackTrace();
		}

		rond.stop();
		// Cached even when only partly filled after an exception.
		lastRiskReport = report;
		return report;
	}

	public String generateUuid() {
		return UUID.randomUUID().toString();
	}

	public RiskReport getLastRiskReport() {
		return lastRiskReport;
	}

	/**
	 * The outcome of a risk evaluation as the evaluation command sends it: the request it answers,
	 * the activity that asked, and the result code and text. Hashtable takes no nulls, so absent
	 * values are left out.
	 */
	public Hashtable<String, Object> toEvaluationMap(RiskCheckResult result) {
		Hashtable<String, Object> map = new Hashtable<>();
		if (result.getRequestId() != null) map.put("REQUEST_ID", result.getRequestId());
		if (result.getSource() != null) map.put("SOURCE", result.getSource());
		// RESULT_CODE is always present because the int code always has a value; 0 becomes "0".
		map.put("RESULT_CODE", String.valueOf(result.getResultCode()));
		if (result.getResultDesc() != null) map.put("RESULT_DESC", result.getResultDesc());
		return map;
	}

	/**
	 * Returns the lowercase hex SHA-256 of the provider's client number, or "UNKNOWN_USER" when
	 * there is no client number or hashing throws; initSdk tests for that marker to decide whether
	 * to call onReady.
	 */
	public String getPuid() {
		String clientNumber = ProviderHolder.getProvider().getClientNumber();
		String puid = "UNKNOWN_USER";
		String msg0;
		String msg1;
		if (clientNumber != null) {
			msg0 = "El numero de cliente es " + clientNumber;
			try {
				String ret = sha256Hex(clientNumber);
				puid = ret;
			} catch (Exception e1) {
				msg1 = "Exception when hashing client number " + e1.getMessage();
			}
		}
		msg0 = "Puid [ " + clientNumber + " ] [ " + puid + " ]";
		return puid;
	}

	public String getSessionId() {
		return sessionId;
	}

	public TAS_OBJECT getSessionObject() {
		return (sessionRef != null) ? sessionRef.get_value() : null;
	}

	/**
	 * Each digest byte becomes two uppercase hex digits (the byte -1 formats as "FF"), and the
	 * string is then lowercased, so the 32 bytes give 64 lowercase characters. Any failure,
	 * including a null input, is rethrown as a RuntimeException.
	 */
	public static String sha256Hex(String what) {
		try {
			byte[] bytes = MessageDigest.getInstance("SHA-256").digest(what.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();

			for (byte b : bytes) {
				sb.append(String.format("%02X", b));
			}
			return sb.toString().toLowerCase();
		} catch (Exception exception) {
			String msg = "Error generando el hash de  [ " + what + " ]";
			throw new RuntimeException(msg, exception);
		}
	}

	/**
	 * Returns at once if already initialized. Otherwise it passes the provider's vendor id, client
	 * id and key to the native init with initFlags. Codes 0 and -9, which TasResultCode names
	 * ALREADY_INITIALIZED, both count as success. Any other code or an exception leaves
	 * initialized false, so a later call tries again.
	 */
	public boolean initSdk(Context context) {
		if (this.initialized) return true;
		final ServiceController cibel = ProviderHolder.getProvider().newController("talratiaStartTime");
		cibel.start();
		try {
			TAS_CLIENT_INFO clientInfo = new TAS_CLIENT_INFO();
			clientInfo.setVendorId(ProviderHolder.getProvider().getVendorId());
			clientInfo.setClientId(ProviderHolder.getProvider().getClientId());
			clientInfo.setClientKey(ProviderHolder.getProvider().getClientKey());

			int tasRetCode = atas.a(context, clientInfo, initFlags, 1);
			switch (tasRetCode) {
				case -9:
					// the SDK was already initialized; we'll continue
					this.initialized = true;
					break;
				case 0:
					// success initializing the SDK
					this.initialized = true;
					break;
				default:
					String msg = "Failed to initialize the Mobile SDK; error: " + tasRetCode;
					break;
			}
		} catch (Exception ex) {
			String msg = "Exception while initializing the Mobile SDK:" + ex.getMessage();
			ex.printStackTrace();
			this.initialized = false;
		}

		// onReady runs only after a successful init and only when a client number was available
		// and hashed; in this class its body is empty.
		if (initialized && !getPuid().equalsIgnoreCase("UNKNOWN_USER")) {
			onReady();
		}
		String msg = "in initSdK() - end - retVal: " + this.initialized;
		cibel.stop();
		return this.initialized;
	}

	/**
	 * Any open session is destroyed first, so each successful call opens a fresh one. force picks
	 * a random UUID as the session id; otherwise the id comes from KeyManager. If createSession
	 * fails, sessionRef goes back to null and false is returned, leaving no session for the risk
	 * checks.
	 */
	public boolean initSession(boolean force) {
		if (!this.isInitialized()) {
			this.lastError = "SDK not initialized";
			return false;
		} else {
			this.destroySession();
			if (this.sessionRef == null) {
				int tasRetCode;
				this.sessionRef = new TAS_OBJECT_REF();
				if (!force) {
					sessionId = KeyManager.getInstance().getSessionId();
				} else {
					sessionId = generateUuid();
				}

				String msg = "Cookie para el session ID [ " + sessionId + " ]";
				if ((tasRetCode = TasNative.createSession(this.sessionRef, this.sessionId)) != 0) {
					String msg2 = "Error inicializando session error: " + tasRetCode;
					this.sessionRef = null;
					return false;
				}
				return true;
			}
			return true;
		}
	}

	public boolean isInitialized() {
		return this.initialized;
	}

	public void onReady() {
	}

	/**
	 * sessionRef is cleared even when the native destroy fails, so a failed destroy still counts
	 * as closed here.
	 */
	public final void destroySession() {
		if (this.sessionRef != null) {
			int tasRetCode = TasNative.destroySession(sessionRef.get_value());
			if (tasRetCode != 0) {
				String msg = "Error destruyendo sesion: " + tasRetCode;
			}
		}
		this.sessionRef = null;
	}

	/**
	 * A null result gives an empty table. Otherwise the code is stored as a string and a missing
	 * description as "", so both keys are present for any non-null result.
	 */
	public Hashtable toHashtable(RiskCheckResult tasCheckResult) {
		Hashtable table = new Hashtable();
		if (tasCheckResult != null) {
			table.put("PIN_POINT_RESULT_INT", String.valueOf(tasCheckResult.getResultCode()));
			if (((RiskCheckResult) tasCheckResult).getResultDesc() != null) {
				table.put("PIN_POINT_RESULT", ((RiskCheckResult) tasCheckResult).getResultDesc());
			} else {
				table.put("PIN_POINT_RESULT", "");
			}
		}
		return table;
	}
}
