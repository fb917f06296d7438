/*
 * Carries the remote content of the survey webview: id, link, image, description, label, button,
 * type and title. All of these default to empty strings, and the survey is active outside variant
 * A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class PeSurveyWebviewSettings : VariantSetting("2024_01_23_pe_survey_webview") {

    val id by parameter("survey_id", "")
    val link by parameter("survey_link", "")
    val imageUrl by parameter("image_link", "")
    val descriptionText by parameter("description_text", "")
    val labelText by parameter("label", "")
    val buttonText by parameter("button_text", "")
    val type by parameter("survey_type", "")
    val titleText by parameter("title", "")

    val isNewVariant: Boolean
        get() = !isVariantA()
}
