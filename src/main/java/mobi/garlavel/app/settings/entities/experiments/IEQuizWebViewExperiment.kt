/*
 * Supplies the content of a quiz element from experiment parameters: an id, a type, an image link,
 * a quiz link and four texts. Each is read by its own key, and each has an empty string as its
 * default.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class IEQuizWebViewExperiment : GarlaVelExperiment(name = "01_12_2023_ie_quiz_webview") {

    /**
     * Every field is a non-null String whose fallback is empty, so callers that need real content
     * must check for empty values themselves.
     */
    val id: String by parameter(
            name = QUIZ_ID,
            defaultValue = ""
    )
    val type: String by parameter(
        name = TYPE,
        defaultValue = ""
    )
    val img: String by parameter(
        name = IMAGE_LINK,
        defaultValue = ""
    )
    val link: String by parameter(
            name = QUIZ_LINK,
            defaultValue = ""
    )
    val labelText: String by parameter(
            name = LABEL,
            defaultValue = ""
    )
    val titleText: String by parameter(
            name = TITLE,
            defaultValue = ""
    )
    val descriptionText: String by parameter(
            name = DESCRIPTION,
            defaultValue = ""
    )
    val btnText: String by parameter(
            name = BUTTON_TEXT,
            defaultValue = ""
    )

    /**
     * Enabled for every variant but A; this check does not look at whether any quiz field is
     * filled.
     */
    val isIEQuizWebViewEnabled: Boolean
        get() = !isVariantA

    companion object {
        private const val QUIZ_ID = "quiz_id"
        private const val TYPE = "type"
        private const val IMAGE_LINK = "image_link"
        private const val QUIZ_LINK = "quiz_link"
        private const val LABEL = "label"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val BUTTON_TEXT = "button_text"
    }
}
