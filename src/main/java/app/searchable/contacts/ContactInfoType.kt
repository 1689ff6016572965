/*
 * Names the two contact details a list row can show: phone or email.
 */
package app.searchable.contacts

enum class ContactInfoType {
    PHONE,
    EMAIL
}
