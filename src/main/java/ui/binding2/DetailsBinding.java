/*
 * Binds an already inflated details view whose root is a ConstraintLayout. No inflate method is
 * offered and no root is stored, so callers must supply the view and keep their own reference to
 * it. bind resolves twenty child IDs in a fixed sequence and bails out at the first missing one
 * with a NullPointerException carrying that view's resource name. The constructor receives
 * twenty-two arguments but keeps only twelve of them as fields: several texts, the four groups,
 * the expert label and the container.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import app.res3.ViewIds;

public final class DetailsBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView statusDescription;

  /**
   * The Group fields let callers show or hide a set of constraint-layout children at once; for
   * example, setting expertGroup to GONE hides every view that group references.
   */
  @NonNull
  public final Group expertGroup;

  @NonNull
  public final Group passportGroup;

  @NonNull
  public final Group requiredDocumentGroup;

  @NonNull
  public final Group residenceGroup;

  @NonNull
  public final TextView expert;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView passport;

  @NonNull
  public final TextView requiredDocument;

  @NonNull
  public final TextView residenceHeader;

  @NonNull
  public final TextView statusHeader;

  /**
   * rootView and details receive the same object. title, rightTab, icon, progressLayout,
   * passportLabel, requiredDocumentLabel, residence and statusLabel are required by bind but not
   * retained, so a caller cannot reach them through this binding.
   */
  public DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ConstraintLayout details, @NonNull TextView description,
      @NonNull TextView statusDescription, @NonNull Group expertGroup,
      @NonNull Group passportGroup, @NonNull Group requiredDocumentGroup,
      @NonNull Group residenceGroup, @NonNull Guideline rightTab, @NonNull TextView expert,
      @NonNull LinearLayout container, @NonNull ImageView icon,
      @NonNull MaterialCardView progressLayout, @NonNull TextView passport,
      @NonNull TextView passportLabel, @NonNull TextView requiredDocument,
      @NonNull TextView requiredDocumentLabel, @NonNull TextView residence,
      @NonNull TextView residenceHeader, @NonNull TextView statusHeader,
      @NonNull TextView statusLabel) {
    this.description = description;
    this.statusDescription = statusDescription;
    this.expertGroup = expertGroup;
    this.passportGroup = passportGroup;
    this.requiredDocumentGroup = requiredDocumentGroup;
    this.residenceGroup = residenceGroup;
    this.expert = expert;
    this.container = container;
    this.passport = passport;
    this.requiredDocument = requiredDocument;
    this.residenceHeader = residenceHeader;
    this.statusHeader = statusHeader;
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; after a break it names the view the exception
    // reports.
    int id;
    missingId: {
      id = ViewIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast runs right after the title check; if the root is not a ConstraintLayout it throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout details = (ConstraintLayout) rootView;

      id = ViewIds.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.status_description;
      TextView statusDescription = rootView.findViewById(id);
      if (statusDescription == null) {
        break missingId;
      }

      id = ViewIds.expert_group;
      Group expertGroup = rootView.findViewById(id);
      if (expertGroup == null) {
        break missingId;
      }

      id = ViewIds.passport_group;
      Group passportGroup = rootView.findViewById(id);
      if (passportGroup == null) {
        break missingId;
      }

      id = ViewIds.required_document_group;
      Group requiredDocumentGroup = rootView.findViewById(id);
      if (requiredDocumentGroup == null) {
        break missingId;
      }

      id = ViewIds.residence_group;
      Group residenceGroup = rootView.findViewById(id);
      if (residenceGroup == null) {
        break missingId;
      }

      id = ViewIds.right_tab;
      Guideline rightTab = rootView.findViewById(id);
      if (rightTab == null) {
        break missingId;
      }

      id = ViewIds.expert;
      TextView expert = rootView.findViewById(id);
      if (expert == null) {
        break missingId;
      }

      id = ViewIds.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.details_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.progress_layout;
      MaterialCardView progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.passport;
      TextView passport = rootView.findViewById(id);
      if (passport == null) {
        break missingId;
      }

      id = ViewIds.passport_label;
      TextView passportLabel = rootView.findViewById(id);
      if (passportLabel == null) {
        break missingId;
      }

      id = ViewIds.required_document;
      TextView requiredDocument = rootView.findViewById(id);
      if (requiredDocument == null) {
        break missingId;
      }

      id = ViewIds.required_document_label;
      TextView requiredDocumentLabel = rootView.findViewById(id);
      if (requiredDocumentLabel == null) {
        break missingId;
      }

      id = ViewIds.residence;
      TextView residence = rootView.findViewById(id);
      if (residence == null) {
        break missingId;
      }

      id = ViewIds.residence_header;
      TextView residenceHeader = rootView.findViewById(id);
      if (residenceHeader == null) {
        break missingId;
      }

      id = ViewIds.status_header;
      TextView statusHeader = rootView.findViewById(id);
      if (statusHeader == null) {
        break missingId;
      }

      id = ViewIds.status_label;
      TextView statusLabel = rootView.findViewById(id);
      if (statusLabel == null) {
        break missingId;
      }

      // details fills both the rootView and the details parameters. Argument order must match the
      // constructor exactly, because many neighbouring parameters share the TextView or Group type
      // and a swap would still compile.
      return new DetailsBinding(details, title, details, description, statusDescription,
          expertGroup, passportGroup, requiredDocumentGroup, residenceGroup, rightTab, expert,
          container, icon, progressLayout, passport, passportLabel, requiredDocument,
          requiredDocumentLabel, residence, residenceHeader, statusHeader, statusLabel);
    }
    // getResourceName turns the numeric ID back into the resource's full name, which ends in the
    // entry name, for example status_label when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
