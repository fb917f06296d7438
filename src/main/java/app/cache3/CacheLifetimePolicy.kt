/*
 * Holds process-wide cache lifetimes in milliseconds and picks one for an ad tier name. Setters
 * overwrite fields on this singleton. getLifetime reads the enabled flag first, then matches the
 * name against GAM names and a facebook prefix. App and web lifetimes are stored and returned, but
 * getLifetime never consults them.
 */
package app.cache3

import java.util.concurrent.TimeUnit

object CacheLifetimePolicy {

    /**
     * These are matched as case-sensitive substrings, so "My GAM tier" matches but "gam tier" does
     * not.
     */
    private val gamTierNames = listOf("Google Ad Manager", "GAM", "Admob")
    private var enabled = false
    /**
     * Every lifetime starts at 4 hours, which is 14,400,000 ms, until its setter replaces it.
     */
    private var localLifetime = TimeUnit.HOURS.toMillis(4)
    private var appLifetime = TimeUnit.HOURS.toMillis(4)
    private var webLifetime = TimeUnit.HOURS.toMillis(4)
    private var facebookLifetime = TimeUnit.HOURS.toMillis(4)
    private var gamLifetime = TimeUnit.HOURS.toMillis(4)
    private var otherLifetime = TimeUnit.HOURS.toMillis(4)

    private fun isGamTier(tierName: String): Boolean {
        return gamTierNames.any {
            tierName.contains(it)
        }
    }

    private fun isFacebookTier(tierName: String): Boolean {
        // This is a case-insensitive prefix test: "Facebook Native" matches, but "Meta facebook"
        // does not.
        return tierName.startsWith("facebook", ignoreCase = true)
    }

    @JvmStatic
    fun getDefaultLifetime(): Long = localLifetime

    fun getAppLifetime(): Long = appLifetime

    fun getWebLifetime(): Long = webLifetime

    fun getFacebookLifetime(): Long = facebookLifetime

    fun getGamLifetime(): Long = gamLifetime

    /**
     * Order matters here. GAM is checked before facebook, so "facebook GAM" gets gamLifetime. A
     * name matching neither, including an empty one, gets otherLifetime.
     */
    fun getLifetime(tierName: String): Long {
        // Per-tier lifetimes apply only when enabled; otherwise the default lifetime is used.
        return when {
            !enabled -> localLifetime
            isGamTier(tierName) -> gamLifetime
            isFacebookTier(tierName) -> facebookLifetime
            else -> return otherLifetime
        }
    }

    @JvmStatic
    fun setDefaultLifetime(lifeTime: Long) {
        this.localLifetime = lifeTime
    }

    fun setAppLifetime(appLifetime: Long) {
        this.appLifetime = appLifetime
    }

    fun setWebLifetime(webLifetime: Long) {
        this.webLifetime = webLifetime
    }

    fun setOtherLifetime(lifetime: Long) {
        this.otherLifetime = lifetime
    }

    /**
     * Until this is called with true, getLifetime ignores every per-tier value.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setFacebookLifetime(facebookLifetime: Long) {
        this.facebookLifetime = facebookLifetime
    }

    fun setGamLifetime(gamLifetime: Long) {
        this.gamLifetime = gamLifetime
    }
}
