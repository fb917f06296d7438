/*
 * Abstract base that holds the base URI, tag list and live flag shared by playlists, and makes
 * every playlist filterable by stream.
 */
package hls;

import java.util.Collections;
import java.util.List;

import streamfilter.StreamFilterable;

/**
 * Represents an HLS playlist.
 */
public abstract class HlsPlaylist implements StreamFilterable<HlsPlaylist> {

	public final String baseUri;

	public final List<String> tags;

	public final boolean isLive;

	protected HlsPlaylist(String baseUri, List<String> tags, boolean isLive) {
		this.baseUri = baseUri;
		// The list is wrapped as a read-only view, not copied, so later changes made through the
		// caller's own reference still show here.
		this.tags = Collections.unmodifiableList(tags);
		this.isLive = isLive;
	}
}
