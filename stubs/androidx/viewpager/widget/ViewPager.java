// Stand-in for AndroidX ViewPager: shows one page of its adapter at a time; a horizontal swipe turns one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private int currentItem;
    private Object shownPage;
    private float downX;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter newAdapter) {
        removeShownPage();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.attach(this);
            showPage();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Ignored while there is no adapter; listeners hear of the page only when it changes. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem && shownPage != null) {
            return;
        }
        removeShownPage();
        currentItem = item;
        showPage();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    /** Registers a page listener (shrunk name). */
    public void w(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** Registers a page listener (shrunk name). */
    public void b(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** The adapter's notifyDataSetChanged: rebuilds the shown page. */
    public void dataSetChanged() {
        // The shown page is always destroyed and rebuilt, where the real pager asks the adapter's
        // getItemPosition whether each page stays.
        removeShownPage();
        if (adapter.getCount() > 0) {
            currentItem = Math.min(currentItem, adapter.getCount() - 1);
            showPage();
        }
    }

    private void showPage() {
        if (adapter.getCount() > 0) {
            shownPage = adapter.instantiateItem(this, currentItem);
        }
    }

    private void removeShownPage() {
        if (adapter != null && shownPage != null) {
            adapter.destroyItem(this, (View) shownPage);
        }
        shownPage = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child goes at the same top-left corner; the real pager places pages side by
            // side, each offset by the pager's width.
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                // A release past the touch slop turns exactly one page with no drag or animation,
                // where the real pager scrolls with the finger and settles by fling speed and
                // distance.
                if (Math.abs(dx) > touchSlop) {
                    // Finger to the left shows the next item, to the right the previous one.
                    setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1);
                }
                return true;
            default:
                return true;
        }
    }

    /** Told when a new page becomes current: the one listener method the app uses. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /** A page listener that does nothing. */
    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
        }
    }
}
