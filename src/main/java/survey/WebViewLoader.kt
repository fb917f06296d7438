/*
 * Loads a URL with optional extra HTTP headers into an untyped web view.
 */
package survey

interface WebViewLoader {

    fun loadUrl(webView: Any?, url: String?, additionalHttpHeaders: Map<String, String>?)
}
