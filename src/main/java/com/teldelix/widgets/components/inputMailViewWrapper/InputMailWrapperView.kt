/*
 * Wraps an e-mail input in a layout that validates each edit and lets the user fill the address
 * from device contacts. Every text change and every contact pick runs validateEmail, which returns
 * the result and also shows or clears the error on the input layout, then reports text and
 * validity through onMailChanged. The contact path runs in order: the contact icon calls
 * onRequestPermission, the host passes the answer to onPermissionResult, loadContacts reads e-mail
 * contacts and hands them to observerContact, and the chosen contact comes back through
 * selectContact.
 */
package com.teldelix.widgets.components.inputMailViewWrapper

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.LayoutRes
import app.resources.ResourceIdsH
import app.resources.StringResources
import app.searchable.contacts.ContactInfoType
import app.util2.ContactUtils
import com.teldelix.widgets.components.activities.searchable.model.ConfigContactListActivityVO
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.teldelix.widgets.components.activities.searchable.model.ContactWrapperVO
import com.teldelix.widgets.components.inputPhoneViewWrapper.ContactLifecycleObserver
import com.teldelix.widgets.components.inputs.InputMailView
import com.google.android.material.textfield.TextInputLayout

class InputMailWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inputMailView by lazy { findViewById<InputMailView>(ResourceIdsH.inputMailView) }

    /**
     * The receiver is the current text and the argument is whether it passed validateEmail.
     */
    var onMailChanged: (String.(Boolean) -> Unit)? = null
    private var onContactSelected: ((ContactVO) -> Unit)? = null
    /**
     * Every assignment, even of the same contact again, calls the listener registered through
     * setContactSelectedListener.
     */
    private var selectedContact: ContactVO? = null
        set(value) {
            field = value
            notifyContactSelected()
        }

    var onRequestPermission: () -> Unit = {}
    var observerContact: ContactLifecycleObserver? = null
    val onPermissionResult: (Boolean) -> Unit = {
        if (it) loadContacts()
    }

    /**
     * Assigning this replaces the icon action set in init, so the icon then no longer calls
     * onRequestPermission.
     */
    var onContactClick: () -> Unit = {}
        set(value) {
            field = value
            inputMailView.contactImageAction = value
        }

    init {
        // Inflation has to come before any use of inputMailView, whose lazy lookup runs only on
        // first access.
        ViewGroup.inflate(context, LayoutRes.inputMailWrapper, this)
        inputMailView.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onMailChanged?.invoke(s.toString(), validateEmail(s.toString()))
            }
        })

        inputMailView.contactImageAction = {
            onRequestPermission()
        }
    }

    public fun selectContact(contactVO: ContactVO?) {
        if (contactVO == null) return
        selectedContact = contactVO
        // The first data entry is taken as the address, so an empty list throws here.
        val mail = contactVO.data[0]
        inputMailView.mailText = mail
        // Reports the picked address and its validity in the same shape the text watcher uses.
        onMailChanged?.invoke(mail, validateEmail(mail))
    }

    fun setContactSelectedListener(onContactSelected: (ContactVO) -> Unit) {
        this.onContactSelected = onContactSelected
    }

    public fun loadContacts() {
        val resolver = this.context.contentResolver
        // Nothing is launched while observerContact is null or its launcher is not yet registered,
        // and the current selection is sent along with the contact list.
        ContactUtils.getEmailContactList(resolver) {
            observerContact?.launchContactRequest(
                ContactWrapperVO(
                    it,
                    mutableListOf(selectedContact),
                    ConfigContactListActivityVO(
                        infoToDisplay = ContactInfoType.EMAIL
                    )
                )
            )
        }
    }

    fun validateEmail(email: String): Boolean {
        val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        // As a side effect, an invalid address, including an empty one, sets the error text, and a
        // valid one clears it.
        findViewById<TextInputLayout>(ResourceIdsH.mailInputLayout).apply {
            this.error = if (!isValidEmail) {
                this.resources.getString(StringResources.invalidEmail)
            } else {
                null
            }
        }

        return isValidEmail
    }

    private fun notifyContactSelected() {
        selectedContact?.let { onContactSelected?.invoke(it) }
    }
}
