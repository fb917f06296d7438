/*
 * Represents a node in a tree of typed boxes, where each type is a 32-bit int whose four bytes
 * read as four characters. A ContainerAtom records a start position and keeps its child leaves and
 * containers in insertion order, found by type with a linear scan. A LeafAtom carries a
 * TouchTracker payload. Static helpers split the type int or render it as text.
 */
package mp4;

import androidx.annotation.Nullable;

import app.device.TouchTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* package */ abstract class Atom {

    /**
     * Packed type code; its top byte becomes the first character printed by toFourcc.
     */
    public final int type;

    public Atom(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return toFourcc(type);
    }

    /* package */ static final class LeafAtom extends Atom {

        public final TouchTracker data;

        public LeafAtom(int type, TouchTracker data) {
            super(type);
            this.data = data;
        }
    }

    /* package */ static final class ContainerAtom extends Atom {

        /**
         * Position given by the caller when the container is created, stored as is.
         */
        public final long startPosition;
        public final List<LeafAtom> leaves;
        public final List<ContainerAtom> containers;

        public ContainerAtom(int type, long startPosition) {
            super(type);
            this.startPosition = startPosition;
            leaves = new ArrayList<>();
            containers = new ArrayList<>();
        }

        public void addContainer(ContainerAtom container) {
            containers.add(container);
        }

        public void addLeaf(LeafAtom leaf) {
            leaves.add(leaf);
        }

        /**
         * Returns the first child container added with this type, so when types repeat the later
         * ones are never returned. Returns null when none matches.
         */
        @Nullable
        public ContainerAtom getContainer(int type) {
            int size = containers.size();
            for (int i = 0; i < size; i++) {
                ContainerAtom atom = containers.get(i);
                if (atom.type == type) {
                    return atom;
                }
            }
            return null;
        }

        /**
         * Same first-match scan over the leaves; null if no leaf has the type.
         */
        @Nullable
        public LeafAtom getLeaf(int type) {
            int size = leaves.size();
            for (int i = 0; i < size; i++) {
                LeafAtom atom = leaves.get(i);
                if (atom.type == type) {
                    return atom;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return toFourcc(type) + " leaves: " + Arrays.toString(leaves.toArray())
                    + " containers: " + Arrays.toString(containers.toArray());
        }
    }

    /**
     * Drops the top byte and keeps the rest, for example 0x01000005 gives 5.
     */
    public static int getLow24Bits(int type) {
        return type & 0xFFFFFF;
    }

    /**
     * Masking after the shift keeps the result within 0 to 255 even for a negative int, since >>
     * copies the sign bit. For example, 0x01000005 gives 1.
     */
    public static int getTopByte(int type) {
        return (type >> 24) & 0xFF;
    }

    /**
     * Turns each byte into one char, highest byte first, so the int reads as four characters.
     * Bytes are not checked for being printable.
     */
    public static String toFourcc(int type) {
        return ""
                + (char) ((type >> 24) & 0xFF)
                + (char) ((type >> 16) & 0xFF)
                + (char) ((type >> 8) & 0xFF)
                + (char) (type & 0xFF);
    }
}
