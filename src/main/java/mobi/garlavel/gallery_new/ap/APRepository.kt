/*
 * Keeps the company list and the set of company ids already shown, and decides when the next
 * company may appear. The JSON comes from setCompanies or from a cache file that
 * initCompaniesFromStorage decodes with a key from SecretKeeper, and Gson turns it into the
 * in-memory companies list. getCompanyForShowing returns the first company that has not been
 * shown. saveCompanyShowedData then stores that company's id and the current time in Prefs, and
 * isShowTimeExpired checks that time against the experiment's period.
 */
package mobi.garlavel.gallery_new.ap

import android.content.Context

import app.experiments3.Experiments2
import app.settings.experiments.FeaturedExperiment

import co.`milavia`.bricks.SoftAssert

import com.miteza.util.XORUtils
import com.google.gson.Gson

import dagger.Lazy

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.util.kotlin.fastLazy

@Singleton
class APRepository @Inject constructor(
    private val garlaVelExperimentsHelper: Experiments2,
    private val secretKeeper: Lazy<SecretKeeper>,
    private val prefsLazy: Lazy<Prefs>,
    private val gson: Lazy<Gson>,
    private val context: Context
) {
    /**
     * Read from Prefs once, on first access, and copied into a mutable set; later additions change
     * this copy, and markCompanyShowed writes it back.
     */
    private val showedCompanyIdsLazy = fastLazy {
        prefs.getStringSet("mobi.garlavel.app.Prefs.AP_COMPANY_ID_SHOWED")?.toMutableSet() ?: mutableSetOf()
    }
    /**
     * Null until JSON has been parsed; removeCompany replaces the list with a new one instead of
     * changing it, and its removals are kept in memory only.
     */
    var companies: List<APCompany>? = null
        private set

    private val apExperiment: FeaturedExperiment
        get() = garlaVelExperimentsHelper.ap
    private val prefs: Prefs
        get() = prefsLazy.get()

    private val showedCompanyIds: MutableSet<String>
        get() = showedCompanyIdsLazy
            .value

    private val storedJson: String?
        get()  {
            // Returns null when the cache file named AP is missing or unreadable; otherwise
            // XORUtils' xor combines the file's bytes with apKey to give the JSON text.
            val file = File(context.cacheDir, "AP")
            if (file.exists() && file.canRead()) {
                return with(XORUtils) { file.readBytes() xor secretKeeper.get().apKey }
            }
            return null
        }

    val fileUrl: String
        get() = apExperiment.fileUrl

    val periodHours: Int
        get() = apExperiment.periodHours.toInt()

    val showAtPosition: Int
        get() = apExperiment.showAtPosition.toInt()

    /**
     * Example: a showDelaySeconds of 5 gives 5000.
     */
    val showDelayMls: Long
        get() = TimeUnit.SECONDS.toMillis(apExperiment.showDelaySeconds)

    fun initCompaniesFromStorage() {
        APLog.log("Init Companies From Storage")
        // When nothing is stored, companies keeps its current value.
        storedJson
            ?.let { setCompanies(it) }
            ?: APLog.log("We don't have companies in storage:( It might be important!")
    }

    fun isExpEnabled() = apExperiment.isExpEnabled

    fun isShowTimeExpired(): Boolean {
        // With the Long.MIN_VALUE default, a show that was never recorded leaves the sum far below
        // the current time, so the result is true.
        val lastShowedTimeMls = prefs.getLong("mobi.garlavel.app.Prefs.AP_COMPANY_SHOWED_TIME", Long.MIN_VALUE)
        // Example: a periodHours of 24 gives 86,400,000 ms, so a show at time T counts as expired
        // once the clock passes T + 86,400,000.
        val periodShowMls = TimeUnit.HOURS.toMillis(periodHours.toLong())
        return (lastShowedTimeMls + periodShowMls < System.currentTimeMillis())
            .apply {
                APLog.log(
                    "Check is need show: $this, " +
                            "lastShowedTimeMls: $lastShowedTimeMls, " +
                            "periodShowMls: $periodShowMls, " +
                            "currentTime: ${System.currentTimeMillis()}"
                )
            }
    }

    fun removeCompany(company: APCompany) {
        APLog.log("Remove company from this session: ${company.url}, id: ${company.id}")
        // Throws IllegalArgumentException while companies is null; only the first equal entry is
        // removed.
        companies = requireNotNull(companies)
            .toMutableList()
            .apply { remove(company) }
    }

    fun getCompanyForShowing(): APCompany? {
        APLog.log("Try get company for showing")
        // Storage is read only while no list is held, so a list already set by setCompanies is
        // kept.
        if (companies == null) {
            initCompaniesFromStorage()
        }
        // Nothing is marked here, so the same company is returned again until
        // saveCompanyShowedData records its id.
        return companies
            ?.firstOrNull { !showedCompanyIds.contains(it.id) }
            .also {
                if (it == null) APLog.log("We don't have company fow showing :(")
                else APLog.log("Company for showing url: ${it.url}, id: {${it.id}}")
            }
    }

    fun saveCompanyShowedData(company: APCompany) {
        APLog.log("Save company as showed url: ${company.url}, id: ${company.id}")
        markCompanyShowed(company.id)
        saveShowedTime()
    }

    fun setCompanies(json: String) {
        APLog.log("Save companies json: $json, try convert to models")
        // A parse failure is logged and reported to SoftAssert, and companies stays unchanged; a
        // successful parse that yields null sets companies to null.
        runCatching { gson.get().fromJson(json, AP::class.java) }
            .onFailure {
                APLog.log("Failed convert companies json $json, error: $it")
                SoftAssert.fail(it)
            }
            .onSuccess {
                APLog.log("Success save and convert companies: ${it?.companies}")
                companies = it?.companies
            }
    }

    private fun markCompanyShowed(id: String) {
        showedCompanyIds
            .add(id)
        // The whole set is written on every add, so the stored set matches the in-memory copy.
        prefs
            .putStringSet("mobi.garlavel.app.Prefs.AP_COMPANY_ID_SHOWED", showedCompanyIds)
    }

    private fun saveShowedTime() {
        prefs.putLong("mobi.garlavel.app.Prefs.AP_COMPANY_SHOWED_TIME", System.currentTimeMillis())
    }
}
