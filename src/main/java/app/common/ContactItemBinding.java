/*
 * Binds a contact list item whose root is a LinearLayout, exposing its avatar and title. inflate
 * produces the item detached unless attachToParent is set, then calls bind. bind looks up the
 * avatar before the title and throws NullPointerException naming the first one that is absent.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

import com.teldelix.widgets.components.contactAvatar.ContactAvatar;

@SuppressWarnings("unused")
public final class ContactItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContactAvatar avatar;

  @NonNull
  public final TextView title;

  public ContactItemBinding(@NonNull LinearLayout rootView, @NonNull ContactAvatar avatar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own root rather than the parent. The
    // parent is only joined by the explicit addView when requested.
    View root = inflater.inflate(LayoutRes.component_item_contact_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIdsH.avatar;
      ContactAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIdsH.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails with ClassCastException, not the missing-view error.
      return new ContactItemBinding((LinearLayout) rootView, avatar, title);
    }
    // id holds whichever lookup broke out, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
