/*
 * Holds an open channel as gson reads it from JSON, with snake_case keys mapped to the fields, and
 * lets it be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back in the order
 * it was written.
 */
package mobi.garlavel.messenger.backend.channels;

import android.os.Parcel;
import android.os.Parcelable;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class CreatedOpenChannel implements Parcelable {
	public String permalink;
	public String title;
	public String description;
	/**
	 * The annotations map the snake_case JSON keys to these fields; fields without one use their
	 * own names as keys.
	 */
	@SerializedName("cover_url")
	public String coverUrl;
	@SerializedName("is_in_channel")
	public boolean isInChannel;
	@SerializedName("members_count")
	public int membersCount;
	@SerializedName("channel_url")
	public String channelUrl;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(permalink);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(coverUrl);
		// The boolean is written as a byte: 1 for true, 0 for false.
		dest.writeByte((byte)(isInChannel ? 1 : 0));
		dest.writeInt(membersCount);
		dest.writeString(channelUrl);
	}

	public CreatedOpenChannel() {
	}

	public CreatedOpenChannel(Parcel in) {
		permalink = in.readString();
		title = in.readString();
		description = in.readString();
		coverUrl = in.readString();
		// Any nonzero byte is read as true, which matches the 1 written above.
		isInChannel = (in.readByte() != 0);
		membersCount = in.readInt();
		channelUrl = in.readString();
	}

	/**
	 * Lets Android rebuild instances and arrays of this class from a Parcel.
	 */
	public static final Creator<CreatedOpenChannel> CREATOR = new Creator<CreatedOpenChannel>() {
		@Override
		public CreatedOpenChannel createFromParcel(Parcel source) {
			return new CreatedOpenChannel(source);
		}

		@Override
		public CreatedOpenChannel[] newArray(int size) {
			return new CreatedOpenChannel[size];
		}
	};
}
