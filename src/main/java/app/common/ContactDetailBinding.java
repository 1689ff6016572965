/*
 * Binds the contact detail layout. inflate creates the view tree unattached, adds it to the parent
 * when asked and hands it to bind, which looks up fourteen child views by id in a fixed order.
 * Every lookup must succeed: the first view not found ends the search, and its resource name goes
 * into a NullPointerException. On success the constructor stores the root as contentLayout and
 * eleven of the found views as public fields.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.teldelix.widgets.components.contactAvatar.ContactAvatar;
import com.teldelix.widgets.components.iconBank.IconBankView;
import app.resources.LayoutRes;
import app.resources.ResourceIdsH;

public final class ContactDetailBinding {
  public final ConstraintLayout contentLayout;

  public final TextView firstLine;

  public final TextView secondLine;

  public final TextView thirdLine;

  public final TextView detailLabel;

  public final ContactAvatar avatar;

  public final Group avatarGroup;

  public final IconBankView bankIcon;

  public final View divider;

  public final ImageView icon;

  public final TextView detailValue;

  public final TextView title;

  public ContactDetailBinding(ConstraintLayout rootView, ImageView badge, View divider,
      View divider2, Group avatarGroup, TextView title, IconBankView bankIcon, ContactAvatar avatar,
      FrameLayout avatarLayout, ImageView icon, ConstraintLayout contentLayout, TextView firstLine,
      TextView secondLine, TextView thirdLine, TextView detailLabel, TextView detailValue) {
    this.contentLayout = contentLayout;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.detailLabel = detailLabel;
    this.avatar = avatar;
    this.avatarGroup = avatarGroup;
    this.bankIcon = bankIcon;
    this.divider = divider;
    this.icon = icon;
    this.detailValue = detailValue;
    this.title = title;
  }

  public static ContactDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the first missing view. For
      // example, with every view present except the title, the search stops at the fifth lookup
      // and the message carries the title's resource name.
      id = ResourceIdsH.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIdsH.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIdsH.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = ResourceIdsH.avatarGroup;
      Group avatarGroup = rootView.findViewById(id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = ResourceIdsH.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIdsH.bankIcon;
      IconBankView bankIcon = rootView.findViewById(id);
      if (bankIcon == null) {
        break missingId;
      }

      id = ResourceIdsH.avatar;
      ContactAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIdsH.avatarLayout;
      FrameLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ResourceIdsH.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child lookup, so it can never be reported
      // missing. If the root is not a ConstraintLayout, the cast throws a ClassCastException
      // instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIdsH.firstLine;
      TextView firstLine = rootView.findViewById(id);
      if (firstLine == null) {
        break missingId;
      }

      id = ResourceIdsH.secondLine;
      TextView secondLine = rootView.findViewById(id);
      if (secondLine == null) {
        break missingId;
      }

      id = ResourceIdsH.thirdLine;
      TextView thirdLine = rootView.findViewById(id);
      if (thirdLine == null) {
        break missingId;
      }

      id = ResourceIdsH.detailLabel;
      TextView detailLabel = rootView.findViewById(id);
      if (detailLabel == null) {
        break missingId;
      }

      id = ResourceIdsH.detailValue;
      TextView detailValue = rootView.findViewById(id);
      if (detailValue == null) {
        break missingId;
      }

      // rootView goes in twice, as the root argument and again as contentLayout, since
      // contentLayout was taken from the root above.
      return new ContactDetailBinding((ConstraintLayout) rootView, badge, divider, divider2,
          avatarGroup, title, bankIcon, avatar, avatarLayout, icon, contentLayout, firstLine,
          secondLine, thirdLine, detailLabel, detailValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message. A view that is absent still has a declared id, so this lookup itself resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ContactDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params. If
    // attachToParent is true, the parent must not be null, since addView is then called on it.
    View root = inflater.inflate(LayoutRes.contactDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
