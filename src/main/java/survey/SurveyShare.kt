/*
 * Sharing contract: a replaceable callback receives the link and text, and reset clears it.
 */
package survey

interface SurveyShare {

    fun share(shareLink: String, shareText: String)

    fun setOnShareCallback(onShareCallback: (String, String) -> Unit)

    fun reset()
}
