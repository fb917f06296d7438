/*
 * Response holder exposing a phonebook that only this class can assign.
 */
package mobi.garlavel.rest.content.extraElements

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
class ContactsData {

    var phonebook: PhoneBook? = null
        private set
}
