/*
 * Supplies the Coub source name, defaulting to "Coub".
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class CoubParams : GarlaVelTypedAppSetting("content_upload_coub") {
    open val sourceName by parameter("coub_source_name_android", "Coub")
}
