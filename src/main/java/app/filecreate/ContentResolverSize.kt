/*
 * Reads the OpenableColumns.SIZE value from the first row of a content query. It returns -1 when
 * the query yields no cursor, no rows or a null size.
 */
package app.filecreate

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

fun Context.getContentSize(uri: Uri): Long {
    return contentResolver.query(uri, null, null, null, null)?.use {
        if (!it.moveToFirst()) return -1L
        val index = it.getColumnIndex(OpenableColumns.SIZE)
        if (it.isNull(index)) return -1L
        return it.getLong(index)
    } ?: return -1L
}
