/*
 * Turns a JSON price mapping into a PriceList with Gson and never returns null: a null input, a
 * null Gson result or malformed JSON is reported through Assert.fail and replaced by an empty
 * PriceList.
 */
package app.bidding3

import co.`milavia`.bricks.ads.brarero.price.PriceList

import app.assertion.Assert

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class PriceListParser(private val gson: Gson) {

    fun parse(priceMappingString: String?): PriceList {
        val priceList = try {
            if (priceMappingString != null) gson.fromJson(priceMappingString, PriceList::class.java) else null
        } catch (e: JsonSyntaxException) {
            Assert.fail(e)
            PriceList()
        }
        return priceList ?: let {
            Assert.fail("price mapping string is null")
            PriceList()
        }
    }
}
