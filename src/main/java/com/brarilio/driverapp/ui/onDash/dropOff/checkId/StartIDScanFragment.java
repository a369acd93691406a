/*
 * Shows the first ID-check screen, which has a scan button and a manual-entry link, and passes
 * each tap to a listener. onAttach picks the listener from the host context, or failing that from
 * the target fragment. onCreateView inflates the layout, binds the two views, and then sets their
 * click handlers.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.util.BILogger;

public class StartIDScanFragment extends BaseDasherFragment {
    private ActivityInterface listener;
    @Bind(R.id.scan_id_manual_entry_text)
    TextView tvManualEntry;

    @Bind(R.id.scan_id_button)
    Button scanButton;

    public static StartIDScanFragment newInstance() {
        return new StartIDScanFragment();
    }

    public StartIDScanFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.fragment_start_id_scan, container, false);
        // Binding has to happen before the click handlers are set, because tvManualEntry and
        // scanButton are still null until ButterKnife fills them.
        ButterKnife.bind(this, rootview);

        tvManualEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manual-entry choice is logged before the listener switches screens, so the
                // event is recorded even though the view is being replaced.
                BILogger.idCheckManualSelect();
                listener.showManualEntryFragment();
            }
        });

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.scanID();
            }
        });

        return rootview;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is checked first, so an activity implementing the interface wins over a
        // target fragment that also implements it.
        if (context instanceof StartIDScanFragment.ActivityInterface) {
            listener = (StartIDScanFragment.ActivityInterface) context;
        } else if ((getTargetFragment() instanceof StartIDScanFragment.ActivityInterface)) {
            listener = (StartIDScanFragment.ActivityInterface) getTargetFragment();
        }
    }

    public interface ActivityInterface {
        void showManualEntryFragment();

        void scanID();
    }
}
