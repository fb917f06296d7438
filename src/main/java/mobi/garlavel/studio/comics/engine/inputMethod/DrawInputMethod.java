/*
 * Runs a freehand editing session on one DrawPrimitive. startEdit puts the primitive in
 * full-screen mode and installs a DrawOperationManager. onTouchEvent turns each press, drag and
 * release into a stroke on the primitive, and saveLine records each finished stroke as an
 * operation. endEdit closes the session by trimming the primitive to its strokes, removing it if
 * it ended invisible, or restoring it; cancelEdit closes it by restoring or removing it. With
 * keepParams the primitive already exists and the constructor snapshots its params for restoring
 * or for the edit operation; without it the primitive is added only for the session.
 */
package mobi.garlavel.studio.comics.engine.inputMethod;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.EnumSet;

import mobi.garlavel.studio.comics.engine.OperationManager.OperationMode;
import mobi.garlavel.studio.comics.engine.PenLineInfo;
import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.operation.DrawPointsOperation;
import mobi.garlavel.studio.comics.engine.operation.EditDrawPrimitiveOperation;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive.BitmapDrawParams;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive.DrawParams;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive.LineDrawParams;

public final class DrawInputMethod extends InputMethod
{
	public enum EditState
	{
		EDITING,	// edit session is in progress
		DRAWING,		// drawing session is in progress
	}
	
	/**
	 * True when an existing primitive is being edited again; it decides whether the session
	 * restores saved params or adds and removes the primitive itself.
	 */
	public final boolean keepParams;
	public final DrawPrimitive primitive;
	public final int layer;
	
	/**
	 * Original params of a drawPrimitive, to keep them during editing to apply after done
	 */
	public DrawPrimitive.DrawParams drawParams;
	
	public int color;
	public int penSize;
	public boolean erase;
	
	/**
	 * Maps canvas coordinates to the primitive's own coordinates while drawing; startEdit sets it
	 * to a translation by minus the primitive's position.
	 */
	public Matrix transform;
	public float[] points;
	
	/**
	 * Empty means no session; EDITING alone means a session is open between strokes; EDITING with
	 * DRAWING means a stroke is in progress that must be saved and stopped before the session ends
	 * or a new stroke starts.
	 */
	public EnumSet<EditState> editStates = EnumSet.noneOf(EditState.class);
	
	public DrawInputMethod(DrawPrimitive primitive, boolean keepParams, int layer, int penSize)
	{
		this(null, primitive, keepParams, layer, penSize);
	}
	
	public DrawInputMethod(InputMethodOperationListener listener, DrawPrimitive primitive, boolean keepParams, int layer, int penSize)
	{
		super(listener, null);
		this.primitive = primitive;
		
		if(keepParams)
		{
			this.keepParams = true;
			// Line and bitmap params are cloned so this snapshot is kept apart from the
			// primitive's own params while it is edited; the tool color, size and erase mode
			// continue from the last drawn line.
			try
			{
				drawParams = new DrawParams();
				if(primitive.getLineDrawParams() != null)
				{
					LineDrawParams linesParams = (LineDrawParams)primitive.getLineDrawParams().clone();
					PenLineInfo lastLine = linesParams.getLastLine();
					setColor(lastLine.getColor());
					setPenSize(lastLine.getPenSize());
					setErase(lastLine.isErase());
					drawParams.setLineDrawParams(linesParams);
				}
				else
				{
					setColor(Color.BLACK);
					setPenSize(penSize);
					setErase(false);
				}
				
				if(primitive.getBitmapDrawParams() != null)
					drawParams.setBitmapDrawParams((BitmapDrawParams)primitive.getBitmapDrawParams().clone());
				
				drawParams.setOriginalRect(new RectF(primitive.getRect()));
				drawParams.setOriginalAngle(primitive.getAngle());
				drawParams.setOriginalScale(primitive.getScale());
				drawParams.setOriginalFlip(primitive.isFlip());
			}
			catch(CloneNotSupportedException e)
			{
				drawParams = null;
			}
		}
		else
		{
			this.keepParams = false;
			drawParams = null;
			setColor(Color.BLACK);
			setPenSize(this.penSize);
			setErase(false);
			
			this.penSize = penSize;
		}
		
		transform = new Matrix();
		points = new float[2];
		
		this.layer = layer;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The touch listener sees the event first, but its result is dropped; only this method's
		// own return value counts.
		super.onTouchEvent(event);
		SurfaceEngine engine = getEngine2();
		if(engine != null)
		{
			if(editStates.contains(EditState.EDITING))
			{
				final int action = event.getAction();
				// The touch goes from screen to canvas, then through transform into
				// primitive-local coordinates, e.g. with the primitive at (100, 50) the canvas
				// point (130, 80) becomes (30, 30).
				PointF position = engine.screenCoordinateToCanvas(new PointF(event.getX(), event.getY()));
				
				points[0] = position.x;
				points[1] = position.y;
				transform.mapPoints(points);
				position.x = points[0];
				position.y = points[1];
				
				boolean entered = false;
				float x = position.x;
				float y = position.y;
				// Any other action, including pointer actions whose getAction value carries a
				// pointer index, leaves entered false, so the event is reported as unhandled.
				switch(action)
				{
					case MotionEvent.ACTION_MOVE:
					{
						if(editStates.contains(EditState.DRAWING))
							drawPoint(new PointF(x, y));
						
						entered = true;
						break;
					}
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_UP:
					{
						if(editStates.contains(EditState.DRAWING))
						{
							saveLine(primitive.getCurrentLine());
							primitive.stopDraw();
							editStates.remove(EditState.DRAWING);
						}
						
						entered = true;
						break;
					}
					// A new press first closes any stroke still open, so a missed release cannot
					// join two strokes; DRAWING is set only if startDraw accepts the current pen
					// size, otherwise moves draw nothing.
					case MotionEvent.ACTION_DOWN:
					{
						if(editStates.contains(EditState.DRAWING))
						{
							saveLine(primitive.getCurrentLine());
							primitive.stopDraw();
						}
						editStates.remove(EditState.DRAWING);	// remove anyway
						
						if(primitive.startDraw(penSize))
						{
							editStates.add(EditState.DRAWING);
							drawPoint(new PointF(x, y));
						}
						
						entered = true;
						break;
					}
				}
				
				if(entered)
					return true;
			}
		}
		
		return false;
	}
	
	public final void drawPoint(PointF position)
	{
		primitive.drawPoint(position);
	}
	
	public void startEdit()
	{
		// Does nothing without a listener or while any state is set, so a second call during a
		// session is ignored.
		if(getOperationListener() != null && editStates.isEmpty())
		{
			editStates.add(EditState.EDITING);
			SurfaceEngine engine = getOperationListener().getEngine();
			primitive.setFillScreen(true);
			
			engine.setSelected(null);
			
			// A new primitive is placed on its layer for the session with ONLY_PERFORM; endEdit or
			// applyPrimitiveParams later keep or remove it.
			if(!keepParams)
				engine.addPrimitive(primitive, layer, OperationMode.ONLY_PERFORM);
			else
			{
				RectF screen = engine.getCurrentScreen();
				// Matrix pre calls prepend, so a point is transformed in reverse call order:
				// shifted by half the primitive's size, rotated, scaled, mirrored if flipped, then
				// moved by the primitive's center minus the screen's top-left; this carries stored
				// bitmap and line positions onto the full-screen editing surface.
				Matrix transform = new Matrix();
				transform.setTranslate(primitive.centerX(), primitive.centerY());	// 2. move
				transform.preTranslate(-screen.left, -screen.top);					// 1. this will move center of screen to (0,0)
				if(primitive.isFlip())
					transform.preScale(-1f, 1f);										// 3. mirror if flipped, then scale
				transform.preScale(primitive.getScale(), primitive.getScale());
				transform.preRotate(primitive.getAngle());							// 4. rotate same as origin
				transform.preTranslate(-primitive.width() / 2.f, -primitive.height() / 2.f);	// 5. move to (0,0) of screen
				
				if(drawParams.getBitmapDrawParams() != null)
				{
					BitmapDrawParams bitmapDrawParams = drawParams.getBitmapDrawParams();
					
					// transform to editing screen coordinates
					points[0] = bitmapDrawParams.getCenterPosition().x;
					points[1] = bitmapDrawParams.getCenterPosition().y;
					transform.mapPoints(points);
					
					// Angles add and scales multiply, e.g. a primitive at 30 degrees and scale 2
					// with a bitmap at 10 degrees and scale 0.5 gives 40 degrees and scale 1.
					PointF centerPosition = new PointF(points[0], points[1]);
					
					// apply params
					primitive.translateBitmapDrawParams(centerPosition, primitive.getAngle() + bitmapDrawParams.getAngle(), primitive.getScale() * bitmapDrawParams.getScale());
				}
				
				engine.requestLayout();
				
				if(drawParams.getLineDrawParams() != null)
					primitive.translateLineDrawParams(transform);
			}
	        
			// set the transform used during drawing
			transform.setTranslate(-primitive.getPosition().x, -primitive.getPosition().y);
			
			// Strokes saved during the session go to this manager, whose undo rebuilds the
			// primitive from the remaining strokes.
			engine.setLocalOperationManager(new DrawOperationManager(engine, primitive));
		}
	}
	
	/**
	 * Closes an open session without an edit operation: an unfinished stroke is still saved, then
	 * the surface is cleared and the primitive is restored to its snapshot, or removed if it was
	 * new.
	 */
	public void cancelEdit()
	{
		if(!editStates.contains(EditState.EDITING))
			return;
		
		if(editStates.contains(EditState.DRAWING))
		{
			saveLine(primitive.getCurrentLine());
			primitive.stopDraw();
		}
		editStates.clear();
		
		clearEditSurface();
		applyPrimitiveParams();
	}
	
	public void pauseEdit()
	{
		
	}
	
	/**
	 * Reinstalls an earlier manager and rebuilds the primitive by redrawing its recorded strokes
	 * in stack order; editStates are left as they are.
	 */
	public void resumeEdit(DrawOperationManager manager)
	{
		if(getOperationListener() == null)
			return;
		getOperationListener().getEngine().setLocalOperationManager(manager);
		
		primitive.clear();
		ArrayList<PenLineInfo> lines = manager.getAllLines();
		if(lines != null)
		{
			for(PenLineInfo penLineInfo : lines)
				primitive.draw(penLineInfo);
		}
	}
	
	public void endEdit()
	{
		if(getOperationListener() != null)
		{
			if(editStates.contains(EditState.EDITING))
			{
				if(editStates.contains(EditState.DRAWING))
				{
					saveLine(primitive.getCurrentLine());
					primitive.stopDraw();
				}
				editStates.clear();
				
				OperationMode opMode;
				SurfaceEngine engine = getOperationListener().getEngine();
				// The manager must be read before clearEditSurface, which detaches it from the
				// engine.
				DrawOperationManager manager = (DrawOperationManager) engine.getLocalManager();
				ArrayList<PenLineInfo> lines = manager.getAllLines();
				DrawParams trimParams = null;
				boolean invisible = primitive.isInvisible();
				
				clearEditSurface();
				
				if(invisible)
				{
					// An invisible result removes the primitive: REGULAR for an existing one,
					// ONLY_PERFORM for one added only for this session.
					opMode = keepParams ? OperationMode.REGULAR : OperationMode.ONLY_PERFORM;
					engine.removePrimitive(primitive, layer, opMode);
					return;
				}
				
				opMode = OperationMode.REGULAR;
				if(lines != null && lines.size() > 0)
				{
					// A new primitive is first saved to its layer with ONLY_SAVE, and the trim
					// operation that follows is then only performed.
					if(!keepParams)
					{
						engine.addPrimitive(primitive, layer, OperationMode.ONLY_SAVE);
						opMode = OperationMode.ONLY_PERFORM;
					}
					
					// Lines are passed as a copy; a null trim result, or no lines at all, falls
					// back to applyPrimitiveParams, which restores an existing primitive or
					// removes a new one.
					trimParams = primitive.getTrimToLinesBounds(primitive.getPosition(), new ArrayList<PenLineInfo>(lines));
				}
				
				if(trimParams != null)
					engine.performOperation(new EditDrawPrimitiveOperation(primitive, trimParams, drawParams), opMode);
				else
					applyPrimitiveParams();
			}
		}
	}
	
	/**
	 * Leaves full-screen mode, wipes the drawn content and detaches the session manager; without a
	 * listener it returns early.
	 */
	public final void clearEditSurface()
	{
		if(getOperationListener() == null)
			return;
		SurfaceEngine engine = getOperationListener().getEngine();
		primitive.setFillScreen(false);
		primitive.clear();
		engine.setLocalOperationManager(null);
	}
	
	/**
	 * Needs an operation listener; with keepParams the primitive is trimmed to the snapshot and
	 * given back its snapshotted params, with null params staying null, otherwise it is taken off
	 * its layer.
	 */
	public final void applyPrimitiveParams()
	{
		SurfaceEngine engine = getOperationListener().getEngine();
		
		if(keepParams)
		{
			primitive.trimToParams(drawParams);
			if(drawParams.getBitmapDrawParams() != null)
				primitive.setBitmapDrawParams(drawParams.getBitmapDrawParams());
			else
				primitive.setBitmapDrawParams(null);
			
			if(drawParams.getLineDrawParams() != null)
				primitive.setLineDrawParams(drawParams.getLineDrawParams());
			else
				primitive.setLineDrawParams(null);
		}
		else
			engine.removePrimitive(primitive, layer, OperationMode.ONLY_PERFORM);
	}
	
	/**
	 * Records a finished stroke as a DrawPointsOperation with ONLY_SAVE, since drawPoint already
	 * put it on the primitive; without a listener nothing is recorded.
	 */
	public final void saveLine(PenLineInfo lineInfo)
	{
		DrawPointsOperation operation = new DrawPointsOperation(primitive, lineInfo);
		if(getOperationListener() != null)
			getOperationListener().getEngine().performOperation(operation, OperationMode.ONLY_SAVE);
	}
	
	public DrawPrimitive getDrawPrimitive()
	{
		return primitive;
	}
	
	public int getColor()
	{
		return color;
	}
	
	public int getPenSize()
	{
		return penSize;
	}
	
	public boolean isErase()
	{
		return erase;
	}
	
	public void setColor(int color)
	{
		primitive.setColor(color);
		this.color = color;
	}
	
	/**
	 * Only stored here; it takes effect at the next startDraw on ACTION_DOWN, unlike color and
	 * erase, which also go to the primitive.
	 */
	public void setPenSize(int penSize)
	{
		this.penSize = penSize;
	}
	
	public void setErase(boolean erase)
	{
		primitive.setErase(erase);
		this.erase = erase;
	}
}
