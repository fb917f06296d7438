/*
 * Splits each chunk of fixed-size samples into blocks of at most 8192 bytes. It returns their
 * offsets, sizes, start times and flags as parallel arrays in a Plan. Blocks keep chunk order, so
 * the arrays cover all samples in sequence.
 */
package mp4;

import util.Util;

/* package */final class BlockPlanner {
    public static Plan plan(int sampleSize, long[] mChunkOffsets, int[] mSampleCounts,
                            long clockLocation) {
        // This is integer division. With sampleSize 4 a block holds 2048 samples, so a 5000-sample
        // chunk yields three blocks of 2048, 2048 and 904 samples.
        final int samplesPerChunk = 8192 / sampleSize;
        int nonCount = 0;
        for (int count : mSampleCounts) {
            nonCount += Util.ceilDivide(count, samplesPerChunk);
        }
        // All four arrays share one index, chunkOffset, which runs across every chunk.
        // mChunkOffsets needs an entry for each entry of mSampleCounts.
        long[] mOffsets = new long[nonCount];
        int[] mSizes = new int[nonCount];
        long[] mTimestamps = new long[nonCount];
        int[] mFlags = new int[nonCount];
        int sampleNumber = 0;
        int totalSizeTable = 0;
        for (int chunk = 0, chunkOffset = 0; chunk < mSampleCounts.length; chunk++) {
            int bSampleNumber = mSampleCounts[chunk];
            long eOffset = mChunkOffsets[chunk];
            while (bSampleNumber > 0) {
                int current = Math.min(samplesPerChunk, bSampleNumber);
                mOffsets[chunkOffset] = eOffset;
                int chunkSize = sampleSize * current;
                totalSizeTable = Math.max(totalSizeTable, chunkSize);
                mSizes[chunkOffset] = chunkSize;
                // sampleNumber counts the samples before this block. With clockLocation 10, the
                // third block in the example starts at 4096 × 10 = 40960.
                mTimestamps[chunkOffset] = sampleNumber * clockLocation;
                mFlags[chunkOffset] = 1;
                // Blocks within a chunk are contiguous: in the example the second block starts
                // 8192 bytes after the chunk offset.
                eOffset += mSizes[chunkOffset];
                sampleNumber += current;
                bSampleNumber -= current;
                chunkOffset++;
            }
        }
        // maxSize is the largest block, 8192 in the example. Duration is the total sample count
        // times clockLocation. Every flag is set to 1.
        return new Plan(mOffsets, mSizes, totalSizeTable, mTimestamps, mFlags, clockLocation * sampleNumber);
    }

    public static final class Plan {
        public final long[] offsets;
        public final int[] sizes;
        public final int maxSize;
        public final long[] timestamps;
        public final int[] flags;
        public final long duration;

        private Plan(long[] offsets, int[] sizes, int maxSize, long[] timestamps, int[] flags, long duration) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maxSize = maxSize;
            this.timestamps = timestamps;
            this.flags = flags;
            this.duration = duration;
        }
    }
}
