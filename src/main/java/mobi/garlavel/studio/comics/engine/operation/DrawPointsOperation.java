/*
 * Applies recorded pen input to a drawing primitive: the PenLineInfo is kept as the data value,
 * and redo, which performOperation also runs, passes it to the primitive's draw method.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.PenLineInfo;
import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public class DrawPointsOperation extends Operation {

    public DrawPointsOperation(final Primitive primitive, final PenLineInfo info) {
        super(primitive, info);
    }

    @Override
    public void redo(SurfaceEngine engine) {
        final DrawPrimitive primitive = (DrawPrimitive)getSubject();
        primitive.draw((PenLineInfo)getData());
    }

    @Override
    public void undo(SurfaceEngine engine) {

    }
}
