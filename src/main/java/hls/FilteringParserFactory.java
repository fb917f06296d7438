/*
 * Decorates another ParserFactory so that every parser it hands out is the delegate's parser
 * wrapped in a StreamFilteringParser carrying the same stream keys. Both creation paths pass their
 * arguments to the delegate unchanged, and only the wrapping is added.
 */
package hls;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.hls.playlist.c_2;
import com.google.android.exoplayer2.source.hls.playlist.d_2;
import com.google.android.exoplayer2.upstream.i_2;

import java.util.List;

import streamfilter.StreamFilteringParser;

public final class FilteringParserFactory implements ParserFactory {

	/**
	 * The same list instance is shared by every parser this factory creates.
	 */
	private final List<StreamKey> streamKeys;
	private final ParserFactory parserFactory;

	public FilteringParserFactory(ParserFactory parserFactory, List<StreamKey> streamKeys) {
		this.parserFactory = parserFactory;
		this.streamKeys = streamKeys;
	}

	@Override
	public i_2.a_2<HlsPlaylist> createParser() {
		// A fresh delegate parser is requested on each call, so wrapped parsers are never shared
		// between calls.
		return new StreamFilteringParser<>(parserFactory.createParser(), streamKeys);
	}

	@Override
	public i_2.a_2<HlsPlaylist> createParserForPlaylist(c_2 masterPlaylist,
			@Nullable d_2 previousMediaPlaylist) {
		// The master playlist and the possibly null previous media playlist go to the delegate as
		// received.
		return new StreamFilteringParser<>(parserFactory.createParserForPlaylist(masterPlaylist,
				previousMediaPlaylist), streamKeys);
	}
}
