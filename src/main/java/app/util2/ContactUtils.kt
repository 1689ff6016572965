package app.util2

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.provider.ContactsContract
import com.teldelix.widgets.components.activities.searchable.model.ContactVO
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import sv.Country

/**
 * Utils class for query Android Contacts to get email contacts and phone contacts.
 */
object ContactUtils {

  /**
   * Here we query all email addresses with their contact name and photo.
   */
  private fun queryEmailContacts(contentResolver: ContentResolver): List<ContactVO> {
    val dataList: MutableList<ContactVO> = ArrayList()
    val projection = arrayOf(
      ContactsContract.CommonDataKinds.Email._ID,
      ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY,
      ContactsContract.CommonDataKinds.Email.PHOTO_ID,
      ContactsContract.CommonDataKinds.Email.PHOTO_THUMBNAIL_URI,
      ContactsContract.CommonDataKinds.Email.ADDRESS
    )
    val phones = contentResolver.query(
      ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection,
      null,
      null,
      null
    )
    // The cursor is closed whether or not it had rows; a null cursor yields an empty list.
    if (phones != null && phones.count > 0) {
      while (phones.moveToNext()) {
        val id = phones.getString(0)
        val displayName = phones.getString(1)?.capitalize() ?: ""
        val primaryNumber =
          phones.getString(4).replace(" ", "").trim()
        val imageUrl = phones.getString(3) ?: ""
        val phoneList = listOf(primaryNumber)
        dataList.add(
          ContactVO(id, displayName, phoneList, email = primaryNumber, profileImage = imageUrl)
        )
      }
    }
    phones?.close()
    return mergeDuplicateContacts(dataList)
  }

  /**
   * Sort Contact by Name and remove Duplicated contacts - sometimes the contacts can contain 2 or
   * more emails and it will be shown as different rows in the table.
   */
  private fun mergeDuplicateContacts(contacts: MutableList<ContactVO>): List<ContactVO> {

    // Rows are keyed by display name. A merged entry keeps the id and image of the last row for
    // that name and the emails of all rows, without repeats.
    val map = mutableMapOf<Any, ContactVO>()
    for (contact in contacts) {
      if (map.containsKey(contact.name)) {
        val list: MutableList<String> = ArrayList()
        list.addAll(map[contact.name]?.data.orEmpty())
        list.addAll(contact.data)
        map[contact.name] = ContactVO(contact.id, contact.name, list.distinct(), profileImage = contact.profileImage)
      } else {
        map[contact.name] = contact
      }
    }
    return ArrayList(map.values.sortedWith(EmailContactComparator()))
  }

  /**
   * This functions is to filter only the valid mobile numbers  according to prefix that the user choose.
   */
  fun filterByPrefix(contacts: List<ContactVO>, defaultPrefix: Country): List<ContactVO> {

    val finalPhoneContact: MutableList<ContactVO> = ArrayList()
    for (phoneContact in contacts) {
      // Each contact built by queryPhoneContacts holds exactly one number, stored in this list.
      val phone = phoneContact.data[0]
      if (isMobileNumber(phone, defaultPrefix)) {
        finalPhoneContact.add(phoneContact)
      }
    }
    return finalPhoneContact
  }

  private fun queryPhoneContacts(contentResolver: ContentResolver): List<ContactVO> {

    val dataList: MutableList<ContactVO> = ArrayList()
    val projection = arrayOf(
      ContactsContract.CommonDataKinds.Phone._ID,
      ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY,
      ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
      ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
      ContactsContract.CommonDataKinds.Phone.NUMBER
    )
    val phones = contentResolver.query(
      ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
      projection,
      null,
      null,
      null
    )

    if (phones != null && phones.count > 0) {
      while (phones.moveToNext()) {
        // CONTACT_ID, not the row _ID, so every number of one contact shares the same id.
        val id = phones.getString(3)
        val displayName =
          (phones.getString(1)?.let { it.capitalize(Locale.ROOT) }) ?: ""
        // Spaces are removed so a number matches however it was typed in the address book.
        val primaryNumber = (phones.getString(4)?.let {
          it.replace(" ", "")?.trim()
        }) ?: ""
        val imageUrl = phones.getString(2) ?: ""
        val phoneList = listOf(primaryNumber)
        dataList.add(
          ContactVO(
            id,
            displayName,
            phoneList,
            primaryNumber,
            profileImage = imageUrl,
            isSavedContact = true
          )
        )
      }
    }
    phones?.close()
    return dataList.sortedWith(PhoneContactComparator()).distinct()
  }

  fun getEmailContactList(contentResolver: ContentResolver, onResult: (List<ContactVO>) -> Unit) {

    //using coroutine to skip the UI Thread to fetch contact list
    // get email contact list
    val job = GlobalScope.async(Dispatchers.IO) {
      queryEmailContacts(contentResolver)
    }

    //after fetch email contacts - do something on UI thread.
    GlobalScope.launch(Dispatchers.Main) {
      onResult.invoke(job.await())
    }
  }

  fun getPhoneContactList(contentResolver: ContentResolver, onResult: (List<ContactVO>) -> Unit) {

    // get phone contact list
    val job = GlobalScope.async(Dispatchers.IO) {
      queryPhoneContacts(contentResolver)
    }

    GlobalScope.launch(Dispatchers.Main) {
      onResult.invoke(job.await())
    }
  }


  /**
   * Sorts contacts by name.
   */
  private class EmailContactComparator<T> : Comparator<T> {
    /**
     * Only for lists of ContactVO; any other element fails the cast.
     */
    override fun compare(o1: T, o2: T): Int {
      return compareValues((o1 as ContactVO).name, (o2 as ContactVO).name)
    }
  }


  /**
   * Sorts contacts by name.
   */
  private class PhoneContactComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
      return compareValues((o1 as ContactVO).name, (o2 as ContactVO).name)
    }
  }


  /**
   * This function is to find out if the number Mobile Phone Number
   */
  fun isMobileNumber(phone: String, selectedPrefix: Country): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    var phoneNumber: Phonenumber.PhoneNumber? = null
    var valid = false
    try {
      // The region applies only to numbers written without a leading "+". Numbers that belong to
      // another region fail the validity check, so their mobiles are not counted.
      phoneNumber   = phoneUtil.parse(phone, selectedPrefix.regionCode())
      valid = phoneUtil.isValidNumberForRegion(phoneNumber, selectedPrefix.regionCode())
    } catch (e: NumberParseException) {
    }
    return if(valid ) {
      phoneUtil.getNumberType(phoneNumber) ==  PhoneNumberUtil.PhoneNumberType.MOBILE
    } else {
      false
    }
  }

  /**
   * This function is to detect the prefix of the phone number. If the number is not valid for the selected prefix,
   * the prefix matching the region of the number is taken from the list. If the number can't be parsed, the default
   * prefix is taken from the list. Otherwise null is returned.
   */
  fun findPrefixForPhone(phone: String, defaultPrefix: Country, selectedPrefix: Country, prefixes: List<Country>): Country? {
    val phoneUtil = PhoneNumberUtil.getInstance()
    var finalPrefix: Country? = null
    try {
      // When the number is valid for the selected region, null is returned, so callers can keep
      // the selected prefix.
      val phoneNumber = phoneUtil.parse(phone, selectedPrefix.regionCode())
      val valid = phoneUtil.isValidNumberForRegion(phoneNumber, selectedPrefix.regionCode())
      if (!valid) {
        // A country calling code maps to its main region, e.g. 1 gives "US". If that region is not
        // in the list, null is returned.
        val countryCode = phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
        val prefixCtry = prefixes.firstOrNull { it.regionCode() == countryCode }
        if (prefixCtry != null) {
          finalPrefix = prefixCtry
        }
      }
    } catch (e: NumberParseException) {
      // Only an unparsable number falls back to the default prefix, and only if the list contains
      // it.
      val prefixCtry = prefixes.firstOrNull { it.regionCode() == defaultPrefix.regionCode() }
      if (prefixCtry != null) {
        finalPrefix = prefixCtry
      }
    }
    return finalPrefix
  }


  /**
   * Create a colored circle for the avatar - shown when we don't have an image of the user
   */
  fun createAvatarDrawable(index: Int): GradientDrawable {
    val colorRes = java.util.ArrayList<String>()
    colorRes.add("#5E97F6")
    colorRes.add("#9CCC65")
    colorRes.add("#FF8A65")
    colorRes.add("#9E9E9E")
    colorRes.add("#9FA8DA")
    colorRes.add("#90A4AE")
    colorRes.add("#AED581")
    colorRes.add("#F6BF26")
    colorRes.add("#FFA726")
    colorRes.add("#4DD0E1")
    colorRes.add("#BA68C8")
    colorRes.add("#A1887F")

    // Same index always gives the same color, e.g. index 13 gives 13 % 12 = 1, the second entry.
    val colorPos = abs(index) % colorRes.size

    val shape = GradientDrawable()
    shape.shape = GradientDrawable.OVAL
    shape.setColor(Color.parseColor(colorRes[colorPos]))
    return shape
  }
}
