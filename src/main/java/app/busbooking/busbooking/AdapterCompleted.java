/*
 * Binds scanned tickets to the rows of the completed list. onCreateViewHolder inflates one
 * TemplateCompletedTicketBinding per row, and the ViewHolder keeps it. onBindViewHolder copies
 * fifteen fields of the ticket at the given position into that binding's text views, including the
 * scan time and scan ID that in-transit rows lack. The adapter keeps the list it was given, not a
 * copy, so the caller's later changes show only after the adapter is notified.
 */
package app.busbooking.busbooking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.busbooking.busbooking.databinding.TemplateCompletedTicketBinding;

import java.util.List;

/**
 * Lists the tickets scanned on the bus, with the scan time and scan ID.
 */
public class AdapterCompleted extends RecyclerView.Adapter<AdapterCompleted.ViewHolder> {

    /**
     * The caller's list itself; getItemCount and onBindViewHolder both read it, so it must not be
     * null and every bound position must be below its size.
     */
    List<ModelBookingsTicket> completedTicketList;
    Context context;

    public AdapterCompleted(List<ModelBookingsTicket> completedTicketList, Context context) {
        this.completedTicketList = completedTicketList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToParent lets the RecyclerView add the row itself; true would
        // attach it twice.
        return new ViewHolder(TemplateCompletedTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position comes from the RecyclerView and lies between 0 and getItemCount() - 1.
        ModelBookingsTicket ticket = completedTicketList.get(position);

        holder.binding.tvTimeStamp.setText(ticket.getTimeStamp());
        holder.binding.tvTicketID.setText(ticket.getTicketID());
        holder.binding.tvPassenger.setText(ticket.getPassenger());
        holder.binding.tvPhone.setText(ticket.getPhone());
        holder.binding.tvSourceRank.setText(ticket.getSourceRank());
        holder.binding.tvSource.setText(ticket.getSource());
        holder.binding.tvDestinationRank.setText(ticket.getDestinationRank());
        holder.binding.tvDestination.setText(ticket.getDestination());
        holder.binding.tvBusFare.setText(ticket.getBusFare());
        holder.binding.tvCurrency.setText(ticket.getCurrency());
        holder.binding.tvTravellingTime.setText(ticket.getTravellingTime());
        holder.binding.tvScanTimeStamp.setText(ticket.getScanTimeStamp());
        holder.binding.tvScanID.setText(ticket.getScanID());
        holder.binding.tvPaymentMethod.setText(ticket.getPaymentMethod());
        holder.binding.tvTransactionID.setText(ticket.getTransactionID());
    }

    @Override
    public int getItemCount() {
        return completedTicketList.size();
    }

    /**
     * Holding the binding lets each bind set views directly instead of looking them up by id
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TemplateCompletedTicketBinding binding;

        public ViewHolder(TemplateCompletedTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
