// Stand-in for eu.davidea.flexibleadapter.items.IFlexible (FlexibleAdapter 5.x, support library
// era; the served 5.1.0 is an AndroidX fork): an item that names its layout and creates and binds
// its own view holder.
package eu.davidea.flexibleadapter.items;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    /** Also the view type of the item in its adapter. */
    @LayoutRes
    int getLayoutRes();

    VH createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent);

    void bindViewHolder(FlexibleAdapter adapter, VH holder, int position, List<Object> payloads);
}
