/*
 * Groups child primitives into an ordered list that is drawn front to back in list order, so later
 * entries appear on top. The z-order methods reorder this list. Children flagged fill-screen are
 * moved and sized to the given bounds both when they are added and on setScreen. While each child
 * draws, it temporarily takes on the layer's added alpha. A clone gets a new list that holds the
 * same child objects.
 */
package mobi.garlavel.studio.comics.engine.primitive;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import mobi.garlavel.util.ResourceHelper;

public final class LayerPrimitive extends Primitive {
	public ArrayList<Primitive> primitives = new ArrayList<>();

	public LayerPrimitive(ResourceHelper resourceHelper) {
		super(PrimitiveType.LAYER, resourceHelper);
		setColor(Color.TRANSPARENT);
	}

	public void addPrimitive(final Primitive primitive, final RectF bounds) {
		primitives.add(primitive);
		// Only fill-screen children are fitted, and only when bounds are given.
		if (primitive.isFillScreen() && bounds != null) {
			primitive.setPosition(new PointF(bounds.left, bounds.top));
			primitive.setSize(bounds.width(), bounds.height());
		}
	}

	public void bringForward(Primitive primitive) {
		int count = primitives.size();
		if (count > 1) {
			int position = primitives.indexOf(primitive);
			if (position < count - 1) {
				// Moves the primitive one step up; the last entry stays where it is.
				swap(primitive, position, position + 1);
			}
		}
	}

	public void bringToFront(Primitive primitive) {
		if (primitives.size() > 1) {
			// Removes the first occurrence, then appends it. A primitive not yet listed is simply
			// appended.
			primitives.remove(primitive);
			primitives.add(primitive);
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		LayerPrimitive clone = (LayerPrimitive) super.clone();
		clone.primitives = new ArrayList<>(primitives);
		return clone;
	}

	@Override
	public void drawContent(Canvas canvas) {
		for (Primitive primitive : primitives) {
			// The layer's alpha is lent to the child for this one draw and taken back straight
			// after.
			primitive.addAplpha(getAddedAlpha());
			primitive.draw(canvas);
			primitive.restoreAlpha();
		}
	}

	/**
	 * Exchanges two slots: swap(B, 1, 2) on [A, B, C] gives [A, C, B]. The caller passes the
	 * primitive's own current index as oldPosition.
	 */
	public final void swap(Primitive primitive, int oldPosition, int newPosition) {
		Primitive tmp = primitives.get(newPosition);
		primitives.set(newPosition, primitive);
		primitives.set(oldPosition, tmp);
	}

	public ArrayList<Primitive> getPrimitives() {
		return primitives;
	}

	public boolean isEmpty() {
		return primitives.isEmpty();
	}

	public void removePrimitive(Primitive primitive) {
		primitives.remove(primitive);
	}

	public void sendBackward(Primitive primitive) {
		if (primitives.size() > 1) {
			int position = primitives.indexOf(primitive);
			// Moves the primitive one step down; the first entry stays where it is.
			if (position > 0) {
				swap(primitive, position, position - 1);
			}
		}
	}

	public void sendToBack(Primitive primitive) {
		if (primitives.size() > 0) {
			// Moves the primitive to index 0, where it is drawn first and sits below all others.
			primitives.remove(primitive);
			primitives.add(0, primitive);
		}
	}

	public void setScreen(RectF bounds) {
		for (Primitive primitive : primitives) {
			PointF position = new PointF(bounds.left, bounds.top);
			// Children not flagged fill-screen keep their position and size.
			if (primitive.isFillScreen()) {
				primitive.setPosition(position);
				primitive.setSize(bounds.width(), bounds.height());
			}
		}
	}
}
