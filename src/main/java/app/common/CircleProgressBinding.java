/*
 * Holds direct references to the four required views of a circular progress layout, so callers can
 * reach them without repeated lookups. bind searches the given root for each view in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names the
 * missing resource. inflate adds the layout's views straight into the supplied parent and then
 * runs bind on that parent, so lookups happen under the parent rather than under a separate
 * inflated root.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teldelix.widgets.components.charts.CircleProgress;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

import java.util.Objects;

public final class CircleProgressBinding {

	@NonNull public final TextView primaryText;
	@NonNull public final TextView secondaryText;
	@NonNull public final CircleProgress progressView;
	@NonNull public final TextView tertiaryText;


	/**
	 * Only the four child views are kept in fields; rootView is accepted but not stored, so the
	 * binding exposes no root.
	 */
	public CircleProgressBinding(@NonNull View rootView,
	                             @NonNull CircleProgress progressView,
	                             @NonNull TextView primaryText,
	                             @NonNull TextView secondaryText,
	                             @NonNull TextView tertiaryText) {
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.progressView = progressView;
		this.tertiaryText = tertiaryText;
	}

	@NonNull
	public static CircleProgressBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block lets each failed lookup record its id and jump to the shared error
		// path below; reaching the return means every view was found.
		missingId: {
			final var progressView = (CircleProgress) rootView.findViewById(ResourceIds.progressView);
			if (progressView == null) {
				id = ResourceIds.progressView;
				break missingId;
			}
			final var primaryText = (TextView) rootView.findViewById(ResourceIds.primaryText);
			if (primaryText == null) {
				id = ResourceIds.primaryText;
				break missingId;
			}
			final var secondaryText = (TextView) rootView.findViewById(ResourceIds.secondaryText);
			if (secondaryText == null) {
				id = ResourceIds.secondaryText;
				break missingId;
			}
			final var tertiaryText = (TextView) rootView.findViewById(ResourceIds.tertiaryText);
			if (tertiaryText == null) {
				id = ResourceIds.tertiaryText;
				break missingId;
			}
			return new CircleProgressBinding(rootView, progressView, primaryText, secondaryText, tertiaryText);
		}
		// Turns the numeric id into its resource name for the message; an id the resources do not
		// know makes getResourceName throw its own exception instead.
		final var name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@NonNull
	public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater,
	                                            @NonNull ViewGroup parent) {
		Objects.requireNonNull(parent, "parent");
		// The two-argument inflate attaches the new views to parent and returns parent, so bind
		// searches the whole parent, including any views it already held.
		inflater.inflate(LayoutRes.circleProgress, parent);
		return bind(parent);
	}
}
