package resources.layout

/**
 * Banner view events: resume after an ad, pause for an ad, click, and render failure with an
 * error.
 */
interface BannerListener2 {
    fun onResume()
    fun onPause()

    fun onClick()

    fun onFailed(error: String)
}
