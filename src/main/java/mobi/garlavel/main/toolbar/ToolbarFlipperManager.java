/*
 * Operations for switching a toolbar between its main and secondary titles and for setting its
 * opacity.
 */
package mobi.garlavel.main.toolbar;

public interface ToolbarFlipperManager {
    void showTitleIcons(boolean show);

    void setSecondaryTitle(String formatted);

    void twistToSecondaryTitle();

    void twistToMainTitle();

    void setToolbarAlpha(float alpha);
}
