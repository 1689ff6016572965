/*
 * Inflates or binds a document row whose root is a LinearLayout holding an icon and a description
 * text. inflate always inflates without attaching, then adds the view to the parent itself when
 * asked, so bind receives the row's own root either way.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braroto.bancamovil.particulares.R;

/**
 * Binding of view_files_documents_detail (a document row of a procedure file, DocumentsAdapter):
 * its icon and its description.
 */
public final class ViewFilesDocumentsDetailBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final TextView docExpDescripcion;

  private ViewFilesDocumentsDetailBinding(LinearLayout root, ImageView icon, TextView docExpDescripcion) {
    this.root = root;
    this.icon = icon;
    this.docExpDescripcion = docExpDescripcion;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ViewFilesDocumentsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the inflater returns the row itself rather than the parent, and
    // bind needs the row as its root.
    View root = inflater.inflate(R.layout.view_files_documents_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewFilesDocumentsDetailBinding bind(View rootView) {
    ImageView icon = rootView.findViewById(R.id.icon);
    TextView description = rootView.findViewById(R.id.docExpDescripcion);
    if (icon == null || description == null) {
      // When both views are missing, only the icon's id is reported.
      int id = icon == null ? R.id.icon : R.id.docExpDescripcion;
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast assumes the root is a LinearLayout, and any other root type throws
    // ClassCastException.
    return new ViewFilesDocumentsDetailBinding((LinearLayout) rootView, icon, description);
  }
}
