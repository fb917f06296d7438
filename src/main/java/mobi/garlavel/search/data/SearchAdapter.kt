/*
 * Receives search feed pages for display, either replacing or extending its content.
 */
package mobi.garlavel.search.data

import mobi.garlavel.rest.content.Feed

interface SearchAdapter<T : Feed<*>> {

    fun addData(dataForAdd: T)

    fun updateData(newData: T)

    fun clear()

    fun getItemCount(): Int
}
