/*
 * Parses a JSON price mapping string into a PriceList with Gson. On null input, on a null parse
 * result such as an empty string, or on malformed JSON, it reports through Assert.fail and returns
 * an empty PriceList.
 */
package co.`milavia`.bricks.ads.brarero.price

import co.`milavia`.bricks.Assert

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

class PriceMapper @Inject constructor(val gson: Gson) {

    fun toPriceList(priceMappingString: String?) = (try {
        priceMappingString?.let { gson.fromJson(it, PriceList::class.java) }
    } catch (e: JsonSyntaxException) {
        Assert.fail(e)
        PriceList()
    } ?: PriceList().also { Assert.fail("price mapping string is null") })
}
