/*
 * Wraps a ViewPager built in code and auto-plays it with a main-thread Handler that reposts
 * turnPage every INTERVAL_MS while playing is set. BaseBannerAdapter owns the PagerAdapter that
 * BannerV gives the pager, so subclasses only count, create and bind pages. Page listeners reach
 * the pager through wrap. stop() clears the flag and also removes pending posts, which lets
 * start() begin a fresh single loop each time.
 */
package com.zenvetia.calligraphy.base.banner;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A banner: pages from a BaseBannerAdapter in a ViewPager, turning on their own every
 * INTERVAL_MS once start() is called. Page listeners hear the pager's scrolls and selections.
 */
public class BannerV extends FrameLayout {
    private static final long INTERVAL_MS = 3000L;

    private final ViewPager pager;
    /**
     * This handler uses the main looper, so turns run on the UI thread whichever thread calls
     * start().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<?> adapter;
    private boolean playing;

    /**
     * The runnable reposts itself after each turn, so one post keeps the loop going until stop()
     * or a page count of one or less ends it.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            // With no adapter or a single page the loop ends without reposting, and only start()
            // or refresh() with playing set restarts it.
            if (!playing || count <= 1) {
                return;
            }
            // After the last page it wraps to 0: with 4 pages, page 3 turns to page 0 with an
            // animated scroll.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerV(Context context) {
        this(context, null, 0);
    }

    public BannerV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        // The pager is the only child and fills the frame.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A null adapter clears the pager but leaves playing as it is, and turnPage then sees 0 pages
     * and stops.
     */
    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter == null ? null : adapter.pagerAdapter);
    }

    public BaseBannerAdapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Each call adds a new wrapper, so a listener added twice hears every event twice.
        // Individual wrappers cannot be removed; setOnPageChangeListener clears them all.
        pager.addOnPageChangeListener(wrap(listener));
    }

    /**
     * Replaces the listeners added before with this one.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // This also removes the listeners added through addOnPageChangeListener, since they all
        // sit on the same pager.
        pager.clearOnPageChangeListeners();
        if (listener != null) {
            pager.addOnPageChangeListener(wrap(listener));
        }
    }

    /**
     * The method is static and captures only the listener, forwarding each call unchanged.
     */
    private static ViewPager.OnPageChangeListener wrap(final OnPageChangeListener listener) {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
    }

    /**
     * Redraws the pages from the adapter's data and goes back to the first one.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Jumps without animation. If playing, start() resets the timer so the first page shows
        // for a full interval.
        pager.setCurrentItem(0, false);
        if (playing) {
            start();
        }
    }

    public void start() {
        // Clearing first means repeated start() calls keep a single pending turn.
        stop();
        playing = true;
        handler.postDelayed(turnPage, INTERVAL_MS);
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the loop when detached. Nothing restarts it on reattach, so the owner must call
        // start() again.
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * The PagerAdapter returns this holder as each page's key object, and isViewFromObject matches
     * it back through itemView.
     */
    public static class BaseBannerHolder {
        public final View itemView;

        public BaseBannerHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Adds nothing to BaseBannerHolder, and neither does BannerItemViewHolder.
     */
    public static class ViewHolder extends BaseBannerHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class BannerItemViewHolder extends BaseBannerHolder {
        public BannerItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Makes and binds one holder per page. Observers registered here hear notifyDataSetChanged.
     */
    public abstract static class BaseBannerAdapter<VH extends BaseBannerHolder> {
        /**
         * These observers are separate from the PagerAdapter's and hear only this adapter's
         * notifyDataSetChanged.
         */
        private final DataSetObservable observable = new DataSetObservable();

        /**
         * This field is package-private, so BannerV in the same package can hand it to its pager.
         */
        final PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return BaseBannerAdapter.this.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return object instanceof BaseBannerHolder && ((BaseBannerHolder) object).itemView == view;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The view type is always 0, and a fresh holder is created each time a page comes
                // into range.
                VH holder = onCreateItem(container, 0);
                onBindItem(holder, position);
                container.addView(holder.itemView);
                return holder;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removed page views are dropped rather than kept for reuse.
                container.removeView(((BaseBannerHolder) object).itemView);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager destroy and recreate every existing page on
                // notifyDataSetChanged, so pages are rebound from current data.
                return POSITION_NONE;
            }
        };

        public abstract int getCount();

        public abstract VH onCreateItem(ViewGroup container, int viewType);

        public abstract void onBindItem(VH holder, int position);

        /**
         * The pager is notified first, then this adapter's own observers.
         */
        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            observable.notifyChanged();
        }

        public void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }
}
