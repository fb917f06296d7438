/*
 * Contract for writing some content into a caller-supplied output stream.
 */
package mobi.garlavel.storage;

import java.io.OutputStream;

public interface Copier {
	void copyTo(OutputStream output) throws Exception;
}
