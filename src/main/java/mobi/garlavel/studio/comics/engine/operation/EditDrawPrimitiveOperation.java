/*
 * Undoable edit of a drawing primitive's parameters, holding the new DrawParams as the next state
 * and the caller-provided current ones as the previous state. Redo and undo run the same three
 * steps on the chosen params: trim the primitive to them, then set its bitmap draw params and its
 * line draw params from them.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive.DrawParams;

public final class EditDrawPrimitiveOperation extends Operation {
    public EditDrawPrimitiveOperation(final DrawPrimitive target, final DrawParams newParams, final DrawParams currentParams) {
        super(target, newParams, currentParams);
    }

    @Override
    public void redo(final SurfaceEngine engine) {
        final DrawPrimitive primitive = (DrawPrimitive)getSubject();
        final DrawParams params = (DrawParams)getNextState();
        // Trimming runs before the two setters, and the params object is handed to the primitive
        // as it is.
        primitive.trimToParams(params);
        // A null getter result takes the else branch, which also passes null, so the primitive's
        // bitmap params end up equal to what the params object holds, including being cleared.
        if (params.getBitmapDrawParams() != null) {
            primitive.setBitmapDrawParams(params.getBitmapDrawParams());
        } else {
            primitive.setBitmapDrawParams(null);
        }
        // Same rule for line params: a params object without line data clears the primitive's line
        // params instead of leaving the old ones in place.
        if (params.getLineDrawParams() != null) {
            primitive.setLineDrawParams(params.getLineDrawParams());
        } else {
            primitive.setLineDrawParams(null);
        }
    }

    @Override
    public void undo(final SurfaceEngine engine) {
        final DrawPrimitive primitive = (DrawPrimitive)getSubject();
        final DrawParams params = (DrawParams)getPreviousState();
        // Undo mirrors redo but reads the previous state, so both params objects must describe
        // complete states, not differences.
        primitive.trimToParams(params);
        if (params.getBitmapDrawParams() != null) {
            primitive.setBitmapDrawParams(params.getBitmapDrawParams());
        } else {
            primitive.setBitmapDrawParams(null);
        }
        if (params.getLineDrawParams() != null) {
            primitive.setLineDrawParams(params.getLineDrawParams());
        } else {
            primitive.setLineDrawParams(null);
        }
    }
}
