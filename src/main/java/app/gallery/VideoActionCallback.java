/*
 * A two-method callback, so one listener can serve both taps of a row.
 */
package app.gallery;

/**
 * What a gallery row reports: a tap on its picture, or on its delete button.
 */
public interface VideoActionCallback {
    void onVideoClick();

    void onDeleteClick();
}
