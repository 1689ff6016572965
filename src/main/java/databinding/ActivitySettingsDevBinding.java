/*
 * View binding of the developer settings layout. bind looks up the included toolbar, the radio
 * group and its two buttons by id, and both inflate overloads funnel into it. The included toolbar
 * is bound through ToolbarAltBinding.bind on the found view. The root is cast to LinearLayout, so
 * the layout's root has to be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ToolbarAltBinding;

import com.braroto.bancamovil.particulares.R;

/**
 * View binding for activity_settings_dev, the developer settings screen: the included toolbar and
 * the two global position versions to choose between.
 */
public final class ActivitySettingsDevBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarAltBinding includedBinding;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  private ActivitySettingsDevBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarAltBinding includedBinding, @NonNull RadioGroup optionGroup,
      @NonNull RadioButton firstOption, @NonNull RadioButton secondOption) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.optionGroup = optionGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsDevBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so a break out of the labelled block leaves the
    // first missing view's id for the message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View includedBinding = rootView.findViewById(id);
      if (includedBinding == null) {
        break missingId;
      }

      id = R.id.optionGroup;
      RadioGroup optionGroup = rootView.findViewById(id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.firstOption;
      RadioButton firstOption = rootView.findViewById(id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.secondOption;
      RadioButton secondOption = rootView.findViewById(id);
      if (secondOption == null) {
        break missingId;
      }

      return new ActivitySettingsDevBinding((LinearLayout) rootView,
          ToolbarAltBinding.bind(includedBinding), optionGroup, firstOption, secondOption);
    }
    // For example, if optionGroup and secondOption are both absent, the checks stop at optionGroup
    // and the message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
