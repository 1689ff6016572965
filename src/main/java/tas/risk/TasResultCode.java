/*
 * Maps the integer return codes of the native risk SDK to named constants with readable
 * descriptions. TasManager uses tas2wrapCode to turn a check's return code into the description
 * stored in a RiskCheckResult, and initSdk treats -9, named here ALREADY_INITIALIZED, as success.
 */
package tas.risk;

public enum TasResultCode {
    SUCCESS(0, "Success"),
    GENERAL_ERROR(-1, "General Error"),
    INTERNAL_ERROR(-2, "Internal Error"),
    WRONG_ARGUMENTS(-3, "Wrong Arguments"),
    DRA_ITEM_NOT_FOUND(-4, "DRA Item Not Found"),
    NO_POLLING(-5, "Tried to use polling when configured to non-polling"),
    TIMEOUT(-6, "Timeout"),
    NOT_INITIALIZED(-7, "A component has not been initialized or configured "),
    UNAUTHORIZED(-8, "Unauthorized"),
    ALREADY_INITIALIZED(-9, "Tas API Already initialized"),
    ARCH_NOT_SUPPORTED(-10, "Device's architecture is not supported"),
    RESULT_INTERNAL_EXCEPTION(-11, "Internal exception occurred"),
    RESULT_INCORRECT_SETUP(-12, "Could not initialize: requested operating mode's requirements were not fulfilled"),
    INSUFFICIENT_PERMISSIONS(-13, "Required permissions are not granted by the user"),
    MISSING_PERMISSIONS_IN_FOLDER(-14, "Missing permissions in the sdk folder"),
    RESULT_DISABLED_BY_CONFIGURATION(-15, "Could not initialize: disabled by configuration"),
    RESULT_NETWORK_ERROR(-16, "Network Error"),
    RESULT_CONNECTION_INTERNAL_TIMEOUT(-17, "Connection internal timeout"),
    RESULT_PINPOINT_CERTIFICATE_PROBLEM(-18, "Pinpoint certificate problem"),
    RESULT_INVALID_CONFIGURATION(-19, "Invalid Configuration"),
    RESULT_DEVICE_IS_COMPROMISED(-20, "The device is compromised"),
    TAS_NOT_INITIALIZED(1000, "Tas API was not initialized"),
    TAS_DRA_NOT_INITIALIZED(1001, "Tas Risk assessment object was not initialized"),
    TAS_INVALID_PARAMETER(1002, "Invalid method parameter(s)"),
    EXCEPTION(1002, "Exception in code");

    /**
     * Set once in the constructor and compared by tas2wrapCode.
     */
    private final int tasErrorCode;
    private final String tasErrorDesc;

    TasResultCode(int tasErrorCode, String tasErrorDesc) {
        this.tasErrorCode = tasErrorCode;
        this.tasErrorDesc = tasErrorDesc;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, so -6 yields TIMEOUT. A code that matches none leaves the starting value SUCCESS.
     */
    public static TasResultCode tas2wrapCode(int tasErrorCode) {
        TasResultCode statusCode = SUCCESS;
        for (TasResultCode c : TasResultCode.values()) {
            if (c.getTasCode() == tasErrorCode) {
                statusCode = c;
                break;
            }
        }
        return statusCode;
    }

    public int getTasCode() {
        return tasErrorCode;
    }

    public String getTasErrorDesc() {
        return tasErrorDesc;
    }

    /**
     * Renders the code and description instead of the constant name that Enum.toString would give,
     * so TIMEOUT prints as TasWrapErrorCode{tasErrorCode=-6, tasErrorDesc='Timeout'}.
     */
    @Override
    public String toString() {
        return "TasWrapErrorCode{" +
                "tasErrorCode=" + tasErrorCode +
                ", tasErrorDesc='" + tasErrorDesc + '\'' +
                '}';
    }
}
