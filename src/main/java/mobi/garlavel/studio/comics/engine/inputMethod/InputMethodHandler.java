/*
 * Connects one active input method to an engine. setInputMethod detaches the previous method and
 * registers the handler as the new one's operation listener; touch and key events are then
 * forwarded to it, and its completed operations are performed on the engine. With no method set,
 * each event returns false.
 */
package mobi.garlavel.studio.comics.engine.inputMethod;

import android.view.KeyEvent;
import android.view.MotionEvent;

import mobi.garlavel.studio.comics.engine.OperationManager.OperationMode;
import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.operation.Operation;

public final class InputMethodHandler implements InputMethod.InputMethodOperationListener
{
	public SurfaceEngine engine;
	public InputMethod inputMethod;
	
	public InputMethodHandler(SurfaceEngine engine)
	{
		this.engine = engine;
	}
	
	/**
	 * Input methods reach the engine only through their operation listener, so a method replaced
	 * here loses its engine, and DrawInputMethod calls that check the listener then do nothing.
	 */
	public void setInputMethod(InputMethod inputMethod)
	{
		if(this.inputMethod != null)
			this.inputMethod.setOperationListener(null);
		this.inputMethod = inputMethod;
		if(this.inputMethod != null)
			this.inputMethod.setOperationListener(this);
	}
	
	public InputMethod getInputMethod()
	{
		return inputMethod;
	}
	
	@Override
	public SurfaceEngine getEngine()
	{
		return engine;
	}
	
	public boolean onTouchEvent(MotionEvent event)
	{
		if(inputMethod != null)
			return inputMethod.onTouchEvent(event);
		else
			return false;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(inputMethod != null)
			return inputMethod.onKeyDown(keyCode, event);
		else
			return false;
	}
	
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if(inputMethod != null)
			return inputMethod.onKeyUp(keyCode, event);
		else
			return false;
	}

	@Override
	public void onOperationComplete(Operation operation, OperationMode opMode)
	{
		// The mode chosen by the input method is passed on unchanged.
		engine.performOperation(operation, opMode);
	}
}
