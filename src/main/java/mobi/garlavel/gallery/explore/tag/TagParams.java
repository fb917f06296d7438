/*
 * Holds immutable parameters for a tag grid: the tag, the base position, and an optional source,
 * refer code and search query. They are built with Builder or restored from a Parcel through
 * CREATOR. The Parcel constructor and writeToParcel must list the fields in the same order.
 */
package mobi.garlavel.gallery.explore.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.explore.ExploreItemParams;

public class TagParams extends ExploreItemParams implements Parcelable {
	/**
	 * Unset builder fields carry over as null for source and searchQuery and as 0 for refer.
	 */
	private TagParams(final TagParams.Builder builder) {
		this.tag = TagParams.Builder.tagOf(builder);
		this.position = builder.getPosition();
		this.source = builder.source;
		this.refer = builder.refer;
		this.searchQuery = builder.searchQuery;
	}

	public static TagParams.Builder builder() {
		return new TagParams.Builder();
	}

	public final String tag;
	@Nullable
	public final String source;
	public final int refer;
	@Nullable
	public final String searchQuery;

	public static final Parcelable.Creator<TagParams> CREATOR = new Parcelable.Creator<TagParams>() {
		@Override
		public TagParams createFromParcel(final Parcel in) {
			return new TagParams(in);
		}

		@Override
		public TagParams[] newArray(final int size) {
			return new TagParams[size];
		}
	};

	/**
	 * Order must match writeToParcel: tag, position, source, refer, searchQuery. A mismatch shifts
	 * all later values.
	 */
	protected TagParams(final Parcel in) {
		this.tag = in.readString();
		this.position = in.readInt();
		source = in.readString();
		refer = in.readInt();
		searchQuery = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(this.tag);
		dest.writeInt(this.position);
		dest.writeString(source);
		dest.writeInt(refer);
		dest.writeString(searchQuery);
	}

	public static class Builder extends ExploreItemParams.Builder<TagParams> {
		private String tag;
		@Nullable
		public String source;
		private int refer;
		@Nullable
		private String searchQuery;

		public TagParams.Builder setTag(final String tag) {
			this.tag = tag;
			return this;
		}

		public TagParams.Builder setSource(@NonNull final String source) {
			this.source = source;
			return this;
		}

		public TagParams.Builder setRefer(final int refer) {
			this.refer = refer;
			return this;
		}

		public TagParams.Builder setSearchQuery(@Nullable final String searchQuery) {
			this.searchQuery = searchQuery;
			return this;
		}

		public TagParams.Builder setPosition(final int position) {
			// The cast keeps the chain typed as TagParams.Builder and holds while the base method
			// returns this same builder.
			return (TagParams.Builder) super.setPosition(position);
		}

		static String tagOf(final TagParams.Builder builder) {
			return builder.tag;
		}

		public TagParams build() {
			return new TagParams(this);
		}
	}
}
