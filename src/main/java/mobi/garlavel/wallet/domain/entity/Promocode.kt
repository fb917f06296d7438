/*
 * Holds one promo code offer (images, title, price, info texts and link, time window, counters and
 * a purchase flag) so it can be decoded with kotlinx.serialization and passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence, so the two must always change
 * together.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class Promocode(
    val id: String,
    val images: List<String>,
    val title: String,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    val infoTitle: String,
    val infoSubtitle: String,
    val infoText: String,
    val infoLinkTitle: String,
    val infoLink: String,
    val timeStart: Long,
    val timeEnd: Long,
    val serverTime: Long,
    val userBoughtCodesCounter: Long,
    val productsAvailableCounter: Long,
    val isPurchaseAvailable: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promocode> = object : Parcelable.Creator<Promocode> {
            // Every String and the image list are read with !!, so a parcel holding a null in any
            // of them throws NullPointerException; price comes back through Java serialization and
            // is cast to BigDecimal.
            override fun createFromParcel(source: Parcel) = Promocode(
                id = source.readString()!!,
                images = source.createStringArrayList()!!,
                title = source.readString()!!,
                price = source.readSerializable() as BigDecimal,
                infoTitle = source.readString()!!,
                infoSubtitle = source.readString()!!,
                infoText = source.readString()!!,
                infoLinkTitle = source.readString()!!,
                infoLink = source.readString()!!,
                timeStart = source.readLong(),
                timeEnd = source.readLong(),
                serverTime = source.readLong(),
                userBoughtCodesCounter = source.readLong(),
                productsAvailableCounter = source.readLong(),
                isPurchaseAvailable = source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Promocode>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(images)
        dest.writeString(title)
        // price goes out as a Serializable object, which is what the readSerializable cast in
        // createFromParcel expects.
        dest.writeSerializable(price)
        dest.writeString(infoTitle)
        dest.writeString(infoSubtitle)
        dest.writeString(infoText)
        dest.writeString(infoLinkTitle)
        dest.writeString(infoLink)
        dest.writeLong(timeStart)
        dest.writeLong(timeEnd)
        dest.writeLong(serverTime)
        dest.writeLong(userBoughtCodesCounter)
        dest.writeLong(productsAvailableCounter)
        // The flag is stored as an Int, 1 for true and 0 for false, and createFromParcel turns any
        // non-zero value back into true.
        dest.writeInt(if (isPurchaseAvailable) 1 else 0)
    }

}
