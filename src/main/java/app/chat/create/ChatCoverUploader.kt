package app.chat.create

import android.content.Context
import android.net.Uri
import app.files.FileUtils
import app.files.ImageSize
import app.mainthread.StorageUnit
import app.profile.image.ImageValidator
import h00.n_2
import h00.o_2
import k91.c0_2
import k91.x_2
import k91.y_2
import mobi.garlavel.messenger2.models.CoverUploadResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import java.io.File

class ChatCoverUploader(private val context: Context) {
    /**
     * Validates the image against the 5 MB cover limit with no minimum size and no animation
     * check, builds a multipart part named "cover_file" from the result, uploads it and emits the
     * returned cover URL.
     */
    fun uploadCover(uri: Uri?): n_2<String> {
        return ImageValidator
            .validateImage(
                context = context,
                uri = uri,
                constraintSize = maxCoverSize,
                minWidth = ImageSize(0, 0),
                minHeight = ImageSize(0, 0),
                validateAnimated = false)
            .p1(j10.a_2.c())
            .K0(k00.a_2.c())
            .F { cropUri -> createCoverPart(cropUri, "cover_file").p1(j10.a_2.c()) }
            .F { body -> uploadPart(body) }
            .O0 { error -> n_2.C0(RestResponse<CoverUploadResponse>().apply { data = CoverUploadResponse("") }) }
            .D0 { response -> response.data.coverUrl }
    }

    private fun uploadPart(filePart: y_2.c_2): n_2<RestResponse<CoverUploadResponse>> {
        return GarlaVelRestRequestRx.NewChats.uploadCover(filePart)
            .p1(j10.a_2.c())
            .O0 { error: Throwable ->
                val response = RestResponse<CoverUploadResponse>()
                response.data = CoverUploadResponse("")
                n_2.C0(response)
            }
    }

    private fun createCoverPart(uri: Uri, partName: String): n_2<y_2.c_2> {
        return n_2.H<y_2.c_2> { emitter: o_2<y_2.c_2> ->
            val mimeType = FileUtils.getMimeType(context, uri)
            // Only the uri's path is read, so the uri has to name a local file.
            val file = File(uri.path)
            // When no MIME type is found, the request body gets a null media type.
            val reqFile: c0_2 = c0_2.Companion.a(file, mimeType?.let { x_2.e.b(it) })
            emitter.a(y_2.c_2.c.c(partName, file.name, reqFile))
            emitter.onComplete()
        }
    }

    private companion object {
        // 5MB
        val maxCoverSize = StorageUnit.MB.toBytes(5)
    }
}
