/*
 * Creates playlist parsers, either standalone or for a master playlist with an optional previous
 * media playlist.
 */
package hls;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.hls.playlist.c_2;
import com.google.android.exoplayer2.source.hls.playlist.d_2;
import com.google.android.exoplayer2.upstream.i_2;

public interface ParserFactory {

	i_2.a_2<HlsPlaylist> createParser();

	i_2.a_2<HlsPlaylist> createParserForPlaylist(c_2 masterPlaylist,
			@Nullable d_2 previousMediaPlaylist);
}
