/*
 * Base for input methods, holding three optional listeners and a default touch path. The operation
 * listener supplies the engine and receives completed operations; while it is null, getEngine2
 * returns null and completeOperation does nothing. If a touch listener is set, it decides the
 * default onTouchEvent result; otherwise that result is false. Subclasses must handle keys
 * themselves, and onDispose drops all three listeners.
 */
package mobi.garlavel.studio.comics.engine.inputMethod;

import android.app.Dialog;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import mobi.garlavel.studio.comics.engine.OperationManager.OperationMode;
import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.operation.Operation;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public abstract class InputMethod
{
	public interface InputMethodOperationListener
	{
		void onOperationComplete(Operation operation, OperationMode mode);
		SurfaceEngine getEngine();
	}
	
	public interface InputMethodOnTouchListener
	{
		/**
		 * @return true if finish executing the touch event
		 */
		boolean onInputMethodTouch(InputMethod inputMethod, MotionEvent event);
	}
	
	public interface InputMethodMenuListener
	{
		void onInputMethodShowMenu(Dialog dialog);
		void onInputMethodMenuCopy(Primitive primitive);
		void onInputMethodMenuPaste(PointF position);
		void onInputMethodMenuEditPrimitive(Primitive primitive);
	}
	
	public InputMethodOperationListener operationListener;
	public InputMethodOnTouchListener touchListener;
	public InputMethodMenuListener menuListener;
	
	public void completeOperation(Operation operation, OperationMode opMode)
	{
		if(operationListener != null)
			operationListener.onOperationComplete(operation, opMode);
	}
	
	public SurfaceEngine getEngine2()
	{
		if(operationListener != null)
			return operationListener.getEngine();
		
		return null;
	}
	
	public InputMethod()
	{
		this(null, null);
	}
	
	/**
	 * The touch listener is not a constructor argument; it is set only through setTouchListener.
	 */
	public InputMethod(InputMethodOperationListener operationListener, InputMethodMenuListener menuListener)
	{
		this.operationListener = operationListener;
		this.menuListener = menuListener;
	}
	
	public void setOperationListener(InputMethodOperationListener listener)
	{
		operationListener = listener;
	}
	
	public InputMethodOperationListener getOperationListener()
	{
		return operationListener;
	}
	
	public void setTouchListener(InputMethodOnTouchListener listener)
	{
		touchListener = listener;
	}
	
	public InputMethodOnTouchListener getTouchListener()
	{
		return touchListener;
	}
	
	public void setMenuListener(InputMethodMenuListener listener)
	{
		menuListener = listener;
	}
	
	public InputMethodMenuListener getMenuListener()
	{
		return menuListener;
	}
	
	public void onDispose()
	{
		touchListener = null;
		menuListener = null;
		operationListener = null;
	}
	
	/**
	 * @return true, if event was handled
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
		if(touchListener != null)
			return touchListener.onInputMethodTouch(this, event);
		
		return false;
	}
	
	public abstract boolean onKeyDown(int keyCode, KeyEvent event);
	public abstract boolean onKeyUp(int keyCode, KeyEvent event);
}
