/*
 * Reads one listener a View holds through reflection. It first gets the View's private
 * mListenerInfo object, then the chosen field from the nested View$ListenerInfo class. Any
 * reflection error, such as a missing field or denied access, makes the method return null rather
 * than throw.
 */
package app.util4;

import android.view.View;

import java.lang.reflect.Field;

public final class ListenerAccessor
{
    public static Object getListener(View v, ListenerField f)
    {
        try
        {
            Field field = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
            Object listenerInfo;
            if (field != null)
            {
                field.setAccessible(true);
                listenerInfo = field.get(v);
            } else {
                listenerInfo = null;
            }
            // The field is looked up even when listenerInfo is null, so a missing field name still
            // goes through the catch path.
            field = Class.forName("android.view.View$ListenerInfo").getDeclaredField(f.fieldName);
            field.setAccessible(true);
            // A view whose listener info object was never created yields null, as does one where
            // the chosen listener is unset.
            if (listenerInfo == null) return null;
            return field.get(listenerInfo);
        }
        catch (Exception e)
        {
            f.name();
            e.toString();
            return null;
        }
    }

    /**
     * Maps each listener kind to its private field name in View$ListenerInfo.
     */
    public enum ListenerField
    {
        LONG_CLICK("mOnLongClickListener"),
        FOCUS("mOnFocusChangeListener"),
        TOUCH("mOnTouchListener"),
        KEY("mOnKeyListener"),
        EDITOR_ACTION("mOnEditorActionListener"),
        CLICK("mOnClickListener");

        final String fieldName;

        ListenerField(String fieldName)
        { this.fieldName = fieldName; }
    }
}
