/*
 * Models five kinds of market entry as one sealed hierarchy that can be passed through Android
 * Parcels. Each subtype writes its fields in a fixed order in writeToParcel, and its nested
 * Creator reads them back in the same order. The platform finds that Creator through a static
 * CREATOR field. Giveaway and Banner carry a Status, a sealed Parcelable that is also marked for
 * kotlinx.serialization; it is written with writeParcelable, so the reader needs a class loader to
 * resolve it. Rewarded, Task and Giveaway are data classes, while Banner, Premium and
 * Status.Active define equals, hashCode and toString by hand over all their fields.
 */
package mobi.garlavel.wallet.shared.market

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.serializer.LocalDateTimeSerializer
import kotlinx.serialization.Serializable
import mobi.garlavel.wallet.shared.market.PremiumType
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Sealed, so a when over MarketItem can be exhaustive across its five subtypes; each subtype
 * supplies its own Parcelable members and Creator.
 */
sealed class MarketItem : Parcelable {

    /**
     * Every writeToParcel writes id first and every creator reads it back with readString()!!, so
     * a null id would throw when unparcelling.
     */
    abstract val id: String

    /**
     * Data class, so equals, hashCode, copy and toString come from the four constructor
     * properties; title compares by the equals of its concrete CharSequence type.
     */
    data class Rewarded(override val id: String,
                        val title: CharSequence,
                        val reward: BigDecimal,
                        val isDone: Boolean) : MarketItem() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rewarded> = RewardedCreator()
        }

        /**
         * Zero declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id, title, reward, isDone in that order; RewardedCreator must read in exactly
         * this order, so a new field has to be added at the same position in both methods.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            // TextUtils.writeToParcel keeps supported spans, so a styled title comes back styled
            // through CHAR_SEQUENCE_CREATOR rather than as a plain String.
            TextUtils.writeToParcel(title, out, flags)
            // BigDecimal goes through Java serialization and keeps its scale: 1.50 comes back as
            // 1.50, not 1.5, which matters because BigDecimal.equals also compares scale.
            out.writeSerializable(reward)
            // Booleans are stored as ints, and the reader treats any non-zero value as true.
            out.writeInt(if (isDone) 1 else 0)
        }

        class RewardedCreator : Parcelable.Creator<Rewarded> {

            /**
             * Reads in the write order; if the layouts drift apart, the failure usually shows up
             * as a ClassCastException on the BigDecimal cast or an NPE on !!.
             */
            override fun createFromParcel(parcel: Parcel): Rewarded {
                return Rewarded(
                    id = parcel.readString()!!,
                    title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    reward = parcel.readSerializable() as BigDecimal,
                    isDone = parcel.readInt() != 0
                )
            }

            /**
             * Part of the Creator contract for typed arrays; the slots start null and the caller
             * fills them.
             */
            override fun newArray(size: Int): Array<Rewarded?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data class whose equals and hashCode cover all seven properties, including the four
     * CharSequence fields.
     */
    data class Task(override val id: String,
                    val title: CharSequence,
                    val subTitle: CharSequence,
                    val text: CharSequence,
                    val reward: BigDecimal,
                    val isDone: Boolean,
                    val shortDescription: CharSequence) : MarketItem() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Task> = TaskCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order is id, title, subTitle, text, reward, isDone, shortDescription, so
         * shortDescription follows the boolean; TaskCreator mirrors this order, and moving a field
         * in only one method shifts every later read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            TextUtils.writeToParcel(title, out, flags)
            TextUtils.writeToParcel(subTitle, out, flags)
            TextUtils.writeToParcel(text, out, flags)
            out.writeSerializable(reward)
            out.writeInt(if (isDone) 1 else 0)
            TextUtils.writeToParcel(shortDescription, out, flags)
        }

        class TaskCreator : Parcelable.Creator<Task> {

            override fun createFromParcel(parcel: Parcel): Task {
                // One local reference to the shared creator serves all four text fields.
                val stringCreator = TextUtils.CHAR_SEQUENCE_CREATOR
                return Task(
                    id = parcel.readString()!!,
                    title = stringCreator.createFromParcel(parcel),
                    subTitle = stringCreator.createFromParcel(parcel),
                    text = stringCreator.createFromParcel(parcel),
                    reward = parcel.readSerializable() as BigDecimal,
                    isDone = parcel.readInt() != 0,
                    shortDescription = stringCreator.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike Banner, status here is non-null, and title and image are CharSequence, so spans
     * survive parcelling.
     */
    data class Giveaway(override val id: String,
                        val title: CharSequence,
                        val price: BigDecimal,
                        val image: CharSequence,
                        val status: Status,
                        val isPremium: Boolean,
                        val numTickets: Long,
                        val isActionRequired: Boolean) : MarketItem() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Giveaway> = GiveawayCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeParcelable records the concrete Status class name and then calls that status's
         * writeToParcel; for the singleton statuses that body is a single marker int, followed
         * here by isPremium.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            TextUtils.writeToParcel(title, out, flags)
            out.writeSerializable(price)
            TextUtils.writeToParcel(image, out, flags)
            out.writeParcelable(status, flags)
            out.writeInt(if (isPremium) 1 else 0)
            // numTickets goes through writeLong/readLong, so the full 64-bit range round-trips
            // without narrowing.
            out.writeLong(numTickets)
            out.writeInt(if (isActionRequired) 1 else 0)
        }

        class GiveawayCreator : Parcelable.Creator<Giveaway> {

            override fun createFromParcel(parcel: Parcel): Giveaway {
                val stringCreator = TextUtils.CHAR_SEQUENCE_CREATOR
                // Giveaway's class loader is passed so readParcelable can resolve the Status
                // subclass named in the parcel and find its CREATOR; a null status would fail on
                // !!.
                return Giveaway(
                    id = parcel.readString()!!,
                    title = stringCreator.createFromParcel(parcel),
                    price = parcel.readSerializable() as BigDecimal,
                    image = stringCreator.createFromParcel(parcel),
                    status = parcel.readParcelable<Status>(Giveaway::class.java.classLoader)!!,
                    isPremium = parcel.readInt() != 0,
                    numTickets = parcel.readLong(),
                    isActionRequired = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Giveaway?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain class whose hand-written equals, hashCode and toString match what a data class would
     * generate over all nine properties; its text fields are String and its status may be null.
     */
    class Banner(override val id: String,
                 val image: String,
                 val idGiveaway: String,
                 val title: String,
                 val price: BigDecimal,
                 val status: Status?,
                 val isPremium: Boolean,
                 val numTickets: Long,
                 val isActionRequired: Boolean) : MarketItem() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banner> = BannerCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Checks identity first; otherwise every property must match, and price uses
         * BigDecimal.equals, so prices of 1.0 and 1.00 make two banners unequal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is Banner -> {
                    id == other.id &&
                        image == other.image &&
                        idGiveaway == other.idGiveaway &&
                        title == other.title &&
                        price == other.price &&
                        status == other.status &&
                        isPremium == other.isPremium &&
                        numTickets == other.numTickets &&
                        isActionRequired == other.isActionRequired
                }
                else -> false
            }
        }

        /**
         * Folds the same nine fields that equals compares, using multiplier 31, so equal banners
         * hash alike; a null status adds 0 at its step, so result becomes 31 * previous + 0.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + image.hashCode()
            result = 31 * result + idGiveaway.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + isPremium.hashCode()
            result = 31 * result + numTickets.hashCode()
            result = 31 * result + isActionRequired.hashCode()
            return result
        }

        /**
         * Prints the same shape a data class would, listing every property in declaration order.
         */
        override fun toString(): String {
            return "Banner(" +
                "id=$id, " +
                "image=$image, " +
                "idGiveaway=$idGiveaway, " +
                "title=$title, " +
                "price=$price, " +
                "status=$status, " +
                "isPremium=$isPremium, " +
                "numTickets=$numTickets, " +
                "isActionRequired=$isActionRequired)"
        }

        /**
         * String fields use plain writeString, so no spans are written; a null status is written
         * by writeParcelable as a null marker, and readParcelable returns null for it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(image)
            out.writeString(idGiveaway)
            out.writeString(title)
            out.writeSerializable(price)
            out.writeParcelable(status, flags)
            out.writeInt(if (isPremium) 1 else 0)
            out.writeLong(numTickets)
            out.writeInt(if (isActionRequired) 1 else 0)
        }

        class BannerCreator : Parcelable.Creator<Banner> {

            /**
             * The four readString()!! calls require that id, image, idGiveaway and title were
             * non-null when written, while status stays nullable to match the constructor.
             */
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(
                    id = parcel.readString()!!,
                    image = parcel.readString()!!,
                    idGiveaway = parcel.readString()!!,
                    title = parcel.readString()!!,
                    price = parcel.readSerializable() as BigDecimal,
                    status = parcel.readParcelable(Banner::class.java.classLoader),
                    isPremium = parcel.readInt() != 0,
                    numTickets = parcel.readLong(),
                    isActionRequired = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Plain class with hand-written equality over id, an optional showcaseId and a PremiumType.
     */
    class Premium(
        override val id: String,
        val showcaseId: CharSequence?,
        val type: PremiumType
    ) : MarketItem() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Premium> = PremiumCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * showcaseId is compared with its own equals, so a String and a different CharSequence
         * type holding the same characters are not equal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other is Premium -> {
                    id == other.id &&
                        showcaseId == other.showcaseId &&
                        type == other.type
                }
                else -> false
            }
        }

        /**
         * With id hash h and a null showcaseId, the result is 31 * (31 * h + 0) + type.hashCode().
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (showcaseId?.hashCode() ?: 0)
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Premium(" +
                "id=$id, " +
                "showcaseId=$showcaseId, " +
                "type=$type)"
        }

        /**
         * TextUtils.writeToParcel also accepts null, so a missing showcaseId comes back as null;
         * type is written by its constant name rather than its ordinal.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            TextUtils.writeToParcel(showcaseId, out, flags)
            out.writeString(type.name)
        }

        class PremiumCreator : Parcelable.Creator<Premium> {

            /**
             * valueOf throws IllegalArgumentException for a name that PremiumType does not have,
             * and !! throws if no string was written.
             */
            override fun createFromParcel(parcel: Parcel): Premium {
                return Premium(
                    id = parcel.readString()!!,
                    showcaseId = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    type = PremiumType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Premium?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shared by Giveaway and Banner and annotated for both kotlinx.serialization and Parcelable,
     * so both encodings must cover every subtype: six singleton objects and the Active class.
     */
    @Serializable
    sealed class Status : Parcelable {

        /**
         * A stateless singleton, so identity is enough for comparison and no equals override is
         * needed.
         */
        @Serializable
        object EndSoon : Status() {

            @JvmField
            val CREATOR: Parcelable.Creator<EndSoon> = EndSoonStatusCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Stateless: only a marker value is written
                out.writeInt(1)
            }

            class EndSoonStatusCreator : Parcelable.Creator<EndSoon> {

                /**
                 * The marker int must be consumed even though it is ignored; otherwise the parcel
                 * stays one int behind, and Giveaway's following isPremium read would get the
                 * marker. Returning the object keeps a single instance after unparcelling.
                 */
                override fun createFromParcel(parcel: Parcel): EndSoon {
                    parcel.readInt()
                    return EndSoon
                }

                override fun newArray(size: Int): Array<EndSoon?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The only status that carries data: timeEnd uses LocalDateTimeSerializer under
         * kotlinx.serialization but Java serialization in the parcel path.
         */
        @Serializable
        class Active(@Serializable(with = LocalDateTimeSerializer::class) val timeEnd: LocalDateTime) : Status() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Active> = ActiveStatusCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Two Active values are equal when their end times are equal, even if they are
             * different instances.
             */
            override fun equals(other: Any?): Boolean {
                return this === other || other is Active && timeEnd == other.timeEnd
            }

            override fun hashCode(): Int {
                return timeEnd.hashCode()
            }

            override fun toString(): String {
                return "Active(timeEnd=$timeEnd)"
            }

            /**
             * LocalDateTime is Serializable, so writeSerializable stores it whole and
             * ActiveStatusCreator restores it with a cast.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeSerializable(timeEnd)
            }

            class ActiveStatusCreator : Parcelable.Creator<Active> {

                override fun createFromParcel(parcel: Parcel): Active {
                    return Active(
                        timeEnd = parcel.readSerializable() as LocalDateTime
                    )
                }

                override fun newArray(size: Int): Array<Active?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Follows the same marker pattern as EndSoon: it writes 1, and its creator reads the
         * marker, drops it and returns the singleton.
         */
        @Serializable
        object WaitingForWinners : Status() {

            @JvmField
            val CREATOR: Parcelable.Creator<WaitingForWinners> = WaitingForWinnersStatusCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Stateless: only a marker value is written
                out.writeInt(1)
            }

            class WaitingForWinnersStatusCreator : Parcelable.Creator<WaitingForWinners> {

                override fun createFromParcel(parcel: Parcel): WaitingForWinners {
                    // Consumed only to keep the parcel position aligned with what writeToParcel
                    // wrote.
                    parcel.readInt()
                    return WaitingForWinners
                }

                override fun newArray(size: Int): Array<WaitingForWinners?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A stateless singleton that uses the same one-int marker layout as the other objects.
         */
        @Serializable
        object StartsSoon : Status() {

            @JvmField
            val CREATOR: Parcelable.Creator<StartsSoon> = StartsSoonStatusCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Stateless: only a marker value is written
                out.writeInt(1)
            }

            class StartsSoonStatusCreator : Parcelable.Creator<StartsSoon> {

                override fun createFromParcel(parcel: Parcel): StartsSoon {
                    // Reads past the marker so the fields after the status line up.
                    parcel.readInt()
                    return StartsSoon
                }

                override fun newArray(size: Int): Array<StartsSoon?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A stateless singleton; its parcel form is the class name from writeParcelable plus the
         * marker.
         */
        @Serializable
        object Ended : Status() {

            @JvmField
            val CREATOR: Parcelable.Creator<Ended> = EndedStatusCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Stateless: only a marker value is written
                out.writeInt(1)
            }

            class EndedStatusCreator : Parcelable.Creator<Ended> {

                override fun createFromParcel(parcel: Parcel): Ended {
                    // Drops the marker and returns the single Ended instance.
                    parcel.readInt()
                    return Ended
                }

                override fun newArray(size: Int): Array<Ended?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A stateless singleton that follows the marker pattern of the other objects.
         */
        @Serializable
        object Won : Status() {

            @JvmField
            val CREATOR: Parcelable.Creator<Won> = WonStatusCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Stateless: only a marker value is written
                out.writeInt(1)
            }

            class WonStatusCreator : Parcelable.Creator<Won> {

                override fun createFromParcel(parcel: Parcel): Won {
                    // Consumes the marker to keep the read position in step with the writer.
                    parcel.readInt()
                    return Won
                }

                override fun newArray(size: Int): Array<Won?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A stateless singleton with the same parcel layout as the other objects.
         */
        @Serializable
        object Canceled : Status() {

            @JvmField
            val CREATOR: Parcelable.Creator<Canceled> = CanceledStatusCreator()

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Stateless: only a marker value is written
                out.writeInt(1)
            }

            class CanceledStatusCreator : Parcelable.Creator<Canceled> {

                override fun createFromParcel(parcel: Parcel): Canceled {
                    // Reads past the marker and returns the single Canceled instance.
                    parcel.readInt()
                    return Canceled
                }

                override fun newArray(size: Int): Array<Canceled?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
