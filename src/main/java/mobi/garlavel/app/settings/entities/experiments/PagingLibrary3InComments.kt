/*
 * Comments paging experiment whose flag is true only when the assigned variant is B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class PagingLibrary3InComments : GarlaVelExperiment(
    name = "2021_08_25_paging_library_3_in_comments"
) {
    val isPagingLibraryEnabled
        get() = isVariantB
}
