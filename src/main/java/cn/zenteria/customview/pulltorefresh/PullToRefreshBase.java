/*
 * Runs pull-to-refresh from touch events. onInterceptTouchEvent takes the gesture once startPull
 * sees a move past the slop towards an edge the inner view cannot scroll beyond. onTouchEvent then
 * sizes the header or footer to half the finger's travel and moves between PULL_TO_REFRESH and
 * RELEASE_TO_REFRESH. On release, setState either starts REFRESHING and calls the refresh listener
 * or returns to RESET, and the caller ends a refresh with onRefreshComplete. mCurrentMode, chosen
 * when a pull starts, picks which loading view is changed.
 */
package cn.zenteria.customview.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenteria.mobile.product.R;

/**
 * A vertical LinearLayout holding a header, the refreshable view and a footer. Pulling the
 * refreshable view past its top (or bottom) edge opens the header (or footer); releasing it once
 * it is open by at least the loading height starts a refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** The values follow the ptrMode attr's enum. */
    public static enum Mode {
        /**
         * The constructor indexes values() with the attribute's integer, so reordering these
         * constants changes what each XML value selects. Under DISABLED and MANUAL_REFRESH_ONLY,
         * canPull is false for both directions, so no drag opens a loading view.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY
    }

    public static enum State {
        /**
         * REFRESHING follows a released pull and MANUAL_REFRESHING follows setRefreshing;
         * isRefreshing treats both alike.
         */
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** The pull distance is half the finger's travel. */
    private static final float FRICTION = 2f;

    protected T mRefreshableView;
    private View mHeader;
    private View mFooter;
    private Mode mMode;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    /**
     * 60 dp in pixels, for example 120 at density 2; it is both the pull distance that arms a
     * refresh and the height held open while refreshing.
     */
    private int mLoadingHeight;
    private int mTouchSlop;
    private float mInitialY;
    private boolean mIsBeingDragged;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnPullEventListener<T> mOnPullEventListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLoadingHeight = (int) (60 * getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        // The default 1 is PULL_FROM_START.
        mMode = Mode.values()[a.getInt(R.styleable.PullToRefresh_ptrMode, 1)];
        // Two inflations, since one view cannot have two parents.
        mHeader = createLoadingView(a);
        mFooter = createLoadingView(a);
        a.recycle();
        // Made here, before the subclass constructor body runs, so that body can already use
        // mRefreshableView.
        mRefreshableView = createRefreshableView(context, attrs);
        // The header and footer start at height 0 and GONE. Weight 1 gives the refreshable view
        // the remaining height, so an opening header pushes it down and shortens it.
        addInternal(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addInternal(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addInternal(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private View createLoadingView(TypedArray a) {
        // With attachToRoot false, the parent only supplies layout params; the constructor adds
        // the view with addInternal.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_header_vertical, this, false);
        if (a.hasValue(R.styleable.PullToRefresh_ptrHeaderBackground)) {
            v.setBackgroundDrawable(a.getDrawable(R.styleable.PullToRefresh_ptrHeaderBackground));
        }
        if (a.hasValue(R.styleable.PullToRefresh_ptrHeaderTextColor)) {
            ((TextView) v.findViewById(R.id.pull_to_refresh_text)).setTextColor(
                    a.getColorStateList(R.styleable.PullToRefresh_ptrHeaderTextColor));
        }
        v.setVisibility(GONE);
        return v;
    }

    private void addInternal(View child, ViewGroup.LayoutParams params) {
        // super.addView skips the override below, which would send the view into mRefreshableView.
        super.addView(child, -1, params);
    }

    /** Children given in XML (or added later) go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        mOnPullEventListener = listener;
    }

    public boolean isRefreshing() {
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    /** Shows the loading view of the mode's direction (the footer for PULL_FROM_END). */
    public void setRefreshing() {
        if (!isRefreshing()) {
            mCurrentMode = mMode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
            // Opens the loading view at mLoadingHeight but does not call mOnRefreshListener.
            setState(State.MANUAL_REFRESHING);
        }
    }

    public void onRefreshComplete() {
        // Does nothing when no refresh is running, so extra calls change nothing.
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    private boolean canPull(Mode direction) {
        return mMode == direction || mMode == Mode.BOTH;
    }

    private boolean isReadyForPull(Mode direction) {
        // canScrollVertically(-1) is false when the view cannot scroll up, meaning it sits at its
        // top.
        return !mRefreshableView.canScrollVertically(direction == Mode.PULL_FROM_START ? -1 : 1);
    }

    /** Starts a pull once the finger has moved past the slop towards an edge the view is at. */
    private boolean startPull(float y) {
        float dy = y - mInitialY;
        // No new pull starts while refreshing, which keeps mCurrentMode fixed until the refresh
        // ends.
        if (isRefreshing() || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        // A finger moving down pulls from the top. With a 16 px slop, dy = 10 starts nothing and
        // dy = -30 tries PULL_FROM_END.
        Mode direction = dy > 0 ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        if (canPull(direction) && isReadyForPull(direction)) {
            mCurrentMode = direction;
            mIsBeingDragged = true;
        }
        // Stays false when the direction is not allowed or the view can still scroll that way, so
        // a later move is tested again.
        return mIsBeingDragged;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true takes the gesture: the refreshable view gets ACTION_CANCEL and
                // later events come to onTouchEvent.
                return mIsBeingDragged || startPull(ev.getY());
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                // A DOWN reaches here only when no child took it; claiming it is what lets the
                // following moves arrive.
                return !isRefreshing() && (canPull(Mode.PULL_FROM_START) || canPull(Mode.PULL_FROM_END));
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged || startPull(ev.getY())) {
                    float dy = ev.getY() - mInitialY;
                    // The pull keeps the direction it started in, and moving back past the start
                    // clamps to 0. Example: dy = 300 from the top gives 150, which is above a 120
                    // loading height, so RELEASE_TO_REFRESH.
                    int distance = (int) (Math.max(0, mCurrentMode == Mode.PULL_FROM_START ? dy : -dy) / FRICTION);
                    setLoadingHeight(distance);
                    setState(distance < mLoadingHeight ? State.PULL_TO_REFRESH : State.RELEASE_TO_REFRESH);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Nobody could end a refresh that has no listener, so the view goes back to rest.
                    if (mState == State.RELEASE_TO_REFRESH && mOnRefreshListener != null) {
                        // The state is set before onRefresh, so an onRefreshComplete call made
                        // inside the listener sees isRefreshing true and resets.
                        setState(State.REFRESHING);
                        mOnRefreshListener.onRefresh(this);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private View loadingView() {
        return mCurrentMode == Mode.PULL_FROM_END ? mFooter : mHeader;
    }

    private void setLoadingHeight(int height) {
        View v = loadingView();
        v.getLayoutParams().height = height;
        v.setVisibility(height > 0 ? VISIBLE : GONE);
        v.requestLayout();
    }

    private void setState(State state) {
        // Repeated moves in the same state change no text and send no pull event.
        if (state == mState) {
            return;
        }
        mState = state;
        View v = loadingView();
        TextView text = (TextView) v.findViewById(R.id.pull_to_refresh_text);
        View progress = v.findViewById(R.id.pull_to_refresh_progress);
        progress.setVisibility(isRefreshing() ? VISIBLE : GONE);
        switch (state) {
            case RESET:
                // Closes the view of mCurrentMode, which must still be the direction that opened
                // it.
                setLoadingHeight(0);
                break;
            case PULL_TO_REFRESH:
                text.setText(R.string.pull_to_refresh_pull_label);
                break;
            case RELEASE_TO_REFRESH:
                text.setText(R.string.pull_to_refresh_release_label);
                break;
            // Covers REFRESHING and MANUAL_REFRESHING and snaps the view to mLoadingHeight, for
            // example from a 150 px pull down to 120.
            default:
                text.setText(R.string.pull_to_refresh_refreshing_label);
                setLoadingHeight(mLoadingHeight);
                break;
        }
        if (mOnPullEventListener != null) {
            mOnPullEventListener.onPullEvent(this, state, mCurrentMode);
        }
    }
}
