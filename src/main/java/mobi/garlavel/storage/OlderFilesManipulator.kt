/*
 * Writes content supplied by a Copier into the public Downloads, pictures or videos directory as
 * plain files and returns file-scheme Uris for them. Deleting and path lookup turn the Uri path
 * back into a File. All three create methods share writeFile, which opens the output stream and
 * lets the Copier fill it.
 */
package mobi.garlavel.storage

import android.net.Uri
import android.os.Environment
import mobi.garlavel.util.GarlaVelUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.inject.Inject

class OlderFilesManipulator @Inject constructor() : FilesManipulator {

    @Throws(FileNotFoundException::class)
    override fun createFile(fileName: String, copy: Copier): Uri {
        @Suppress("DEPRECATION")
        val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The !! throws NullPointerException when storage gives no directory, before any file is
        // opened.
        val file = writeFile(downloadsDirectory!!, fileName, copy)
        return Uri.fromFile(file)
    }

    @Throws(FileNotFoundException::class)
    override fun createImageFile(fileName: String, copy: Copier): Uri {
        val dir = GarlaVelUtils.getPicturesDirectory()

        val file = writeFile(dir!!, fileName, copy)
        return Uri.fromFile(file)
    }

    @Throws(FileNotFoundException::class)
    override fun createVideoFile(fileName: String, copy: Copier): Uri {
        val dir = GarlaVelUtils.getVideosDirectory()

        val file = writeFile(dir!!, fileName, copy)
        return Uri.fromFile(file)
    }

    override fun deleteFile(uri: Uri) {
        // Does nothing when the Uri has no path; the boolean result of delete is discarded.
        uri.path?.let { File(it).delete() }
    }

    override fun getPicturesDirectory(): File? {
        return GarlaVelUtils.getPicturesDirectory()
    }

    override fun getRealPath(uri: Uri): String {
        // Returns an empty string when the Uri carries no path.
        return uri.path?.let { File(it).absolutePath } ?: ""
    }

    @Throws(FileNotFoundException::class)
    private fun writeFile(
        dir: File,
        fileName: String,
        copy: Copier
    ): File {
        val file = File(dir, fileName)
        // Creates the file or truncates an existing one of the same name; throws
        // FileNotFoundException when the directory is missing or not writable.
        val os = FileOutputStream(file)
        // use closes the stream even when copyTo throws, so a partly written file can remain on
        // disk.
        os.use {
            copy.copyTo(it)
        }
        return file
    }
}
