/*
 * Receives zero when the clear icon empties the field.
 */
package cn.zenteria.customview.cleanedt;

/** Told the text's length after each change of a CleanableEditText. */
public interface TextWatcherCallBack {
    void handleMoreTextChanged(int length);
}
