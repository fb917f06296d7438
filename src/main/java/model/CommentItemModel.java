package model;

public interface CommentItemModel {
    boolean shouldAnimate();
}
