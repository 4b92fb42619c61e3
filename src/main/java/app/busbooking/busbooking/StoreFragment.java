/*
 * Shows the ticket list saved in tickets.bin as a vertical RecyclerView. onCreateView binds an
 * AdapterTicket to the ticketList field, then readTicketsFromFile clears and refills that same
 * list and notifies the adapter. Because the adapter holds the list reference, the list is
 * refilled in place rather than replaced. The file is read once each time the view is created, and
 * nothing is fetched from the network here.
 */
package app.busbooking.busbooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapterTicket;

    /**
     * Starts empty, so the adapter shows nothing until readTicketsFromFile fills it.
     */
    List<ModelTicket> ticketList = new ArrayList<>();

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public StoreFragment() {}

    /**
     * Puts both values in the arguments bundle under ARG_PARAM1 and ARG_PARAM2, so they survive
     * when the system recreates the fragment.
     */
    public static StoreFragment newInstance(String param1, String param2) {
        StoreFragment fragment = new StoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        super.onCreate(savedInstanceState);

        recyclerView = view.findViewById(R.id.rv_tickets_list);
        // Declares that content changes don't alter the RecyclerView's own size, so it can skip
        // re-measuring itself on notifyDataSetChanged.
        recyclerView.setHasFixedSize(true);

        //设置 RecyclerView 的 LayoutManager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is attached before the file is read, so the notifyDataSetChanged in
        // readTicketsFromFile has a target.
        adapterTicket = new AdapterTicket(ticketList, getActivity());
        recyclerView.setAdapter(adapterTicket);

        try {
            readTicketsFromFile();
        } catch (IOException e) {
            // readTicketsFromFile declares IOException; any that reaches here is rethrown
            // unchecked and ends view creation.
            throw new RuntimeException(e);
        }

        return view;
    }

    public void readTicketsFromFile() throws IOException {
        //从手机中读取储存的数据
        File file = new File(getActivity().getFilesDir(),
                "tickets.bin");

        // Starting empty means a missing file leads to a cleared, empty list rather than an error.
        ArrayList<ModelTicket> modelTickets = new ArrayList<>();
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(
                    new FileInputStream(file));
            // The unchecked cast relies on the writers saving one ArrayList<ModelTicket>.
            modelTickets = (ArrayList<ModelTicket>) objectInputStream.readObject();
            objectInputStream.close();
        }catch (FileNotFoundException e){
            // Happens when nothing has been downloaded yet. Only a message is shown, and the list
            // below ends up empty.
            snackbarMessages("Error files not found.");
        } catch (IOException e) {
            // An unreadable ticket file is not tolerated here: it is rethrown and ends view
            // creation.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        // Clearing first keeps a repeated call from duplicating rows.
        ticketList.clear();

        for(ModelTicket mt:modelTickets){
            // Each ticket is rebuilt with its stored operator name; the other fields are copied
            // unchanged.
            ModelTicket modelTicket = new ModelTicket(
                    mt.getOperatorName(),
                    "Inter Africa",
                    mt.getSourceRank(),
                    mt.getSource(),
                    mt.getDestinationRank(),
                    mt.getDestination(),
                    mt.getBusFare(),
                    mt.getTravellingTime()
            );

            ticketList.add(modelTicket);
        }

        // The whole list may have changed, so the adapter is told to redraw everything.
        adapterTicket.notifyDataSetChanged();

    }

    /**
     * All exceptions are ignored. The bar goes in the activity's coordinatorLayout, as this
     * fragment's own view has none and is still null while onCreateView runs.
     */
    public void snackbarMessages(String message){
        try{
            Snackbar snackbar = Snackbar.make(getActivity().findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG);
            snackbar.show();
        }catch (Exception e){

        }
    }

}
