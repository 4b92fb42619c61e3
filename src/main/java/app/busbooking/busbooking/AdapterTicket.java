/*
 * Shows store tickets as tappable rows and hands the chosen one to the purchase screen.
 * onBindViewHolder fills the operator, route, fare and time views and sets a logo for one operator
 * name. It also attaches a click listener that copies six of the ticket's values into a Bundle.
 * The click replaces the fragment in R.id.fc_view with a TicketPurchaseFragment carrying that
 * Bundle and records the change on the back stack. The context given to the constructor must be a
 * FragmentActivity, because the click casts it to reach the fragment manager.
 */
package app.busbooking.busbooking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.busbooking.busbooking.databinding.TemplateTicketBinding;

import java.util.List;

/**
 * Lists the tickets of the store. A tap opens TicketPurchaseFragment in place of the list.
 */
public class AdapterTicket extends RecyclerView.Adapter<AdapterTicket.ViewHolder> {

    List<ModelTicket> ticketList;
    Context context;

    public AdapterTicket(List<ModelTicket> ticketList, Context context) {
        this.ticketList = ticketList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TemplateTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelTicket ticket = ticketList.get(position);

        holder.binding.tvOperatorName.setText(ticket.getOperatorName());
        holder.binding.tvSourceRank.setText(ticket.getSourceRank());
        holder.binding.tvSource.setText(ticket.getSource());
        holder.binding.tvDestinationRank.setText(ticket.getDestinationRank());
        holder.binding.tvDestination.setText(ticket.getDestination());
        holder.binding.tvBusFare.setText(ticket.getBusFare());
        holder.binding.tvTravellingTime.setText(ticket.getTravellingTime());
        // Only an operator logo value exactly equal to "Inter Africa" sets a drawable; the
        // comparison is case-sensitive, and any other value sets none here.
        if (ticket.getOperatorLogo().equals("Inter Africa"))
            holder.binding.ivOperatorLogo.setImageResource(R.drawable.ia_logo);

        //open ticket purchase with the ticket's details
        holder.binding.templateTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These keys must match the names used wherever the arguments are read. Operator
                // name and logo are not passed, only the route, fare and time.
                Bundle bundle = new Bundle();
                bundle.putString("sourceRank", ticket.getSourceRank());
                bundle.putString("source", ticket.getSource());
                bundle.putString("destinationRank", ticket.getDestinationRank());
                bundle.putString("destination", ticket.getDestination());
                bundle.putString("busFare", ticket.getBusFare());
                bundle.putString("travellingTime", ticket.getTravellingTime());

                TicketPurchaseFragment ticketPurchaseFragment = new TicketPurchaseFragment();
                ticketPurchaseFragment.setArguments(bundle);

                // Precondition: context is a FragmentActivity, otherwise the cast throws
                // ClassCastException when a row is tapped.
                FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fc_view, ticketPurchaseFragment);
                // The back stack entry lets Back undo the replace and return to the ticket list;
                // with a null name it can only be popped by position.
                fragmentTransaction.addToBackStack(null);
                // commit schedules the transaction on the main thread rather than running it
                // immediately.
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TemplateTicketBinding binding;

        public ViewHolder(TemplateTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
