/*
 * Callback that receives the ContentAction of a tapped share entry.
 */
package mobi.garlavel.social.share.actions

interface ContentActionListener {

    fun onItemClick(action: ContentAction)
}
