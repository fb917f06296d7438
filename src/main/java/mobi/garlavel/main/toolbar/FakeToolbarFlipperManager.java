/*
 * Implements ToolbarFlipperManager with empty bodies, so every call returns without effect and
 * touches no view, whatever its argument.
 */
package mobi.garlavel.main.toolbar;

public class FakeToolbarFlipperManager implements ToolbarFlipperManager {

    @Override
    public void showTitleIcons(boolean mShowTitleIcons) {
    }

    @Override
    public void setSecondaryTitle(String title) {
    }

    @Override
    public void twistToSecondaryTitle() {
    }

    @Override
    public void twistToMainTitle() {
    }

    @Override
    public void setToolbarAlpha(float v) {
    }
}
