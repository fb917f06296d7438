/*
 * Forwards each share call to a settable callback. The starting callback and the one that reset
 * installs both ignore their arguments, so share does nothing until setOnShareCallback is called.
 */
package survey

private typealias ShareCallback = (shareLink: String, shareText: String) -> Unit

class SurveyShareImpl: SurveyShare {

    private var shareCallback: ShareCallback = ::defaultShareCallback

    override fun share(shareLink: String, shareText: String) {
        shareCallback(shareLink, shareText)
    }

    override fun setOnShareCallback(onShareCallback: ShareCallback) {
        shareCallback = onShareCallback
    }

    override fun reset() {
        shareCallback = ::clearedShareCallback
    }

    private fun defaultShareCallback(shareLink: String, shareText: String) {}

    private fun clearedShareCallback(shareLink: String, shareText: String) {}
}
