package app.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The common parent of the app's list adapters.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
