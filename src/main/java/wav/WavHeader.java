/*
 * Holds a WAV file's format fields and the data-chunk bounds, and serves as the seek map that
 * turns times into byte positions and back. Positions step in whole frames of blockAlign bytes.
 * Time conversions use averageBytesPerSecond and are measured from the data start. Duration and
 * seek points are only meaningful after setDataBounds.
 */
package wav;

import util.Util;

import extractor.SeekMap;
import extractor.SeekPoint;

final class WavHeader implements SeekMap {
    private final int channels;
    private final int sampleRate;
    private final int averageBytesPerSecond;
    private final int blockAlign;
    private final int bitsPerSample;
    private final int pcmEncoding;

    /**
     * Both stay at -1 until setDataBounds. dataSize is used as the end offset of the data.
     */
    private int dataStartPosition;
    private long dataSize;

    public WavHeader(int channels, int sampleRate, int averageBytesPerSecond,
                     int blockAlign, int bitsPerSample, int pcmEncoding) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.averageBytesPerSecond = averageBytesPerSecond;
        this.blockAlign = blockAlign;
        this.bitsPerSample = bitsPerSample;
        this.pcmEncoding = pcmEncoding;

        // -1 marks the data bounds as not yet known.
        this.dataStartPosition = -1;
        this.dataSize = -1L;
    }

    public long getDataSize() {
        return dataSize;
    }

    public int getBitrate() {
        // For example, 44100 Hz, 16 bits and 2 channels give 1,411,200.
        return sampleRate * bitsPerSample * channels;
    }

    public int getBlockAlign() {
        return blockAlign;
    }

    public int getDataStartPosition() {
        return dataStartPosition;
    }

    public int getPcmEncoding() {
        return pcmEncoding;
    }

    public int getChannels() {
        return channels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        // Dividing by blockAlign first drops any partial frame. For example, 176400 data bytes
        // with blockAlign 4 at 44100 Hz give 44100 frames, which is 1,000,000 µs.
        return (dataSize - dataStartPosition) / blockAlign * 1000000L / sampleRate;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long dataSize = this.dataSize - this.dataStartPosition;
        long position = (this.averageBytesPerSecond * timeUs) / 1000000;
        // Constrain to nearest preceding frame offset.
        position = (position / blockAlign) * blockAlign;
        // Keeps the position from 0 up to the start of the last whole frame.
        position = Util.constrainValue(position, 0, dataSize - blockAlign);
        long seekPosition = this.dataStartPosition + position;
        long seekTimeUs = getTimeUs(seekPosition);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
        // When the target time falls between frames and this is not the last frame, the next frame
        // is offered as a second point.
        if (seekTimeUs < timeUs && position != dataSize - blockAlign) {
            long secondSeekPosition = seekPosition + blockAlign;
            long secondSeekTimeUs = getTimeUs(secondSeekPosition);
            SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
            return new SeekMap.SeekPoints(seekPoint, secondSeekPoint);
        } else {
            return new SeekMap.SeekPoints(seekPoint);
        }
    }

    public long getTimeUs(long position) {
        // Positions before the data start map to time 0.
        position = Math.max(0, position - dataStartPosition);
        return position * 1000000L / averageBytesPerSecond;
    }

    public boolean hasDataStart() {
        return dataStartPosition != -1;
    }

    public void setDataBounds(int dataStartPosition, long dataSize) {
        this.dataStartPosition = dataStartPosition;
        this.dataSize = dataSize;
    }
}
