/*
 * Holds one video's page URL, title, description, video URL, pixel size and thumbnail URL, and
 * passes them between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle fields in the same order.
 */
package mobi.garlavel.studio.vine;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class VineInfo implements Parcelable {

	public String url;
	public String title;
	public String description;
	public String videoUrl;
	public int video_width;
	public int video_height;
	public String thumbUrl;

	public VineInfo() {
	}

	/**
	 * Title and description may be empty, but the three URLs must be non-empty and both sizes
	 * positive, so a width of 0 makes the info invalid.
	 */
	public boolean isValid() {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		if (TextUtils.isEmpty(videoUrl)) {
			return false;
		}
		if (TextUtils.isEmpty(thumbUrl)) {
			return false;
		}

		if (video_width <= 0) {
			return false;
		}

		if (video_height <= 0) {
			return false;
		}

		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Fields go out in the same order the Parcel constructor reads them back, so changing one side
	 * alone corrupts every later field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(url);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(videoUrl);
		dest.writeInt(video_width);
		dest.writeInt(video_height);
		dest.writeString(thumbUrl);
	}

	public static final Parcelable.Creator<VineInfo> CREATOR = new Parcelable.Creator<VineInfo>() {
		public VineInfo createFromParcel(Parcel in) {
			return new VineInfo(in);
		}

		public VineInfo[] newArray(int size) {
			return new VineInfo[size];
		}
	};

	public VineInfo(Parcel in) {
		url = in.readString();
		title = in.readString();
		description = in.readString();
		videoUrl = in.readString();
		video_width = in.readInt();
		video_height = in.readInt();
		thumbUrl = in.readString();
	}

}
