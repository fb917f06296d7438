/*
 * Declares storage operations that create files filled by a Copier and return their Uri, delete by
 * Uri, and resolve the pictures directory and a file path.
 */
package mobi.garlavel.storage

import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

interface FilesManipulator {
    @Throws(FileNotFoundException::class)
    fun createFile(fileName: String, copy: Copier): Uri

    @Throws(FileNotFoundException::class)
    fun createImageFile(fileName: String, copy: Copier): Uri

    @Throws(FileNotFoundException::class)
    fun createVideoFile(fileName: String, copy: Copier): Uri

    fun deleteFile(uri: Uri)

    fun getPicturesDirectory(): File?

    fun getRealPath(uri: Uri): String
}
