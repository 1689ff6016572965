/*
 * Binds the document upload screen, whose root is a FrameLayout, to typed fields. inflate inflates
 * the layout and calls bind, which requires eleven child views in a fixed order. It stops at the
 * first null lookup and throws a NullPointerException naming that id. Otherwise the constructor
 * stores the root and nine of the views as fields.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.braroto.android_mailbox.presentation.upload_documents.views.UploadDocumentCameraView;
import com.teldelix.widgets.components.mainButton.MainButtonView;

import mailbox.R;

/** View binding for {@code R.layout.upload_document_fragment}. */
public final class UploadDocumentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MainButtonView submitButton;

  @NonNull
  public final Group contentGroup;

  /**
   * Found under upload_guideline. A Guideline only positions constrained views and is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView titleText;

  /**
   * Set from the constructor's typeText, the view found under primary_text.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Set from extraText, the view found under secondary_text.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final UploadDocumentCameraView cameraView;

  /**
   * bind checks titleVerbText and vernierImage, but the constructor does not store them.
   * vernierImage is typed as plain View, so any view class under vernier_image satisfies bind.
   */
  public UploadDocumentBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton,
      @NonNull MainButtonView submitButton, @NonNull Group contentGroup,
      @NonNull Guideline guideline, @NonNull ImageView previewImage, @NonNull TextView titleText,
      @NonNull TextView titleVerbText, @NonNull TextView typeText, @NonNull TextView extraText,
      @NonNull UploadDocumentCameraView cameraView, @NonNull View vernierImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.contentGroup = contentGroup;
    this.guideline = guideline;
    this.previewImage = previewImage;
    this.titleText = titleText;
    this.descriptionText = typeText;
    this.hintText = extraText;
    this.cameraView = cameraView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_document_fragment, parent, false);
    // Valid only with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup. If camera_view is missing after the first nine lookups
    // succeed, id equals R.id.camera_view at the break, and the exception names it.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MainButtonView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.upload_content_group;
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.upload_guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_verb_text;
      TextView titleVerbText = rootView.findViewById(id);
      if (titleVerbText == null) {
        break missingId;
      }

      // primary_text and secondary_text are searched only within this root's hierarchy, so the
      // views returned belong to this layout even if other layouts use the same ids.
      id = R.id.primary_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.camera_view;
      UploadDocumentCameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.vernier_image;
      View vernierImage = rootView.findViewById(id);
      if (vernierImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new UploadDocumentBinding((FrameLayout) rootView, closeButton, submitButton,
          contentGroup, guideline, previewImage, titleText, titleVerbText, typeText, extraText,
          cameraView, vernierImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
