/*
 * Binds unscanned tickets to rows and fetches each row's QR code from a URL the ticket supplies.
 * Each bind sets thirteen text fields from the ticket at that position, then queues a Volley
 * ImageRequest whose response is placed into the row's image view. One RequestQueue, built in the
 * constructor from the given context, serves every row of this adapter.
 */
package app.busbooking.busbooking;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import app.busbooking.busbooking.databinding.TemplateInTransitTicketBinding;

import java.util.List;

/**
 * Lists the tickets not yet scanned, each with its QR code loaded from the server.
 */
public class AdapterInTransit extends RecyclerView.Adapter<AdapterInTransit.ViewHolder> {

    List<ModelBookingsTicket> inTransitTicketList;
    RequestQueue requestQueue;

    public AdapterInTransit(List<ModelBookingsTicket> inTransitTicketList, Context context) {
        this.inTransitTicketList = inTransitTicketList;
        // Volley.newRequestQueue builds and starts a new queue with its own dispatch threads, so
        // each adapter instance has a separate queue.
        this.requestQueue = Volley.newRequestQueue(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TemplateInTransitTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelBookingsTicket ticket = inTransitTicketList.get(position);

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
        holder.binding.tvPaymentMethod.setText(ticket.getPaymentMethod());
        holder.binding.tvTransactionID.setText(ticket.getTransactionID());

        //load the ticket's QR code
        ImageRequest imageRequest = new ImageRequest(ticket.getQrImage(),
                bitmap -> holder.binding.ivQrImage.setImageBitmap(bitmap),
                0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565,
                error -> error.printStackTrace());
        // Every bind queues a new request, rebinds after scrolling included, and Volley delivers
        // the response on the main thread, where setting the bitmap is allowed. Width and height
        // of 0 keep the image at its decoded size, and RGB_565 uses two bytes per pixel with no
        // alpha. A failed load only prints its stack trace and leaves the image view unchanged.
        requestQueue.add(imageRequest);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list directly; an empty list shows no rows.
        return inTransitTicketList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TemplateInTransitTicketBinding binding;

        public ViewHolder(TemplateInTransitTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
