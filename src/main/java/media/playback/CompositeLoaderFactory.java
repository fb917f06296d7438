/*
 * MediaLoaderFactory implementation that wraps the given loaders, as passed, in one
 * CompositeMediaLoader.
 */
package media.playback;

import androidx.media2.exoplayer.external.source.SequenceableLoader;

public final class CompositeLoaderFactory implements MediaLoaderFactory {
    @Override
    public SequenceableLoader createCompositeLoader(SequenceableLoader... loaders) {
        return new CompositeMediaLoader(loaders);
    }
}
