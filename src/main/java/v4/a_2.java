/*
 * Wraps an upstream g_2 and decrypts what it reads with AES in CBC mode with PKCS7 padding, using
 * the key and IV given at construction. a() builds and initialises the cipher, wraps an h_2 over
 * the upstream and the data spec in a CipherInputStream, and returns -1 as the length. read then
 * pulls decrypted bytes from that stream, so a() must be called before read. Listener, header and
 * URI calls go straight to upstream.
 */
package v4;

import android.net.Uri;

import androidx.annotation.Nullable;

import b5.g_2;
import b5.h_2;
import b5.i_2;
import b5.q_2;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class a_2 implements g_2 {

    private final byte[] key;
    private final byte[] iv;
    private final g_2 upstream;

    @Nullable
    private CipherInputStream cipherStream;

    public a_2(g_2 upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final long a(i_2 dataSpec) throws IOException {
        Cipher cipher;
        try {
            // c() is the overridable hook that supplies the cipher; setup exceptions from it and
            // from init are rethrown unchecked.
            cipher = c();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
        SecretKeySpec key = new SecretKeySpec(this.key, "AES");
        IvParameterSpec iv = new IvParameterSpec(this.iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        h_2 dataSource = new h_2(upstream, dataSpec);
        cipherStream = new CipherInputStream(dataSource, cipher);
        dataSource.b();
        // The decrypted length is never reported; every successful call returns -1.
        return -1L;
    }

    @Override
    public final void b(q_2 transferListener) {
        upstream.b(transferListener);
    }

    protected Cipher c() throws NoSuchPaddingException, NoSuchAlgorithmException {
        return Cipher.getInstance("AES/CBC/PKCS7Padding");
    }

    @Override
    public void close() throws IOException {
        // close reaches upstream only after a() has created a stream, and it clears the stream so
        // that a second close does nothing more.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Nullable
    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        c5.a_2.e(cipherStream);
        int bytesRead = cipherStream.read(buffer, offset, readLength);
        // Any negative count from the cipher stream, meaning end of data, is reported as -1.
        if (bytesRead < 0) {
            return -1;
        }
        return bytesRead;
    }

}
