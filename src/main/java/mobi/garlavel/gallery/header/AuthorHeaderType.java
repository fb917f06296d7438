/*
 * Four header modes, each fixing two flags at construction: showReposter, true for REPOST and
 * FULL, and showOnlyWithSource, true for AUTHOR and REPOST.
 */
package mobi.garlavel.gallery.header;

public enum AuthorHeaderType {
	NONE(false, false),
	AUTHOR(false, true),
	REPOST(true, true),
	FULL(true, false);

	private boolean showReposter;
	private boolean showOnlyWithSource;

	AuthorHeaderType(boolean showReposter, boolean showOnlyWithSource) {
		this.showReposter = showReposter;
		this.showOnlyWithSource = showOnlyWithSource;

	}

	public boolean isShowOnlyWithSource() {
		return showOnlyWithSource;
	}

	public boolean isShowReposter() {
		return showReposter;
	}
}
