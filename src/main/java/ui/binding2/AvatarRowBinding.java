/*
 * Binds a contact avatar and a name view found by ID. inflate places the row layout directly
 * inside a parent and then searches that parent for the two views.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.teldelix.widgets.components.contactAvatar.ContactAvatar;

import java.util.Objects;

public final class AvatarRowBinding {
  @NonNull
  public final ContactAvatar contactAvatar;

  @NonNull
  public final TextView contactName;

  public AvatarRowBinding(@NonNull View rootView, @NonNull ContactAvatar contactAvatar,
      @NonNull TextView contactName) {
    this.contactAvatar = contactAvatar;
    this.contactName = contactName;
  }

  /**
   * Looks up the avatar first, then the name. The first one that is missing is named in a
   * NullPointerException via getResourceName.
   */
  @NonNull
  public static AvatarRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.contactAvatar;
      ContactAvatar contactAvatar = rootView.findViewById(id);
      if (contactAvatar == null) {
        break missingId;
      }

      id = ViewIds.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      return new AvatarRowBinding(rootView, contactAvatar, contactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is checked with requireNonNull. The two-argument inflate attaches the inflated views to
   * parent, so bind runs on parent instead of on a separate row root.
   */
  @NonNull
  public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.avatarRow, parent);
    return bind(parent);
  }
}
