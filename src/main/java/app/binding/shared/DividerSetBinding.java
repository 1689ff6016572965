/*
 * Checks that a ConstraintLayout contains six divider views, and fails with the missing view's
 * resource name if any of them is absent. The returned object holds no references, so the useful
 * work of bind is the check itself.
 */
package app.binding.shared;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ViewIds;

public final class DividerSetBinding {

    // The views are only checked for presence; none of them is kept.
    public DividerSetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View dividerFirst,
            @NonNull View dividerSecond,
            @NonNull View dividerThird,
            @NonNull View dividerFourth,
            @NonNull View dividerFifth,
            @NonNull View dividerSixth
    ) {
    }

    /**
     * Lookups run from dividerFirst to dividerSixth and stop at the first null. id is updated
     * before each one, so it names the failed view when control falls out of the nested ifs. The
     * cast of view to ConstraintLayout happens only after all six are found.
     */
    public static DividerSetBinding bind(@NonNull View view) {
        int id = ViewIds.dividerFirst;
        View dividerFirst = view.findViewById(id);
        if (dividerFirst != null) {
            id = ViewIds.dividerSecond;
            View dividerSecond = view.findViewById(id);
            if (dividerSecond != null) {
                id = ViewIds.dividerThird;
                View dividerThird = view.findViewById(id);
                if (dividerThird != null) {
                    id = ViewIds.dividerFourth;
                    View dividerFourth = view.findViewById(id);
                    if (dividerFourth != null) {
                        id = ViewIds.dividerFifth;
                        View dividerFifth = view.findViewById(id);
                        if (dividerFifth != null) {
                            id = ViewIds.dividerSixth;
                            View dividerSixth = view.findViewById(id);
                            if (dividerSixth != null) {
                                return new DividerSetBinding(
                                        (ConstraintLayout) view,
                                        dividerFirst,
                                        dividerSecond,
                                        dividerThird,
                                        dividerFourth,
                                        dividerFifth,
                                        dividerSixth
                                );
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/name form for the message.
        // For example, a missing fourth divider gives the name behind ViewIds.dividerFourth.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
