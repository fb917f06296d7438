/*
 * Default ParserFactory that returns a new HlsPlaylistParser on every call. The playlist-aware
 * variant passes the master playlist and the possibly null previous media playlist to the parser's
 * constructor.
 */
package hls;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.source.hls.playlist.c_2;
import com.google.android.exoplayer2.source.hls.playlist.d_2;
import com.google.android.exoplayer2.upstream.i_2;

public final class HlsPlaylistParserFactory implements ParserFactory {
    @Override
    public i_2.a_2<HlsPlaylist> createParser() {
        return new HlsPlaylistParser();
    }

    @Override
    public i_2.a_2<HlsPlaylist> createParserForPlaylist(c_2 masterPlaylist, @Nullable d_2 previousMediaPlaylist) {
        return new HlsPlaylistParser(masterPlaylist, previousMediaPlaylist);
    }
}
