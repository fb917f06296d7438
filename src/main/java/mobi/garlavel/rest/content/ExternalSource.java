/*
 * Holds one external content source as parsed by Gson from server JSON and passed between Android
 * components as a Parcelable. Ten serialized fields map to JSON keys. Two transient fields,
 * mimeType and isFromLocal, are skipped by Gson yet still written to and read from the parcel.
 * writeToParcel and the Parcel constructor must process fields in identical order, since Parcel
 * data is positional.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class ExternalSource implements Parcelable {
	@SerializedName("source_type")
	public String sourceType;

	@SerializedName("type")
	public String type;

	@SerializedName("url")
	public String url;

	@SerializedName("title")
	public String title;

	@SerializedName("video_url")
	public String videoUrl;

	@SerializedName("image_url")
	public String imageUrl;

	@SerializedName("logo_url")
	public String logoUrl;

	@SerializedName("author")
	public String author;

	/**
	 * May be null when the key is absent; writeStringArray and createStringArray carry null
	 * through the parcel.
	 */
	@SerializedName("tags")
	public String[] tags;

	@SerializedName("trackback_url")
	public String trackbackUrl;

	/**
	 * Transient keeps it out of Gson parsing and output, so it is only ever set locally.
	 */
	public transient String mimeType;

	public transient boolean isFromLocal;

	@NonNull
	@Override
	public String toString() {
		// Includes the transient fields, so logged output can differ from what the JSON held.
		return "ExternalSource{"
				+ "sourceType='"
				+ sourceType
				+ '\''
				+ ", type='"
				+ type
				+ '\''
				+ ", url='"
				+ url
				+ '\''
				+ ", title='"
				+ title
				+ '\''
				+ ", videoUrl='"
				+ videoUrl
				+ '\''
				+ ", imageUrl='"
				+ imageUrl
				+ '\''
				+ ", logoUrl='"
				+ logoUrl
				+ '\''
				+ ", author='"
				+ author
				+ '\''
				+ ", tags="
				+ Arrays.toString(tags)
				+ ", trackbackUrl='"
				+ trackbackUrl
				+ '\''
				+ ", mimeType='"
				+ mimeType
				+ '\''
				+ ", isFromLocal="
				+ isFromLocal
				+ '}';
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the read order in the Parcel constructor; swapping two lines
		// would silently assign values to the wrong fields.
		dest.writeString(this.sourceType);
		dest.writeString(this.type);
		dest.writeString(this.url);
		dest.writeString(this.title);
		dest.writeString(this.videoUrl);
		dest.writeString(this.imageUrl);
		dest.writeString(this.logoUrl);
		dest.writeString(this.author);
		dest.writeStringArray(this.tags);
		dest.writeString(this.trackbackUrl);
		dest.writeString(this.mimeType);
		// The boolean is stored as a byte, 1 for true and 0 for false, and is decoded by comparing
		// to 1.
		dest.writeByte(this.isFromLocal ? (byte) 1 : (byte) 0);
	}

	/**
	 * No-arg constructor used when the object is built directly or by Gson.
	 */
	public ExternalSource() {}

	protected ExternalSource(Parcel in) {
		this.sourceType = in.readString();
		this.type = in.readString();
		this.url = in.readString();
		this.title = in.readString();
		this.videoUrl = in.readString();
		this.imageUrl = in.readString();
		this.logoUrl = in.readString();
		this.author = in.readString();
		this.tags = in.createStringArray();
		this.trackbackUrl = in.readString();
		this.mimeType = in.readString();
		// Any byte other than 1 reads back as false.
		this.isFromLocal = in.readByte() == 1;
	}

	public static final Parcelable.Creator<ExternalSource> CREATOR = new Parcelable.Creator<ExternalSource>() {
		@Override
		public ExternalSource createFromParcel(Parcel source) {
			return new ExternalSource(source);
		}

		@Override
		public ExternalSource[] newArray(int size) {
			return new ExternalSource[size];
		}
	};
}
