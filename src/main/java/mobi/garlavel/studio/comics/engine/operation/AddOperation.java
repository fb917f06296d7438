/*
 * Undoable insertion of a primitive into one engine layer: the layer index is stored as the data
 * value, redo adds the primitive to that layer against the engine's current screen, and undo
 * removes it from that layer again.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public final class AddOperation extends Operation {
    public AddOperation(final Primitive primitive, final int layer) {
        super(primitive, layer);
    }

    @Override
    public void redo(final SurfaceEngine engine) {
        final Primitive primitive = getSubject();
        engine.getLayer((Integer)getData()).addPrimitive(primitive, engine.getCurrentScreen());
    }

    @Override
    public void undo(final SurfaceEngine engine) {
        final Primitive primitive = getSubject();
        final int layer = (Integer)getData();
        engine.getLayer(layer).removePrimitive(primitive);
        // Undo also clears the selection when it points at the removed primitive, so the engine is
        // not left selecting an object that is no longer in the layer.
        if (engine.getSelected() == primitive) {
            engine.setSelected(null);
        }
    }
}
