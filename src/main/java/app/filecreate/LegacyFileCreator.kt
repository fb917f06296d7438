package app.filecreate

import android.net.Uri
import android.os.Environment
import app.util6.FormatUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import mobi.garlavel.storage.Copier

@Suppress("DEPRECATION")
class LegacyFileCreator : MediaFileCreator {

    @Throws(FileNotFoundException::class)
    private fun writeFile(dir: File, fileName: String, copy: Copier): Uri {
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // it.
        val file = File(dir, fileName)
        FileOutputStream(file).use { copy.copyTo(it) }
        return Uri.fromFile(file)
    }

    override fun deleteFile(uri: Uri) {
        uri.path?.apply {
            File(this).delete()
        }
    }

    @Throws(FileNotFoundException::class)
    override fun createVideoFile(fileName: String, copy: Copier): Uri {
        // A null directory throws NullPointerException here, while a missing directory makes
        // FileOutputStream throw FileNotFoundException.
        return writeFile(FormatUtils.cacheDir!!, fileName, copy)
    }

    @Throws(FileNotFoundException::class)
    override fun createImageFile(fileName: String, copy: Copier): Uri {
        return writeFile(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)!!,
            fileName,
            copy
        )
    }

    @Throws(FileNotFoundException::class)
    override fun createPictureFile(fileName: String, copy: Copier): Uri {
        return writeFile(FormatUtils.storageDir!!, fileName, copy)
    }

    override fun getFilePath(uri: Uri): String {
        // Returns an empty string when the Uri has no path.
        return uri.path?.let { File(it).absolutePath }.orEmpty()
    }
}
