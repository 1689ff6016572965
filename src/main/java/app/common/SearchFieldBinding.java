/*
 * Binds a search field made of an EditText and an image button whose layout is placed directly
 * into a parent. inflate always attaches the layout's views to the parent. It then binds against
 * the parent itself, so both lookups search the parent's view tree.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

@SuppressWarnings("unused")
public final class SearchFieldBinding {
  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchButton;

  public SearchFieldBinding(@NonNull View rootView, @NonNull EditText search,
      @NonNull ImageView searchButton) {
    this.search = search;
    this.searchButton = searchButton;
  }

  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views into parent. That is why binding is done on
    // parent rather than on a separate layout root.
    inflater.inflate(LayoutRes.component_search_field, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIdsH.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = ResourceIdsH.searchButton;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      return new SearchFieldBinding(rootView, search, searchButton);
    }
    // The message names the ID left in id, either search or searchButton, depending on which
    // lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
