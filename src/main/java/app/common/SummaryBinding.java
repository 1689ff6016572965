package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

/**
 * The type Summary binding.
 */
public final class SummaryBinding {

	public final TextView titleText;

	public final TextView subtitleText;

	/**
	 * Both layout arguments are accepted but not stored. Only the two text views are kept.
	 */
	public SummaryBinding(ConstraintLayout rootView, ConstraintLayout root, TextView title, TextView text) {
		this.titleText = title;
		this.subtitleText = text;
	}

	/**
	 * Bind summary binding.
	 *
	 * @param root the root
	 * @return the summary binding
	 */
	public static SummaryBinding bind(View root) {
		// Throws if a required child view is missing.
		int id;
		// Each failed lookup leaves this block with the id of that view. The title is checked
		// first, so the error names the first view that is missing.
		missingId:
		{
			// This throws ClassCastException if the root is not a ConstraintLayout, before any
			// lookup runs.
			ConstraintLayout layout = (ConstraintLayout) root;

			id = ResourceIdsH.summaryTitle;
			TextView title = root.findViewById(id);
			if (title == null) {
				break missingId;
			}

			id = ResourceIdsH.titleLabel;
			TextView text = root.findViewById(id);
			if (text == null) {
				break missingId;
			}

			return new SummaryBinding(layout, layout, title, text);
		}
		// Turns the numeric id into its resource name for the error message.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflate summary binding.
	 *
	 * @param inflater  the layout inflater
	 * @param index     the parent view
	 * @param component {@code true} to attach the inflated layout to the parent
	 * @return the summary binding
	 */
	public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup index, boolean component) {
		// Always inflated unattached, then added by hand when requested. Passing true with a null
		// parent throws NullPointerException.
		View root = inflater.inflate(LayoutRes.summary, index, false);
		if (component) {
			index.addView(root);
		}
		return bind(root);
	}
}
