/*
 * Holds process-wide realm wiring: initRealm prepares a realm_cache directory under the app files
 * folder, hands it to the lazily built RealmArchitect, then builds the Explorer and RealmExplorer
 * over it.
 */
package mobi.garlavel.data.orm.realm

import android.content.Context
import co.`milavia`.bricks.Assert
import java.io.File

object RealmProvider {

    /**
     * Reading either lateinit field before initRealm throws UninitializedPropertyAccessException.
     */
    private lateinit var realmExplorer: RealmExplorer
    private lateinit var explorer: Explorer
    @JvmStatic
    val realmArchitect: RealmArchitect by lazy {
        RealmArchitect()
    }

    @JvmStatic
    fun getExplorer() = explorer

    @JvmStatic
    fun getRealmExplorer() = realmExplorer

    @JvmStatic
    fun initRealm(context: Context) {
        val directory = File(context.filesDir, "realm_cache")
        if (!directory.exists() && !directory.mkdirs()) {
            Assert.fail("Failed to create realm cache directory")
        }
        realmArchitect.initRealm(context, directory, 31)

        explorer = Explorer(directory)
        realmExplorer = RealmExplorer(explorer)
    }
}
