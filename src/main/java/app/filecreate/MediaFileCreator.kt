package app.filecreate

import android.net.Uri
import java.io.FileNotFoundException
import mobi.garlavel.storage.Copier

/**
 * Creates a media file from a Copier and returns its Uri; deleteFile and getFilePath take
 * that Uri.
 */
interface MediaFileCreator {
    fun deleteFile(uri: Uri)

    @Throws(FileNotFoundException::class)
    fun createVideoFile(fileName: String, copy: Copier): Uri

    @Throws(FileNotFoundException::class)
    fun createImageFile(fileName: String, copy: Copier): Uri

    @Throws(FileNotFoundException::class)
    fun createPictureFile(fileName: String, copy: Copier): Uri

    fun getFilePath(uri: Uri): String
}
