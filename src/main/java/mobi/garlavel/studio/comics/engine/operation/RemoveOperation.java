/*
 * Undoable removal of a primitive from one engine layer, the inverse of AddOperation: the layer
 * index is the data value, redo removes the primitive and undo adds it back against the engine's
 * current screen.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public final class RemoveOperation extends Operation {
    public RemoveOperation(final Primitive primitive, final int layer) {
        super(primitive, layer);
    }

    @Override
    public void redo(final SurfaceEngine engine) {
        final Primitive primitive = getSubject();
        final int layer = (Integer)getData();
        engine.getLayer(layer).removePrimitive(primitive);
        // Removing the selected primitive also clears the selection so the engine does not keep
        // selecting an object that is no longer in the layer.
        if (engine.getSelected() == primitive) {
            engine.setSelected(null);
        }
    }

    @Override
    public void undo(final SurfaceEngine engine) {
        final Primitive primitive = getSubject();
        final int layer = (Integer)getData();
        engine.getLayer(layer).addPrimitive(primitive, engine.getCurrentScreen());
    }
}
