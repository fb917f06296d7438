/*
 * Reads a WAV stream as raw PCM audio on a single track. The first read parses the format header
 * to build the track format and the frame size. It then reads on to the data chunk, which sets the
 * data bounds and publishes the header as the seek map. Each read call copies up to 32768 bytes
 * into the track, counting bytes not yet committed in pendingBytes. Whole frames are committed as
 * one sample, and any leftover bytes carry over to the next call. Seeking clears the pending count
 * but keeps the parsed header.
 */
package wav;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.ParserException;

import util.Assertions;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ExtractorsFactory;
import app.gallery.types.PositionHolder;
import extractor.TrackOutput;

import java.io.IOException;

public final class WavExtractor implements Extractor {
    /**
     * Each call creates a new extractor instance.
     */
    public static final ExtractorsFactory FACTORY = () -> new Extractor[]{new WavExtractor()};
    private ExtractorOutput extractorOutput;
    private TrackOutput trackOutput;

    /**
     * Bytes passed to the track but not yet committed as a sample. After each read this is less
     * than blockAlign.
     */
    private int pendingBytes;
    private WavHeader wavHeader;
    private int blockAlign;

    @Override
    public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
        return WavHeaderReader.parse(input) != null;
    }

    @Override
    public void init(ExtractorOutput output) {
        extractorOutput = output;
        trackOutput = output.track(0, 1);
        wavHeader = null;
        output.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
        // Drops any partial frame count. The header and its data bounds stay, so the next read
        // starts at the new position.
        pendingBytes = 0;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        if (wavHeader == null) {
            wavHeader = WavHeaderReader.parse(input);
            if (wavHeader == null) {
                throw new ParserException("Unsupported or unrecognized wav header.");
            }
            // The maximum input size of 32768 matches the chunk limit used when reading sample
            // data below.
            Format format = Format.createAudioSampleFormat(null, "audio/raw", null,
                    wavHeader.getBitrate(), 32768, wavHeader.getChannels(),
                    wavHeader.getSampleRate(), wavHeader.getPcmEncoding(), null, null, 0, null);
            trackOutput.format(format);
            blockAlign = wavHeader.getBlockAlign();
        }

        // Without data bounds, the header is read up to the data chunk and the seek map is
        // published. After a seek back to position 0, the bytes before the data start are skipped
        // instead.
        if (!wavHeader.hasDataStart()) {
            WavHeaderReader.readHeader(input, wavHeader);
            extractorOutput.seekMap(wavHeader);
        } else if (input.getPosition() == 0) {
            // Skip anything up to the start of the media data.
            input.skipFully(wavHeader.getDataStartPosition());
        }

        long dataLimit = wavHeader.getDataSize();
        Assertions.checkState(dataLimit != -1L);
        // dataLimit is compared with the absolute input position, so it acts as the end offset of
        // the audio data.
        long bytesLeft = dataLimit - input.getPosition();
        if (bytesLeft <= 0) {
            return -1;
        }
        long bytesToEndOfBuffer = 32768 - pendingBytes;
        int bytesToRead = (int) Math.min(bytesToEndOfBuffer, bytesLeft);
        int bytesAppended = trackOutput.sampleData(input, bytesToRead, true);
        if (bytesAppended != -1) {
            pendingBytes += bytesAppended;
        }

        // Only whole blocks are committed as samples.
        int blockAppendedCount = pendingBytes / blockAlign;
        if (blockAppendedCount > 0) {
            // The time is taken at position minus pendingBytes, the start of the uncommitted
            // bytes. For example, with blockAlign 4 and 10 pending bytes, 8 bytes are committed
            // and 2 remain as the offset into the next sample.
            long timeUs = wavHeader.getTimeUs(input.getPosition() - pendingBytes);
            int size = blockAppendedCount * blockAlign;
            pendingBytes -= size;
            trackOutput.sampleMetadata(timeUs, 1, size, pendingBytes, null);
        }
        // -1 signals end of input, and 0 asks the caller to call read again.
        return bytesAppended == -1 ? -1 : 0;
    }

    @Override
    public void release() {
        // Do nothing
    }
}
