/*
 * Reads device contacts that have a phone number and emits them once as a list of PhoneContact,
 * each holding only that contact's non-empty mobile numbers. getPhoneContacts wraps the blocking
 * queries in an Observable. queryContacts walks the contacts cursor and calls queryPhoneNumbers
 * for each contact. A shared AtomicBoolean, cleared on disposal, stops both cursor loops early.
 */
package mobi.garlavel.gallery.items.elements.invite.data

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.annotation.WorkerThread
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class PhoneContactsRepository @Inject constructor(private val context: Context) {

    /**
     * Queries on the subscribing thread, then emits one list and completes, or emits nothing if
     * disposed mid-query.
     */
    fun getPhoneContacts(): Observable<List<PhoneContact>> {
        return Observable.create { emitter: ObservableEmitter<List<PhoneContact>> ->
            val isRunning = AtomicBoolean(true)

            // Registered before querying so that disposing stops the running query loops
            emitter.setCancellable { isRunning.stopRunning() }

            val contentResolver = context.contentResolver
            val contacts = queryContacts(contentResolver, isRunning)

            // Skips emission after disposal, because the loops may have stopped early and returned
            // a partial list.
            if (!emitter.isDisposed && isRunning.get()) {
                emitter.onNext(contacts)
                emitter.onComplete()
            }
        }
    }

    @WorkerThread
    private fun queryContacts(resolver: ContentResolver, isRunning: AtomicBoolean): List<PhoneContact> {
        // Selects only contacts whose HAS_PHONE_NUMBER is not 0; a null cursor gives an empty list
        // through orEmpty.
        val contactsCursor = resolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME),
            "${ContactsContract.Contacts.HAS_PHONE_NUMBER} != ?",
            arrayOf("0"), null, null
        )

        return contactsCursor?.use { cursor ->
            val contacts = ArrayList<PhoneContact>(cursor.count)

            // Checking isRunning before moving the cursor lets disposal end the loop between rows.
            while (isRunning.get() && cursor.moveToNext()) {
                val contactId = cursor.readContactId()

                val phoneList = queryPhoneNumbers(resolver, contactId, isRunning)
                // Contacts without a usable mobile number are dropped, so every result has at
                // least one phone.
                if (phoneList.isEmpty()) continue

                val name = cursor.readDisplayName()
                contacts.add(PhoneContact(contactId, name, phoneList))
            }
            contacts
        }.orEmpty()
    }

    @WorkerThread
    private fun queryPhoneNumbers(resolver: ContentResolver, contactId: String, isRunning: AtomicBoolean): List<String> {
        // Restricts results to this contact's mobile-type numbers, so a contact with only home or
        // work numbers gets an empty list.
        val phoneCursor = resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ? AND ${ContactsContract.CommonDataKinds.Phone.TYPE} = ${ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE}",
            arrayOf(contactId), null
        )
        return phoneCursor?.use { cursor ->
            val phoneList = ArrayList<String>(cursor.count)
            while (isRunning.get() && cursor.moveToNext()) {
                val phoneNumber = cursor.readPhoneNumber()
                if (phoneNumber.isEmpty()) continue

                phoneList.add(phoneNumber)
            }
            phoneList
        }.orEmpty()
    }

    private fun AtomicBoolean.stopRunning() {
        set(false)
    }

    /**
     * Each helper looks up its column index on every call and expects that column in the cursor's
     * projection.
     */
    private fun Cursor.readContactId(): String = getString(getColumnIndex(ContactsContract.Contacts._ID))

    private fun Cursor.readDisplayName(): String = getString(getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

    private fun Cursor.readPhoneNumber(): String = getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

}
