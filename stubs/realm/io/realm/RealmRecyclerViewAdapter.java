/*
 * Stand-in for Realm Java, from stubs/realm: an in-memory object store with only the API this app
 * calls. The real library cannot run here: its native core is built for Android only, and its
 * bytecode transformer has no Maven form. This class stands in for realm-android-adapters, which
 * no registry here serves.
 */
package io.realm;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over a Realm collection. With autoUpdate, while attached to a
 * RecyclerView it redraws whenever the results it shows change.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final OrderedRealmCollection<T> adapterData;
    private final boolean autoUpdate;
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public int getItemCount() {
        return adapterData == null || !adapterData.isValid() ? 0 : adapterData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate && adapterData instanceof RealmResults) ((RealmResults<T>) adapterData).addChangeListener(listener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (autoUpdate && adapterData instanceof RealmResults) ((RealmResults<T>) adapterData).removeChangeListener(listener);
    }
}
