package media.chunk;

import java.util.NoSuchElementException;

/**
 * Both bounds are inclusive; if end < start the first next() returns false.
 */
public abstract class BoundedChunkIterator implements ChunkIterator {

    private final long start;
    private final long end;

    private long current;

    /**
     * @param start The first index of the range.
     * @param end The last index of the range.
     */
    public BoundedChunkIterator(long start, long end) {
        this.start = start;
        this.end = end;
        // Starts one before start so the first next() lands on start; for start 3 and end 5,
        // next() is true for 3, 4 and 5, then false.
        reset();
    }

    /**
     * Throws {@link NoSuchElementException} if the current index is outside the range.
     */
    protected final void checkInRange() {
        if (current < start || current > end) {
            throw new NoSuchElementException();
        }
    }

    /**
     * May return a value that is outside the range if {@link #next()} has not been called
     * since {@link #reset()}, or if {@link #next()} returned false.
     */
    protected final long getCurrent() {
        return current;
    }

    public boolean isPastEnd() {
        return current > end;
    }

    public void reset() {
        current = start - 1;
    }

    @Override
    public boolean next() {
        current++;
        return !isPastEnd();
    }

}
