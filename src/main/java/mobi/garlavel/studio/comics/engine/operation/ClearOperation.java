/*
 * Undoable clearing of the whole surface: the caller supplies the layers and background that were
 * removed, redo asks the engine to clear, and undo rebuilds the layers and background from that
 * saved pair. There is no subject primitive, so the subject is null.
 */
package mobi.garlavel.studio.comics.engine.operation;

import android.util.Pair;

import java.util.List;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.LayerPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public class ClearOperation extends Operation {
    public ClearOperation(final Pair<List<LayerPrimitive>, Primitive> removedLayersAndBackground) {
        super(null, removedLayersAndBackground);
    }

    @Override
    public void redo(final SurfaceEngine engine) {
        engine.clear();
    }

    @Override
    public void undo(final SurfaceEngine engine) {
        // Existing layers are removed first so the saved layers are re-added in their stored list
        // order rather than after any layers still present.
        engine.removeLayers();
        final Pair<List<LayerPrimitive>, Primitive> pair = (Pair<List<LayerPrimitive>, Primitive>)getData();
        final List<LayerPrimitive> layers = pair.first;
        engine.setBackgroundObject(pair.second);
        for(LayerPrimitive layer : layers) {
            engine.addLayer(layer);
        }
    }
}
