/*
 * Holds a mutable on/off flag that starts enabled until setEnabled(false) is called.
 */
package app.startup2;

public class  EnabledFlag{
    private boolean enabled = true;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
