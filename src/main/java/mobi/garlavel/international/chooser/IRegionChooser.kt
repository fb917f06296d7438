/*
 * Decides how a given region is chosen and supplies a default region.
 */
package mobi.garlavel.international.chooser

import mobi.garlavel.rest.content.Region

interface IRegionChooser {
    val isRegionChoiseAvailable: Boolean

    fun makeAChoise(region: Region): RegionChooseAction

    fun getDefaultRegion(): Region
}
