/*
 * Undoable change of a primitive's rotation angle and scale together. The nested Transform value
 * holds one angle and scale pair; the constructor stores the old pair as the previous state and
 * the new pair as the next state, and redo or undo copies both numbers of the chosen pair onto the
 * primitive.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public class TransformOperation extends Operation {

    public TransformOperation(final Primitive primitive, final Transform old_transform, final Transform new_transform) {
        // Parameter order is old then new, the reverse of the base constructor's
        // next-then-previous order.
        super(primitive, new_transform, old_transform);
    }

    @Override
    public void redo(final SurfaceEngine engine) {
        final Primitive subject = getSubject();
        final Transform new_transform = (Transform)getNextState();
        subject.setAngle(new_transform.getAngle());
        subject.setScale(new_transform.getScale());
    }

    @Override
    public void undo(final SurfaceEngine engine) {
        final Primitive subject = getSubject();
        final Transform old_transform = (Transform)getPreviousState();
        subject.setAngle(old_transform.getAngle());
        subject.setScale(old_transform.getScale());
    }

    /**
     * The operation keeps the Transform object itself, not a copy, so changing its public fields
     * after construction changes what redo or undo later applies.
     */
    public static final class Transform {
        public float angle;
        public float scale;

        public Transform(final float angle, final float scale) {
            this.angle = angle;
            this.scale = scale;
        }

        public float getAngle() {
            return angle;
        }

        public float getScale() {
            return scale;
        }
    }
}
