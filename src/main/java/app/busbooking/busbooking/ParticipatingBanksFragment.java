package app.busbooking.busbooking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Lists the banks whose cards Zimswitch takes.
 */
public class ParticipatingBanksFragment extends Fragment {

    public ParticipatingBanksFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_participating_banks, container, false);
    }
}
