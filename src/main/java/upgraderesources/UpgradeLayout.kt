/*
 * Holds the layout resource of the upgrade fragment.
 */
package upgraderesources

import mobi.garlavel.R

object UpgradeLayout {

    const val fragmentUpgrade = R.layout.fragment_upgrade
}
