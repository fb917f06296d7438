/*
 * Reads the adsFendaRix experiment settings and turns them into FendaRixParams. The cache switch
 * gates the rest: the preload and FendaRix flags report false when it is off, and createParams
 * then returns FendaRixParams.NONE without reading any limits or patterns.
 */
package app.fendarix

import app.assertion.Assert
import com.miteza.native_ad.FendaRixParams
import app.experiments3.Experiments2

class FendaRixConfig(private val abExperimentsHelper: Experiments2) {
    fun isCacheEnabled() = abExperimentsHelper.adsFendaRix.isEnabled

    fun isPreloadEnabled() = isCacheEnabled() && abExperimentsHelper.adsFendaRix.isPreloadEnabled()

    fun isFendaRixEnabled() = isCacheEnabled() && abExperimentsHelper.adsFendaRix.isFendaRixEnabled()

    fun getPatterns(): List<String> {
        return try {
            val patterns = abExperimentsHelper.adsFendaRix.getPatterns()
            // Splitting an empty string would give one empty pattern, so that case maps to an
            // empty list; otherwise "a,b" yields ["a", "b"], with no trimming of spaces.
            if (patterns.isEmpty()) {
                emptyList()
            } else {
                patterns.split(",")
            }
        } catch (e: Exception) {
            // A failure while reading or splitting is reported and treated as having no patterns.
            Assert.fail(e)
            emptyList()
        }
    }

    fun getCacheSizeLimit(): Int {
        return abExperimentsHelper.adsFendaRix.getSizeLimit().toInt()
    }

    fun getCacheCountLimit(): Int {
        return abExperimentsHelper.adsFendaRix.getCountLimit().toInt()
    }

    fun getCacheTtl(): Int {
        return abExperimentsHelper.adsFendaRix.getTtl().toInt()
    }

    fun createParams(): FendaRixParams {
        if (!isCacheEnabled()) {
            return FendaRixParams.NONE
        }
        return FendaRixParams(
            isCacheEnabled(),
            getCacheTtl(),
            getCacheCountLimit(),
            getCacheSizeLimit(),
            isPreloadEnabled(),
            isFendaRixEnabled(),
            getPatterns()
        )
    }
}
