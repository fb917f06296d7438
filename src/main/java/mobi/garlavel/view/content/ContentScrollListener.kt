/*
 * Callback with no arguments that an implementer uses to learn the content scrolled.
 */
package mobi.garlavel.view.content

interface ContentScrollListener {
    fun onContentScrolled()
}
