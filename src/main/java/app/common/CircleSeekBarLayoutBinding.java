/*
 * Holds direct references to the seven required views of a circular seek bar layout: the seek bar,
 * two constraint groups, an amount input and three text views. bind looks each view up by id under
 * the given root, in the constructor's parameter order, and fails fast on the first one that is
 * absent with a NullPointerException naming that resource. inflate adds the layout into the given
 * parent and binds against the parent itself.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

import com.teldelix.widgets.components.inputs.InputAmountView;
import com.teldelix.widgets.components.progressBar.CircleSeekBar;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class CircleSeekBarLayoutBinding {

	@NonNull public final InputAmountView amountInput;
	@NonNull public final AppCompatTextView captionText;
	@NonNull public final Group groupPrimary;
	@NonNull public final Group groupSecondary;
	@NonNull public final MaterialTextView subtitleText;
	@NonNull public final CircleSeekBar seekBar;
	@NonNull public final MaterialTextView titleText;


	/**
	 * Parameter order differs from the field declaration order; the constructor only copies each
	 * view into its field, and rootView is not kept.
	 */
	public CircleSeekBarLayoutBinding(@NonNull View rootView,
	                                  @NonNull CircleSeekBar seekBar,
	                                  @NonNull Group groupPrimary,
	                                  @NonNull Group groupSecondary,
	                                  @NonNull InputAmountView amountInput,
	                                  @NonNull MaterialTextView titleText,
	                                  @NonNull MaterialTextView subtitleText,
	                                  @NonNull AppCompatTextView captionText) {
		this.amountInput = amountInput;
		this.captionText = captionText;
		this.groupPrimary = groupPrimary;
		this.groupSecondary = groupSecondary;
		this.subtitleText = subtitleText;
		this.seekBar = seekBar;
		this.titleText = titleText;
	}

	@NonNull
	public static CircleSeekBarLayoutBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup that fails stores its id and breaks out to the shared error path; later
		// views are then not searched at all.
		missingId: {
			// The seek bar is checked first, so if several views are missing the error always
			// names it before any other.
			final var seekBar = (CircleSeekBar) rootView.findViewById(ResourceIds.seekBar);
			if (seekBar == null) {
				id = ResourceIds.seekBar;
				break missingId;
			}
			final var groupPrimary = (Group) rootView.findViewById(ResourceIds.groupPrimary);
			if (groupPrimary == null) {
				id = ResourceIds.groupPrimary;
				break missingId;
			}
			final var groupSecondary = (Group) rootView.findViewById(ResourceIds.groupSecondary);
			if (groupSecondary == null) {
				id = ResourceIds.groupSecondary;
				break missingId;
			}
			final var amountInput = (InputAmountView) rootView.findViewById(ResourceIds.amountInput);
			if (amountInput == null) {
				id = ResourceIds.amountInput;
				break missingId;
			}
			final var titleText = (MaterialTextView) rootView.findViewById(ResourceIds.titleText);
			if (titleText == null) {
				id = ResourceIds.titleText;
				break missingId;
			}
			final var subtitleText = (MaterialTextView) rootView.findViewById(ResourceIds.subtitleText);
			if (subtitleText == null) {
				id = ResourceIds.subtitleText;
				break missingId;
			}
			final var captionText = (AppCompatTextView) rootView.findViewById(ResourceIds.captionText);
			if (captionText == null) {
				id = ResourceIds.captionText;
				break missingId;
			}
			// Arguments follow the constructor's parameter order, not the field order; swapping
			// two same-typed arguments, such as groupPrimary and groupSecondary or titleText and
			// subtitleText, would compile but wire the wrong views.
			return new CircleSeekBarLayoutBinding(rootView, seekBar, groupPrimary, groupSecondary, amountInput, titleText,
					subtitleText, captionText);
		}
		// The id is turned into its resource name so the message names the missing view; an id
		// unknown to the resources makes this call throw instead.
		final var name = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(name));
	}

	@NonNull
	public static CircleSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @NonNull ViewGroup parent) {
		Objects.requireNonNull(parent, "parent");
		// With a non-null parent this attaches the inflated views to it and returns parent, which
		// is why bind is called on parent rather than on a separate root.
		inflater.inflate(LayoutRes.circleSeekBarLayout, parent);
		return bind(parent);
	}
}
