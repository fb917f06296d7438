package mobi.garlavel.messenger.ui.utils;

/**
 * Immutable width and height pair. The two-argument constructor takes height first.
 */
public class Size {
	public final int width;
	public final int height;

	public Size(int size) {
		this.width = size;
		this.height = size;
	}

	public Size(int height, int width) {
		this.width = width;
		this.height = height;
	}
}
