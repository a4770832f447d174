package com.zenvetia.calligraphy.video.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with header views above its content rows. Subclasses give the content count,
 * make and bind content holders, and may give content view types and an empty view, shown as the
 * only content row while there is no content.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER_BASE = -1000;
    private static final int TYPE_EMPTY = -2000;

    private final List<View> headers = new ArrayList<>();

    public abstract int getCount();

    protected abstract RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHolder(VH holder, int position);

    /**
     * The view type of a content row; 0 unless a subclass has several.
     */
    public int getRealItemViewType(int position) {
        return 0;
    }

    /**
     * The view shown while there is no content, or null for none.
     */
    protected View onCreateEmptyView(ViewGroup parent) {
        return null;
    }

    public void addHeader(View view) {
        headers.add(view);
        notifyItemInserted(headers.size() - 1);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    /**
     * Made once, when the adapter is attached to its list.
     */
    private View emptyView;

    /**
     * Whether the empty view shows while there is no content.
     */
    private boolean showEmptyView = true;

    public boolean getShowEmptyView() {
        return showEmptyView;
    }

    public void setShowEmptyView(boolean show) {
        showEmptyView = show;
    }

    public void setEmptyViewEnabled(boolean enabled) {
        setShowEmptyView(enabled);
    }

    @Override
    public int getItemCount() {
        int count = getCount();
        return headers.size() + (count > 0 ? count : (emptyView != null && showEmptyView ? 1 : 0));
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER_BASE - position;
        }
        if (getCount() == 0) {
            return TYPE_EMPTY;
        }
        return getRealItemViewType(position - headers.size());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (emptyView == null) {
            emptyView = onCreateEmptyView(recyclerView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER_BASE && viewType > TYPE_EMPTY) {
            return new FixedHolder(headers.get(TYPE_HEADER_BASE - viewType));
        }
        if (viewType == TYPE_EMPTY) {
            return new FixedHolder(emptyView != null ? emptyView : new View(parent.getContext()));
        }
        return onCreateHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedHolder) {
            return;
        }
        onBindHolder((VH) holder, position - headers.size());
    }

    private static final class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View view) {
            super(view);
        }
    }
}
