/*
 * Binds the list item layout by hand, without ViewDataBinding. inflate() creates the view, and
 * bind() looks up four required children by id. bind() returns a holder with those children and
 * the root LinearLayout, or throws if any child is absent. There is no dirty tracking or rebind,
 * and the fields are fixed once bind() succeeds.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

public final class ListItemBinding {

   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final MaterialButton button;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final MaterialTextView textView;

   public ListItemBinding(
           @NonNull LinearLayout linearLayout,
          @NonNull MaterialButton component,
          @NonNull ImageView image,
          @NonNull RecyclerView recyclerView,
          @NonNull MaterialTextView titleView
   ) {
      this.rootView = linearLayout;
      this.button = component;
      this.imageView = image;
      this.recyclerView = recyclerView;
      this.textView = titleView;
   }

   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating against parent with attach set to false still lets parent supply the layout
      // params; the view is added to parent separately, and only when attachToParent is true.
      View view = inflater.inflate(LayoutIds.listItemLayout ,parent, false);
      if (attachToParent) {
            parent.addView(view);
        }
      return bind(view);
}

   @NonNull
   public static ListItemBinding bind(@NonNull View bindings) {
      // rootView holds the id currently being looked up, so a failed lookup leaves its own id here
      // for the error message.
      int rootView = ViewIds.listButton;
      MaterialButton component = bindings.findViewById(rootView);
      if (component != null) {
         rootView = ViewIds.listImage;
         ImageView image = bindings.findViewById(rootView);
         if (image != null) {
            rootView = ViewIds.recyclerView;
            RecyclerView recyclerView = bindings.findViewById(rootView);
            if (recyclerView != null) {
               rootView = ViewIds.listTitle;
               MaterialTextView titleView = bindings.findViewById(rootView);
               if (titleView != null) {
                  return new ListItemBinding((LinearLayout) bindings, component, image, recyclerView, titleView);
               }
            }
         }
      }

      // For example, if the button and image are found but no RecyclerView is, rootView still
      // holds ViewIds.recyclerView, and the message names that resource.
      String missingId = bindings.getResources().getResourceName(rootView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
