/*
 * Shared base for the RecyclerView adapters here. It keeps a context, the item list and a
 * LayoutInflater built from that context, and reports the list's size as the item count, while
 * subclasses inflate and bind the rows.
 */
package app.style.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<T> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public BaseAdapter(Context context, List<T> items) {
        this.context = context;
        // The given list replaces the default empty one and is kept by reference, so later changes
        // to it show in getItemCount. A null list makes getItemCount throw.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onViewRecycled(VH holder) {
    }
}
