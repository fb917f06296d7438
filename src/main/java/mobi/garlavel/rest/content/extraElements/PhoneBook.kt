/*
 * One page of phonebook entries: Gson fills items and paging from the same-named JSON keys, and
 * both stay null when absent.
 */
package mobi.garlavel.rest.content.extraElements

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.rest.content.Paging

@DontObfuscate
class PhoneBook {

    @SerializedName("items")
    var items: List<PhoneBookItem>? = null

    @SerializedName("paging")
    var paging: Paging? = null
}
