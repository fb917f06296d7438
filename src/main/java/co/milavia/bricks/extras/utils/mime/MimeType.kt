/*
 * Defines the MIME type strings used by the mime helpers and a source-only string annotation that
 * lets lint check String values against them. The constants mix full types such as "image/png"
 * with bare top-level types such as "image", which the helpers use for prefix matching and
 * wildcards.
 */
package co.`milavia`.bricks.extras.utils.mime

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention means the annotation is kept only for lint and source checks and is not present
 * in compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
@Suppress("DEPRECATION")
@StringDef(
        MimeType.MP4,
        MimeType.FLV,
        MimeType.WEBM,
        MimeType.GIF,
        MimeType.JPEG,
        MimeType.JPG,
        MimeType.PNG,
        MimeType.WEBP,
        MimeType.MOV,
        MimeType.QUICKTIME,
        MimeType.PLAIN,
        MimeType.BASE_IMAGE,
        MimeType.BASE_TEXT,
        MimeType.BASE_VIDEO,
        MimeType.APPLICATION_OCTET_STREAM_MIME
)
annotation class MimeType {
    companion object {
        /**
         * The three BASE constants hold only the top-level type with no slash, so other constants
         * can be prefix-matched against them.
         */
        const val BASE_VIDEO = "video"
        const val BASE_TEXT = "text"
        const val BASE_IMAGE = "image"
        const val APPLICATION_OCTET_STREAM_MIME = "application/octet-stream"
        const val QUICKTIME = "video/quicktime"
        const val MOV = "video/mov"
        const val WEBP = "image/webp"
        const val PNG = "image/png"
        const val JPEG = "image/jpeg"
        const val JPG = "image/jpg"
        const val GIF = "image/gif"
        const val WEBM = "video/webm"
        const val FLV = "video/x-flv"
        const val MP4 = "video/mp4"
        const val PLAIN = "text/plain"
    }
}
