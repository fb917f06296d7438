/*
 * Undoable swap of one primitive for another within a single layer: the original is the subject,
 * the replacement is the next state and the layer index is the data value, with no previous state.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.LayerPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public final class ReplaceOperation extends mobi.garlavel.studio.comics.engine.operation.Operation {
    public ReplaceOperation(final Primitive primitive, final int layerId, final Primitive replacer) {
        super(primitive, replacer, null, layerId);
    }

    @Override
    public void redo(final SurfaceEngine engine) {
        final LayerPrimitive layer = engine.getLayer((Integer)getData());
        // Redo removes the original before adding the replacement, and undo adds the original back
        // before removing the replacement; both add calls use the engine's current screen.
        layer.removePrimitive(getSubject());
        layer.addPrimitive((Primitive)getNextState(), engine.getCurrentScreen());
    }

    @Override
    public void undo(final SurfaceEngine engine) {
        final LayerPrimitive layer = engine.getLayer((Integer)getData());
        layer.addPrimitive(getSubject(), engine.getCurrentScreen());
        layer.removePrimitive((Primitive)getNextState());
    }
}
