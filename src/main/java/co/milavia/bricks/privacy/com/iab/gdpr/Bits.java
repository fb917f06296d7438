/*
 * Reads and writes single bits and big-endian bit fields in a byte array, numbering bits from the
 * most significant bit of byte 0. The multi-bit setters write the value's highest bit first, so
 * fields read left to right. The constructor wraps the given array without copying it, while
 * toByteArray returns a copy.
 */
package co.milavia.bricks.privacy.com.iab.gdpr;

import java.util.Date;

public class Bits {

    private final byte[] bytes;

    public Bits(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Bits ofLength(int bitLength) {
        // Rounds up to whole bytes: 13 bits needs (13 + 7) / 8 = 2 bytes.
        return new Bits(new byte[(bitLength + 7) / 8]);
    }

    public boolean getBit(int index) {
        // Bit 10 is in byte 1, under mask 0x80 >>> 2 = 0x20.
        return (bytes[index / 8] & (0x80 >>> (index % 8))) != 0;
    }

    public void setBit(int index) {
        bytes[index / 8] |= (byte) (0x80 >>> (index % 8));
    }

    public void unsetBit(int index) {
        bytes[index / 8] &= (byte) ~(0x80 >>> (index % 8));
    }

    public void setInt(int startIndex, int bitLength, int value) {
        setLong(startIndex, bitLength, value);
    }

    public void setLong(int startIndex, int bitLength, long value) {
        // Rejects negatives and values too wide for the field, e.g. 64 in 6 bits; at 64 bits or
        // more there is no range check.
        if (bitLength < 64 && (value < 0 || value >= (1L << bitLength))) {
            throw new IllegalArgumentException("Value " + value + " does not fit in " + bitLength + " bits");
        }
        for (int i = 0; i < bitLength; i++) {
            // Walks from the highest bit down: 5 in 4 bits writes 0, 1, 0, 1 starting at
            // startIndex.
            if (((value >>> (bitLength - 1 - i)) & 1L) == 1L) {
                setBit(startIndex + i);
            } else {
                unsetBit(startIndex + i);
            }
        }
    }

    public void setDateToEpochDeciseconds(int startIndex, int bitLength, Date date) {
        // Milliseconds divided by 100, truncated toward zero, so a date before the epoch gives a
        // negative value that setLong rejects.
        setLong(startIndex, bitLength, date.getTime() / 100);
    }

    public void setSixBitString(int startIndex, int bitLength, String value) {
        // The string must fill the field exactly: 3 letters need exactly 18 bits.
        if (bitLength % 6 != 0 || value.length() * 6 != bitLength) {
            throw new IllegalArgumentException("String \"" + value + "\" does not fill " + bitLength + " bits");
        }
        for (int i = 0; i < value.length(); i++) {
            // Letters map to 0..25 regardless of case, so "c" becomes 2; digits and other
            // characters throw.
            int letter = Character.toUpperCase(value.charAt(i)) - 'A';
            if (letter < 0 || letter > 25) {
                throw new IllegalArgumentException("Letter " + value.charAt(i) + " can not be encoded");
            }
            setInt(startIndex + i * 6, 6, letter);
        }
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
