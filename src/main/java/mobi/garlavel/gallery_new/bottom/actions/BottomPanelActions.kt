/*
 * Four bottom-panel actions on an item; smile calls report success.
 */
package mobi.garlavel.gallery_new.bottom.actions

interface BottomPanelActions<T> {

    fun makeSmile(data: T): Boolean

    fun makeUnsmile(data: T): Boolean

    fun openComments(data: T)

    fun openShare(data: T)
}
