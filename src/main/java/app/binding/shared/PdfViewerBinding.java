/*
 * Holds the views of the PDF viewer screen, found by id: three buttons, a constraint group, a
 * PDFView, a toolbar and a text view. inflate inflates without attaching, optionally adds the root
 * to the parent, then calls bind. bind requires twelve views to exist and checks them in a fixed
 * order. It throws NullPointerException with the resource name of the first missing one. The two
 * transparent views, the image and the two MaterialTextViews only have to exist and are not kept.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for pdf viewer
 */
public final class PdfViewerBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Buttons
     */
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    /**
     * Group
     */
    public final Group group;

    /**
     * PDF viewer
     */
    public final PDFView pdfView;

    /**
     * Toolbar
     */
    public final MaterialToolbar toolbar;

    /**
     * Text
     */
    public final TextView textView;

    /**
     * Fourteen views are passed in. The root, the three buttons, group, pdfView, toolbar and
     * textView are stored; topTransparentView, bottomTransparentView, imageView, content,
     * firstText and secondText are not.
     */
    public PdfViewerBinding(ConstraintLayout root, MaterialButton firstButton,
                            MaterialButton secondButton,
                            MaterialButton thirdButton,
                            View topTransparentView,
                            View bottomTransparentView,
                            Group group,
                            ImageView imageView,
                            ConstraintLayout content,
                            PDFView pdfView,
                            MaterialToolbar toolbar,
                            MaterialTextView firstText,
                            MaterialTextView secondText,
                            TextView textView) {
        this.rootLayout = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.group = group;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static PdfViewerBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout itself rather than
        // parent, while parent still supplies layout parameters. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PdfViewerBinding bind(View rootView) {
        // id always holds the id of the most recent lookup, so on fall-through it names the view
        // that was missing.
        int id;
        id = ViewIds.pdf_first_button;
        MaterialButton firstButton = rootView.findViewById(id);
        if (firstButton != null) {
            id = ViewIds.pdf_second_button;
            MaterialButton secondButton = rootView.findViewById(id);
            if (secondButton != null) {
                id = ViewIds.pdf_third_button;
                MaterialButton thirdButton = rootView.findViewById(id);
                if (thirdButton != null) {
                    // top_view and bottom_view are looked up as plain Views, so a view of any type
                    // with those ids passes.
                    id = ViewIds.top_view;
                    View topTransparentView = rootView.findViewById(id);
                    if (topTransparentView != null) {
                        id = ViewIds.bottom_view;
                        View bottomTransparentView = rootView.findViewById(id);
                        if (bottomTransparentView != null) {
                            id = ViewIds.pdf_group;
                            Group group = rootView.findViewById(id);
                            if (group != null) {
                                id = ViewIds.pdf_image;
                                ImageView imageView = rootView.findViewById(id);
                                if (imageView != null) {
                                    // The root is cast to ConstraintLayout before pdf_view is
                                    // looked up. A root of another type fails here with
                                    // ClassCastException, after seven lookups have passed.
                                    ConstraintLayout content = (ConstraintLayout) rootView;
                                    id = ViewIds.pdf_view;
                                    // The generic findViewById result is assigned to PDFView. A
                                    // view of another type under pdf_view throws
                                    // ClassCastException rather than yielding null.
                                    PDFView pdfView = rootView.findViewById(id);
                                    if (pdfView != null) {
                                        id = ViewIds.toolbar;
                                        MaterialToolbar toolbar = rootView.findViewById(id);
                                        if (toolbar != null) {
                                            id = ViewIds.pdf_first_text;
                                            MaterialTextView firstText = rootView.findViewById(id);
                                            if (firstText != null) {
                                                id = ViewIds.pdf_second_text;
                                                MaterialTextView secondText = rootView.findViewById(id);
                                                if (secondText != null) {
                                                    id = ViewIds.pdf_text;
                                                    TextView textView = rootView.findViewById(id);
                                                    if (textView != null) {
                                                        // The root is cast again here and also passed as
                                                        // content, so both refer to the same view.
                                                        return new PdfViewerBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton, topTransparentView, bottomTransparentView, group, imageView, content, pdfView, toolbar, firstText, secondText, textView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of id,
        // resolved through the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
