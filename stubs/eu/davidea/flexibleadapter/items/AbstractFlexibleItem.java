// Stand-in for eu.davidea.flexibleadapter.items.AbstractFlexibleItem (FlexibleAdapter 5.x,
// support library era): base of the app's items. It declares no equals/hashCode, so the Kotlin
// data classes that extend it bring their own.
//
// It implements IFlexible raw, so that to Kotlin every item is an IFlexible<RecyclerView.ViewHolder>
// (the app keeps its items in lists of that type), while the subclasses still create and bind their
// own holder type VH: the raw bindViewHolder hands on to the VH one.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractFlexibleItem<VH extends FlexibleViewHolder> implements IFlexible {

    @Override
    public abstract int getLayoutRes();

    @Override
    public abstract VH createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent);

    public abstract void bindViewHolder(FlexibleAdapter adapter, VH holder, int position, List<Object> payloads);

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder(adapter, (VH) holder, position, (List<Object>) payloads);
    }
}
