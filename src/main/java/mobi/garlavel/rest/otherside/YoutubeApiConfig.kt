/*
 * Supplies YouTube Data API key and base URL through overridable getters.
 */
package mobi.garlavel.rest.otherside

open class YoutubeApiConfig {

    open val apiKey: String get() = "YOUR_YOUTUBE_API_KEY"
    open val apiUrl: String get() = "https://www.googleapis.com/youtube/v3/"
}
