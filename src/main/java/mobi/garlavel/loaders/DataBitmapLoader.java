/*
 * Bitmap loader that decodes a byte array already held in memory. loadBitmap gets the current
 * SlicedBitmapFactory from SlicedBitmapProxy and hands it the array together with the load
 * metadata.
 */
package mobi.garlavel.loaders;

import android.content.Context;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.bitmap.SlicedBitmapFactory;
import co.milavia.bricks.art.bitmap.SlicedBitmapProxy;

public class DataBitmapLoader extends BitmapLoader {
	private final byte[] data;
	private final BitmapLoadMeta loadMeta;

	public DataBitmapLoader(Context context, byte[] data, BitmapLoadMeta loadMeta) {
		super(context, false);
		this.data = data;
		this.loadMeta = loadMeta;
	}

	@Override
	protected SlicedBitmap loadBitmap() {
		SlicedBitmapFactory factory = SlicedBitmapProxy.get();
		// The whole array is decoded, from offset 0 through data.length, so a null array throws
		// here before the factory runs.
		return factory.create(data, 0, data.length, loadMeta);
	}
}
