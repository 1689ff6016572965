/*
 * Plain view binding for SytezaViewIds.contactAvatarLayout. inflate builds the view tree, and bind
 * looks up the avatar and the name view by id, throwing as soon as either is absent. The
 * constructor keeps only those two views; the root arguments are not stored.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ids.SytezaViewIds;
import app.resources.ids.ViewIds;

import com.teldelix.widgets.components.contactAvatar.ContactAvatar;

public final class ContactAvatarBinding {

  @NonNull
  public final ContactAvatar avatar;

  @NonNull
  public final TextView nameText;

  public ContactAvatarBinding(@NonNull LinearLayout rootView, @NonNull ContactAvatar avatar,
      @NonNull TextView nameText, @NonNull LinearLayout root) {
    this.avatar = avatar;
    this.nameText = nameText;
  }

  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the view only when
    // asked. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(SytezaViewIds.contactAvatarLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so after a break the exception names the missing view's
    // resource. The root must also be a LinearLayout, or the cast throws ClassCastException.
    missingId: {
      id = ViewIds.contactAvatar;
      ContactAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.contactName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new ContactAvatarBinding((LinearLayout) rootView, avatar, nameText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The contact's name under the name the Syteza contact item reads it by (ViewItemAccountBinding). */
  @NonNull
  public TextView getItemAccountText() {
    return nameText;
  }
}
