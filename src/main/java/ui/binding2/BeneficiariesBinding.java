/*
 * Finds the beneficiary section's views by id inside a parent that already holds the layout, and
 * keeps references to them in public final fields. inflate adds the layout's content directly to
 * the given parent and then hands that parent to bind, so every lookup searches the parent's
 * subtree rather than a separate root. bind checks nine ids in a fixed order and throws as soon as
 * one is absent, naming its resource. The binding is built only when every lookup succeeds.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.braroto.android_new_seguros.presentation.widget.benificiaries.item.ItemBeneficiaryView;

import java.util.Objects;

public final class BeneficiariesBinding {

    /**
     * Takes the root first and then the views in the order bind finds them, and copies the ones
     * exposed as fields.
     */
    public BeneficiariesBinding(final View view, final Group group, final Group group2,
                                final ItemBeneficiaryView itemBeneficiaryView,
                                final ItemBeneficiaryView itemBeneficiaryView2,
                                final ItemBeneficiaryView itemBeneficiaryView3,
                                final ImageView imageView, final TextView tvBeneficiaryName1,
                                final TextView tvBeneficiaryName2,
                                final TextView tvBeneficiaryName3) {
        this.clContent2 = group;
        this.clContent3 = group2;
        this.itemBeneficiary1 = itemBeneficiaryView;
        this.itemBeneficiary2 = itemBeneficiaryView2;
        this.itemBeneficiary3 = itemBeneficiaryView3;
        this.tvBeneficiaryName1 = tvBeneficiaryName1;
        this.tvBeneficiaryName3 = tvBeneficiaryName3;
    }

    /** Inflates the layout straight into {@code parent} and binds the parent itself. */
    @NonNull
    public static BeneficiariesBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // Fails with a NullPointerException whose message is "parent" before any inflation
        // happens, because the layout is always added to a real parent here.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater adds the inflated content to
        // parent itself, so the return value is not needed.
        inflater.inflate(LayoutIds.Y, parent);
        // Binding the parent means the ids are searched through all of parent, including any
        // children it already had.
        return bind(parent);
    }

    @NonNull
    public static BeneficiariesBinding bind(@NonNull final View view) {
        final Group clContent2;
        final Group clContent3;

        // viewId is overwritten before every lookup, so when a lookup returns null and the nesting
        // falls through, it holds exactly the missing id. For example, if Q1 is absent, the error
        // names Q1 and the later ids are never tried.
        int viewId = ViewIds.b1;
        clContent2 = view.findViewById(viewId);
        if (clContent2 != null) {
            viewId = ViewIds.c1;
            clContent3 = view.findViewById(viewId);
            if (clContent3 != null) {
                viewId = ViewIds.Q1;
                final ItemBeneficiaryView itemBeneficiary1 = view.findViewById(viewId);
                if (itemBeneficiary1 != null) {
                    viewId = ViewIds.R1;
                    final ItemBeneficiaryView itemBeneficiary2 = view.findViewById(viewId);
                    if (itemBeneficiary2 != null) {
                        viewId = ViewIds.S1;
                        final ItemBeneficiaryView itemBeneficiary3 = view.findViewById(viewId);
                        if (itemBeneficiary3 != null) {
                            viewId = ViewIds.X1;
                            final ImageView imgBenefeciary = view.findViewById(viewId);
                            if (imgBenefeciary != null) {
                                viewId = ViewIds.u2;
                                final TextView tvBeneficiaryName1 = view.findViewById(viewId);
                                if (tvBeneficiaryName1 != null) {
                                    viewId = ViewIds.m3;
                                    final TextView tvBeneficiaryName2 = view.findViewById(viewId);
                                    if (tvBeneficiaryName2 != null) {
                                        viewId = ViewIds.F3;
                                        final TextView tvBeneficiaryName3 = view.findViewById(viewId);
                                        if (tvBeneficiaryName3 != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views.
                                            return new BeneficiariesBinding(
                                                    view,
                                                    clContent2,
                                                    clContent3,
                                                    itemBeneficiary1,
                                                    itemBeneficiary2,
                                                    itemBeneficiary3,
                                                    imgBenefeciary,
                                                    tvBeneficiaryName1,
                                                    tvBeneficiaryName2,
                                                    tvBeneficiaryName3
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // If the id is not a known resource, it throws Resources.NotFoundException instead.
        final String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public final Group clContent2;

    public final Group clContent3;

    /**
     * Item views for the first, second and third beneficiary rows, found under Q1, R1 and S1.
     */
    public final ItemBeneficiaryView itemBeneficiary1, itemBeneficiary2, itemBeneficiary3;

    /**
     * Name labels found under u2 and F3.
     */
    public final TextView tvBeneficiaryName1, tvBeneficiaryName3;
}
