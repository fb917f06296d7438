/*
 * Contract for the comments panel shown on the own-profile screen. It covers registering a
 * comments-change listener, adding and removing SlidingUpPanelLayout slide listeners as a pair,
 * and opening one Comment of a GarlaVel with two display flags.
 */
package mobi.garlavel.profile.myactivity;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.comments.NewCommentsChangeListener;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;

public interface OwnProfileFragmentCommentsInterface {

    void setCommentsChangedListener(NewCommentsChangeListener newCommentsChangeListener);

    void setCommentsPanelSlideListener(SlidingUpPanelLayout.PanelSlideListener listener);

    void removeCommentsPanelSlideListener(SlidingUpPanelLayout.PanelSlideListener listener);

    void openComment(GarlaVel garlaVel, Comment comment, boolean isCleanScreen, boolean isUSCTest);
}
