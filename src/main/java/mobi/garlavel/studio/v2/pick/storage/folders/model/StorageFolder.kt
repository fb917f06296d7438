/*
 * Parcelable value object describing one storage folder: an id, a display name, a preview content
 * URI and a content count. writeToParcel and CREATOR.createFromParcel must handle the four fields
 * in the same order (int, string, Uri, int), or values would be read into the wrong fields. equals
 * and hashCode both use all four fields.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class StorageFolder(
    val id: Int,
    val name: String,
    val previewContentUri: Uri,
    val contentCount: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order that createFromParcel follows; a field added or
     * reordered must change both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        parcel.writeParcelable(this.previewContentUri, flags)
        parcel.writeInt(this.contentCount);
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorageFolder) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (previewContentUri != other.previewContentUri) return false
        if (contentCount != other.contentCount) return false

        return true
    }

    /**
     * Folds the same four fields that equals compares, multiplying by 31 between steps, so equal
     * folders always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + previewContentUri.hashCode()
        result = 31 * result + contentCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "StorageFolder(id=$id, name=$name, previewContentUri=$previewContentUri, contentCount=$contentCount)"
    }

    companion object CREATOR : Parcelable.Creator<StorageFolder> {
        /**
         * The !! calls throw if the parcel holds a null name or Uri where a value is expected.
         */
        override fun createFromParcel(parcel: Parcel): StorageFolder {
            return StorageFolder(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<Uri?>(StorageFolder::class.java.classLoader)!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StorageFolder?> {
            return arrayOfNulls(size)
        }
    }
}
