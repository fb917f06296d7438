/*
 * Hashes strings or bytes with SHA-1 or SHA-256 and renders the bytes as uppercase hex, two
 * characters per byte. Strings are encoded as UTF-8 first, so a SHA-1 result is 40 characters long
 * and a SHA-256 result is 64.
 */
package app.util6;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    public static String sha1Hex(String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        digest.reset();
        digest.update(bytes, 0, bytes.length);

        return toHex(digest.digest());
    }

    public static String sha256HexUtf8(String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return sha256Hex(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.reset();

        return toHex(digest.digest(bytes));
    }

    /**
     * Encodes the text itself, not a hash of it: "A" gives "41".
     */
    public static String toHexUtf8(String s) throws UnsupportedEncodingException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02X prints a byte's unsigned value, so -1 becomes "FF" and 10 becomes "0A".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    public static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
