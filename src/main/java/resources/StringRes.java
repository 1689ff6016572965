package resources;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class StringRes {

    private StringRes() {
    }

    public static final int blockedLabel = R.string.blockedLabel;
    public static final int periodicShipmentsFromToday = R.string.periodicShipmentsFromToday;
    public static final int periodicShipmentsWithStartDate = R.string.periodicShipmentsWithStartDate;
    public static final int scheduledPeriodicShipments = R.string.scheduledPeriodicShipments;
    public static final int successViewAvailable = R.string.successViewAvailable;
    public static final int successViewConceptOf = R.string.successViewConceptOf;
    public static final int successViewOperationCode = R.string.successViewOperationCode;
}
