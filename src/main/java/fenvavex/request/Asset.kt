package fenvavex.request

import kotlinx.serialization.Serializable

/**
 * Only id and required have no default, so decoding input that lacks either fails. Every other
 * field falls back to its default when absent, including VideoObject's duration range of 0 to 60.
 * The four asset objects are separate nullable fields.
 */
@Serializable
class Asset(
    /** Asset id */
    @JvmField var id: Int,
    /** If the asset is required */
    @JvmField var required: Byte,
    @JvmField var ext: MutableMap<String, String>? = null,
    /** Title object for title assets */
    @JvmField var title: TitleObject? = null,
    /** Image object for image assets */
    @JvmField var img: ImageObject? = null,
    /** Video object for video assets */
    @JvmField var video: VideoObject? = null,
    /** Data object for data assets */
    @JvmField var data: DataObject? = null,
) {
    /**
     * Native | Title Object
     */
    @Serializable
    class TitleObject(@JvmField var len: Int)

    /**
     * Native | Image Object
     */
    @Serializable
    class ImageObject(
        @JvmField var type: Byte,
        @JvmField var w: Int? = null,
        @JvmField var h: Int? = null,
        @JvmField var hmin: Int? = null,
        @JvmField var wmin: Int? = null,
    )

    /**
     * Native | Video Object
     */
    @Serializable
    class VideoObject(
        @JvmField var mimes: Array<String>? = null,
        @JvmField var minduration: Int = 0,
        @JvmField var maxduration: Int = 60,
        @JvmField var protocols: ByteArray? = null,
    )

    /**
     * Native | Data Object
     */
    @Serializable
    class DataObject(@JvmField var type: Byte, @JvmField var len: Int)
}
