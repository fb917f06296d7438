/*
 * Presents several SequenceableLoader instances as one: each position is the minimum over the
 * loaders that have not ended, with Long.MIN_VALUE meaning ended, and load requests go to the
 * loaders furthest behind.
 */
package media.playback;

import androidx.media2.exoplayer.external.source.SequenceableLoader;

public class CompositeMediaLoader implements SequenceableLoader {
    /**
     * The constructor's array, kept without a copy; an empty array makes both position queries
     * return Long.MIN_VALUE.
     */
    protected final SequenceableLoader[] loaders;

    public CompositeMediaLoader(SequenceableLoader[] loaders) {
        this.loaders = loaders;
    }

    /**
     * Repeats rounds that call the loaders furthest behind, plus any whose next position is at or
     * before positionUs, until a round makes no progress or all have ended. Example: next
     * positions 5,000 and 8,000 with positionUs 6,000 call only the first. Returns whether any
     * round progressed.
     */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        while (true) {
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            boolean madeProgressThisIteration = false;
            for (SequenceableLoader loader : this.loaders) {
                long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                if (loaderNextLoadPositionUs == nextLoadPositionUs || (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)) {
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
            if (!madeProgressThisIteration) {
                return madeProgress;
            }
        }
    }

    /**
     * Example: loaders buffered to 10,000, 7,000 and Long.MIN_VALUE give 7,000; if every loader
     * reports Long.MIN_VALUE, the Long.MAX_VALUE start value is mapped back to Long.MIN_VALUE.
     */
    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : this.loaders) {
            long loaderBufferedPositionUs = loader.getBufferedPositionUs();
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : this.loaders) {
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader loader : this.loaders) {
            loader.reevaluateBuffer(positionUs);
        }
    }
}
