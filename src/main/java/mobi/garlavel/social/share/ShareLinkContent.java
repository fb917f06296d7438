/*
 * Holds link-share content and makes it Parcelable: a link plus an optional data string, on top of
 * the ShareContent fields. Each nested builder extends ShareLinkBaseBuilder and exposes only the
 * setters for one combination of fields. All of them build through the base build method, which
 * copies the fields collected so far into the private constructor. The Parcel constructor and
 * writeToParcel must read and write in the same order: the ShareContent part first, then link,
 * then data.
 */
package mobi.garlavel.social.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareLinkContent extends ShareContent {
	/**
	 * The superclass constructor takes source before text, so the arguments are passed in a
	 * different order than this constructor lists them; keep both lists aligned when adding a
	 * field.
	 */
	private ShareLinkContent( String link, String quote, String text, long timestamp, String source, String caption, String description, String analyticsClickOnFacebookShareButton, String analyticsClickOnMoreButton, ShareRefer shareRefer, String shareEntryPoint) {
		super( quote, source, text, timestamp, caption, description, analyticsClickOnFacebookShareButton, analyticsClickOnMoreButton, shareRefer, shareEntryPoint );
		this.link = link;
	}

	public static class LinkOnlyBuilder extends ShareLinkBaseBuilder {
		public LinkOnlyBuilder setLink( String link ) {
			this.link = link;
			return this;
		}
	}

	public static class LinkAndTextBuilder extends ShareLinkBaseBuilder {

		public LinkAndTextBuilder setLink( String link ) {
			this.link = link;
			return this;
		}

		public LinkAndTextBuilder setText( String text ) {
			this.text = text;
			return this;
		}
	}

	public static class TextCaptionBuilder extends ShareLinkBaseBuilder {

		public TextCaptionBuilder setText( String text ) {
			this.text = text;
			return this;
		}

		public TextCaptionBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}
	}

	public static class TextCaptionQuoteBuilder extends ShareLinkBaseBuilder {

		public TextCaptionQuoteBuilder setText( String text ) {
			this.text = text;
			return this;
		}

		public TextCaptionQuoteBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}

		public TextCaptionQuoteBuilder setQuote( String quote ) {
			this.quote = quote;
			return this;
		}
	}

	public static class LinkQuoteBuilder extends ShareLinkBaseBuilder {
		public LinkQuoteBuilder setLink( String link ) {
			this.link = link;
			return this;
		}

		public LinkQuoteBuilder setQuote( String quote ) {
			this.quote = quote;
			return this;
		}
	}

	public static class QuoteCaptionBuilder extends ShareLinkBaseBuilder {

		public QuoteCaptionBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}

		public QuoteCaptionBuilder setQuote( String quote ) {
			this.quote = quote;
			return this;
		}
	}

	public static class CaptionQuoteFlatBuilder extends ShareLinkBaseBuilder {

		public CaptionQuoteFlatBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}

		public CaptionQuoteFlatBuilder setQuote( String quote ) {
			this.quote = quote;
			return this;
		}
	}

	public static class CaptionOnlyQuoteBuilder extends ShareLinkBaseBuilder {

		public CaptionOnlyQuoteBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}

		public CaptionOnlyQuoteBuilder setQuote( String quote ) {
			this.quote = quote;
			return this;
		}
	}

	public static class CaptionQuoteBuilder extends ShareLinkBaseBuilder {

		public CaptionQuoteBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}

		public CaptionQuoteBuilder setQuote( String quote ) {
			this.quote = quote;
			return this;
		}
	}

	public static class CaptionAndQuoteBuilder extends ShareLinkBaseBuilder {

		public CaptionAndQuoteBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}

		public CaptionAndQuoteBuilder setQuote( String quote ) {
			this.quote = quote;
			return this;
		}
	}

	public static class CaptionOnlyBuilder extends ShareLinkBaseBuilder {
		public CaptionOnlyBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}
	}

	/**
	 * Restores an instance written by writeToParcel; after the superclass reads its own fields,
	 * link and data must be read in exactly the order they were written, or each would receive the
	 * other's value.
	 */
	protected ShareLinkContent(Parcel in) {
		super(in);
		link = in.readString();
		data = in.readString();
	}

	/**
	 * The only builder that fills data: its picture goes there after the base build, so a null
	 * picture leaves data null.
	 */
	public static class ChatShareLinkBuilder extends ShareLinkBaseBuilder {
		private String picture;

		public ChatShareLinkBuilder setPicture( String picture ) {
			this.picture = picture;
			return this;
		}

		public ChatShareLinkBuilder setLink( String link ) {
			this.link = link;
			return this;
		}

		@Override
		public ShareLinkContent build() {
			// Lets the base build create the object with every shared field, then adds the one
			// value the base constructor has no parameter for.
			ShareLinkContent content = super.build();
			content.data = picture;
			return content;
		}
	}

	public static class FullBuilder extends ShareLinkBaseBuilder {

		public FullBuilder setCaption( String caption ) {
			this.caption = caption;
			return this;
		}

		public FullBuilder setText( String text ) {
			this.text = text;
			return this;
		}

		public FullBuilder setLink( String link ) {
			this.link = link;
			return this;
		}

		public FullBuilder setTime( long time ) {
			this.time = time;
			return this;
		}

		public FullBuilder setDescription( String description ) {
			this.description = description;
			return this;
		}
	}

	/**
	 * Parent of every builder here; it adds link to the fields inherited from
	 * ShareContent.Builder, so subclasses that never expose setLink build content whose link stays
	 * null.
	 */
	public static abstract class ShareLinkBaseBuilder extends ShareContent.Builder {
		protected String link;

		public ShareLinkContent build() {
			return new ShareLinkContent( link, quote, text, time, source, caption, description, analyticsClickOnFacebookShareButton, analyticsClickOnMoreButton, shareRefer, shareEntryPoint );
		}

		/**
		 * Returns the base type, so call it last in a chain: after it, subclass setters such as
		 * setCaption are no longer visible without a cast.
		 */
		public ShareLinkBaseBuilder setShareEntryPoint( String shareEntryPoint ) {
			this.shareEntryPoint = shareEntryPoint;
			return this;
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written into the parcel, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel( out, flags );
		out.writeString( link );
		out.writeString( data );
	}

	/**
	 * Used by Android to rebuild instances from a Parcel, for example when the content travels as
	 * an intent extra.
	 */
	public static final Parcelable.Creator<ShareLinkContent> CREATOR = new Parcelable.Creator<ShareLinkContent>() {
		@Override
		public ShareLinkContent createFromParcel(Parcel in) {
			return new ShareLinkContent( in );
		}

		@Override
		public ShareLinkContent[] newArray(int size) {
			return new ShareLinkContent[size];
		}
	};

	public String link;

	/**
	 * Extra string carried alongside the link; among these builders only ChatShareLinkBuilder sets
	 * it, from its picture.
	 */
	public String data;
}
