/*
 * getView builds each row as a horizontal LinearLayout from the layout ids and width held by the
 * SwipeListView given to the constructor; subclasses supply the count and the items.
 */
package cn.zenteria.customview.swipemenulistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * Builds the rows of a SwipeListView: the list's left layout at the full row width, followed by
 * its right layout (the part a swipe shows) at the list's right width.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    private Context mContext;
    private SwipeListView mListView;

    public BaseSwipeAdapter(Context context, SwipeListView listView) {
        mContext = context;
        mListView = listView;
    }

    /** Makes a new row when convertView is null; otherwise the row is reused as it is. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            LinearLayout row = new LinearLayout(mContext);
            // The left part fills the whole row, so the right part lies past the row's right edge
            // until SwipeListView scrolls the row by up to mRightWidth.
            row.addView(inflater.inflate(mListView.mLeftLayout, row, false),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.addView(inflater.inflate(mListView.mRightLayout, row, false),
                    new LinearLayout.LayoutParams(mListView.mRightWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            convertView = row;
        }
        // No item data is bound here.
        return convertView;
    }
}
