/*
 * Carries the content, target content and comment ids for the comments gallery between screens
 * inside an Android Bundle. toBundle builds an instance and stores it as a Parcelable under one
 * private key, and fromBundle reads it back from that same key. Parceling writes the three strings
 * in a fixed order, and CREATOR reads them back in that order.
 */
package mobi.garlavel.comments.gallery

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.bundle.BundleBuilder
import app.bundle.newBundle
import app.util2.VersionUtils
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class CommentsGalleryParams(
    val contentId: String? = null,
    val targetContentId: String,
    val commentId: String? = null
) : Parcelable {
    companion object {
        /**
         * putParams and fromBundle both use this key, so changing it leaves params already stored
         * in bundles unreadable.
         */
        private const val PARAMS_KEY = "CommentsGalleryParams.PARAMS_KEY"

        @JvmField
        val CREATOR: Parcelable.Creator<CommentsGalleryParams> =
            object : Parcelable.Creator<CommentsGalleryParams> {
                override fun createFromParcel(parcel: Parcel): CommentsGalleryParams {
                    return CommentsGalleryParams(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<out CommentsGalleryParams?> {
                    return arrayOfNulls(size)
                }
            }

        fun fromBundle(bundle: Bundle?): CommentsGalleryParams? {
            return bundle?.run {
                when {
                    // API 33 and later use the typed getParcelable overload, and older versions
                    // fall back to the untyped one. A null bundle or a missing key yields null.
                    VersionUtils.isTiramisuOrLater() -> getParcelable(
                        PARAMS_KEY,
                        CommentsGalleryParams::class.java
                    )

                    else -> getParcelable(PARAMS_KEY)
                }
            }
        }

        fun toBundle(
            contentId: String?,
            targetContentId: String,
            commentId: String?
        ): Bundle {
            return newBundle { putParams(contentId, targetContentId, commentId, this) }
        }

        private fun putParams(
            contentId: String?,
            targetContentId: String,
            commentId: String?,
            builder: BundleBuilder
        ) {
            builder.withParcelable(
                PARAMS_KEY,
                CommentsGalleryParams(
                    contentId,
                    targetContentId,
                    commentId
                )
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentId)
        dest.writeString(targetContentId)
        dest.writeString(commentId)
    }
}
