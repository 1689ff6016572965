package com.teldelix.widgets.components.activities.searchable

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.ContactsScreenBinding
import com.google.android.material.button.MaterialButton
import com.teldelix.widgets.components.contactsViewerSelected.ContactsViewerSelected

/*
 * The contact list (ContactListActivity) reads the searchable list's binding under its own names; each is
 * the binding's view of that role, in the order the layout holds them.
 */

val ContactsScreenBinding.btnContinue: MaterialButton get() = confirmButton
val ContactsScreenBinding.contactsViewerSelected: ContactsViewerSelected get() = contactsSelector
val ContactsScreenBinding.etSearchBox: EditText get() = searchField

/** The button that clears the search box (the search field's second icon). */
val ContactsScreenBinding.ivClearText: ImageView get() = avatarIcon
val ContactsScreenBinding.rvAccountCard: RecyclerView get() = contactsList

/** Shown instead of the list when no contact matches. */
val ContactsScreenBinding.llEmptyContacts: LinearLayout get() = headerContainer

/** Shown when the contacts permission was refused; its text opens the app's settings. */
val ContactsScreenBinding.llPermissionNotGranted: LinearLayout get() = footerContainer
