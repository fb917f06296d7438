/*
 * Bitmap primitive of type RAGEFACE that also carries an id and a url string; its empty destroy
 * means BitmapPrimitive's destroy never runs for it.
 */
package mobi.garlavel.studio.comics.engine.primitive;

import android.graphics.drawable.Drawable;

import mobi.garlavel.util.ResourceHelper;

public class RagefacePrimitive extends BitmapPrimitive {
	
	public String id;
	public String url;

	public RagefacePrimitive(String id, String url,
			ResourceHelper resourceHelper, Drawable drawable) {
		super(PrimitiveType.RAGEFACE, resourceHelper, drawable);
		this.id = id;
		this.url = url;
	}

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}
	
	@Override
	public void destroy() {
	}
}
