/*
 * Combines the given loaders into one SequenceableLoader; CompositeLoaderFactory is the
 * implementation here.
 */
package media.playback;

import androidx.media2.exoplayer.external.source.SequenceableLoader;

public interface MediaLoaderFactory {
    SequenceableLoader createCompositeLoader(SequenceableLoader... loaders);
}
