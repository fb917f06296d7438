/*
 * Turns a JSON string into Purchase values and merges configured purchases with stored progress. A
 * parse failure is reported through SoftAssert and then yields an empty list.
 */
package mobi.garlavel.analytics.roas

import app.assertion.SoftAssert
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps the experiment list's order, size and settings. It takes only currentRevenue and
 * isUniqueSent from the first prefs entry with the same name and drops prefs names the experiment
 * lacks. For example, experiment [A, B] with prefs [B at 5.0, C] gives [A, B at 5.0].
 */
fun mergePurchases(experimentList: List<Purchase>, prefsList: List<Purchase>): List<Purchase> {
    val keys = experimentList.map { it.name }.toSet()
    val filtered = prefsList.filter {
        keys.contains(it.name)
    }
    return experimentList.map { experiment ->
        val prefs = filtered.find { it.name == experiment.name }

        prefs?.let {
            experiment.copy(currentRevenue = it.currentRevenue, isUniqueSent = it.isUniqueSent)
        } ?: experiment
    }
}

fun String.parsePurchases(gson: Gson): List<Purchase> = try {
    // Only the exact text "[]" skips Gson. Padded or other empty forms still go through fromJson.
    if (this == "[]") {
        emptyList()
    } else {
        val purchases: List<DataPurchase> = gson.fromJson(
            this,
            object : TypeToken<List<DataPurchase>>() {}.type
        )

        purchases.map {
            Purchase(
                name = it.name,
                threshold = it.threshold,
                isUnique = it.isUnique,
                currentRevenue = it.currentRevenue,
                isUniqueSent = it.isUniqueSent,
                withRevenue = it.withRevenue
            )
        }
    }
} catch (t: Throwable) {
    SoftAssert.fail("roas_incorrect_json message = ${t.message}")
    emptyList()
}
