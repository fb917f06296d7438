/*
 * Holds a pair of subscription and subscriber counts that travel across Android Parcels as two
 * ints.
 */
package mobi.garlavel.rest.content;

import android.os.Parcel;
import android.os.Parcelable;

public class GuestNum implements Parcelable{

	public int subscriptions;
	public int subscribers;

	/**
	 * Reads subscriptions first, then subscribers, mirroring writeToParcel; swapping either side
	 * would silently exchange the two counts.
	 */
	protected GuestNum(Parcel in) {
		subscriptions = in.readInt();
		subscribers = in.readInt();
	}

	public GuestNum() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(subscriptions);
		dest.writeInt(subscribers);
	}

	public static final Creator<GuestNum> CREATOR = new Creator<GuestNum>() {
		@Override
		public GuestNum createFromParcel(Parcel in) {
			return new GuestNum(in);
		}

		@Override
		public GuestNum[] newArray(int size) {
			return new GuestNum[size];
		}
	};



}
