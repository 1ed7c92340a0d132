/*
 * Binds SearchVehicleHistory rows to item_recent_search views and sends a tapped row's plate back
 * to RecentSearchActivity.searchVehicle. The activity hands it new data through updateListData,
 * which swaps the whole list and redraws every row.
 */
package com.calratia.information.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;
import com.calratia.information.activity.RecentSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the recent searches; a tap looks the plate up again.
 */
public class RecentSearchHistoryAdapter extends RecyclerView.Adapter<RecentSearchHistoryAdapter.HistoryViewHolder> {
    public final RecentSearchActivity activity;
    /**
     * Starts empty rather than null, so the list can be drawn before any history arrives.
     */
    public List<SearchVehicleHistory> items = new ArrayList<>();

    public RecentSearchHistoryAdapter(RecentSearchActivity activity) {
        this.activity = activity;
    }

    public void updateListData(List<SearchVehicleHistory> list) {
        // The given list is kept by reference, not copied, so later changes to it show after the
        // next redraw.
        items = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_recent_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        // The row's item is read at bind time and captured, so a tap looks up the plate this
        // holder showed when it was bound.
        final SearchVehicleHistory history = items.get(position);
        holder.registrationNo.setText(history.registrationNo);
        holder.ownerName.setText(history.ownerName);
        holder.makerModel.setText(history.makerModel);
        // The listener is set on every bind because holders are reused for other positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.searchVehicle(history.registrationNo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView registrationNo, ownerName, makerModel;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            registrationNo = itemView.findViewById(R.id.tv_rg_number);
            ownerName = itemView.findViewById(R.id.tv_name);
            makerModel = itemView.findViewById(R.id.tv_model);
        }
    }
}
