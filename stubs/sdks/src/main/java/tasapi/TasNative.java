// Stand-in for the Talratia TAS risk SDK's native bridge tasapi.TasNative, which no registry serves.
package tasapi;

import com.talratia.tas.TAS_DRA_ITEM_INFO;
import com.talratia.tas.TAS_INT_REF;
import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_OBJECT;
import com.talratia.tas.TAS_OBJECT_REF;
import com.talratia.tas.TAS_STRING_REF;
import com.talratia.tas.TAS_VERSION_INFO;

import java.util.Date;
import java.util.UUID;

/**
 * The risk SDK's calls: sessions, risk checks, device risk assessment, version, device key.
 * There is no risk engine: every check passes, and an assessment holds no risk items. Calls return
 * 0 on success, -3 for missing arguments and -4 for an item that does not exist.
 */
public final class TasNative {
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_WRONG_ARGUMENTS = -3;
    private static final int RESULT_ITEM_NOT_FOUND = -4;

    /** Key of this device for the life of the process. */
    private static final String DEVICE_KEY = UUID.randomUUID().toString();
    private static final Date CONFIGURATION_DATE = new Date();

    private TasNative() {
    }

    public static int createSession(TAS_OBJECT_REF sessionRef, String sessionId) {
        if (sessionRef == null) {
            return RESULT_WRONG_ARGUMENTS;
        }
        sessionRef.set_value(new TAS_OBJECT("session " + sessionId));
        return RESULT_SUCCESS;
    }

    public static int destroySession(TAS_OBJECT session) {
        return session == null ? RESULT_WRONG_ARGUMENTS : RESULT_SUCCESS;
    }

    /**
     * Checks the risk of an action ("login", "in session", "transaction") in a session, waiting
     * at most timeoutMs. The app passes no extra data.
     */
    public static int checkRisk(TAS_OBJECT session, String action, Object extraData, int timeoutMs) {
        if (session == null || action == null) {
            return RESULT_WRONG_ARGUMENTS;
        }
        return RESULT_SUCCESS;
    }

    public static int getRiskAssessment(TAS_OBJECT_REF assessmentRef) {
        if (assessmentRef == null) {
            return RESULT_WRONG_ARGUMENTS;
        }
        assessmentRef.set_value(new TAS_OBJECT("risk assessment"));
        return RESULT_SUCCESS;
    }

    public static int getRiskItemCount(TAS_OBJECT assessment, TAS_INT_REF count) {
        if (assessment == null || count == null) {
            return RESULT_WRONG_ARGUMENTS;
        }
        count.set_value(0);
        return RESULT_SUCCESS;
    }

    public static int getRiskItemByIndex(TAS_OBJECT assessment, int index, TAS_DRA_ITEM_INFO itemInfo) {
        if (assessment == null || itemInfo == null) {
            return RESULT_WRONG_ARGUMENTS;
        }
        return RESULT_ITEM_NOT_FOUND;
    }

    public static int releaseRiskAssessment(TAS_OBJECT assessment) {
        return assessment == null ? RESULT_WRONG_ARGUMENTS : RESULT_SUCCESS;
    }

    public static int getCurrentVersion(TAS_VERSION_INFO versionInfo) {
        if (versionInfo == null) {
            return RESULT_WRONG_ARGUMENTS;
        }
        versionInfo.set(1, 0, 0, 1, 1, CONFIGURATION_DATE);
        return RESULT_SUCCESS;
    }

    /**
     * Without a destination only the key's length is given back; with one, the key itself.
     */
    public static int getDeviceKey(TAS_STRING_REF destination, TAS_LONG_REF length) {
        if (length == null) {
            return RESULT_WRONG_ARGUMENTS;
        }
        length.set_value(DEVICE_KEY.length());
        if (destination != null) {
            destination.set_value(DEVICE_KEY);
        }
        return RESULT_SUCCESS;
    }
}
