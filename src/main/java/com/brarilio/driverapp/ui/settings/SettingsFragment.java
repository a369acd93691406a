/*
 * Shows a settings screen where the driver picks one of two mapping providers from a list, each
 * row having an icon, a name and a provider enum value. onCreateView inflates the layout, binds
 * the view fields, runs injection, reads the app-wide current provider, builds the rows and
 * attaches the adapter. Tapping a row stores its provider in the fragment field and on the
 * application singleton, then redraws the list. The inner adapter reads that same fragment field
 * to decide which row shows the checkmark.
 */
package com.brarilio.driverapp.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.managers.DasherPreferencesManager;
import com.brarilio.driverapp.ui.BaseDasherFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class SettingsFragment extends BaseDasherFragment {
    /**
     * Rows in display order. The adapter draws from this list and the click handler indexes it by
     * row position, so both must see the same list.
     */
    private ArrayList<MappingProvider> mMappingProviderArrayList;
    /**
     * Provider whose row shows the checkmark. It is read by the adapter on every getView call and
     * replaced on each click.
     */
    private DoorDashApp.MappingProvider mCurrentProvider;

    @Bind(R.id.mpListView)
    ListView mMappingProviderListView;

    private SettingsAdapter mSettingsAdapter;

    @Bind(R.id.mpTextView)
    TextView mMappingProviderTextView;

    @Inject
    DasherPreferencesManager dasherPreferencesManager;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding has to come before setupMappingProviderListView, which sets the adapter on the
        // bound list view; if it came later, that field would still be null.
        ButterKnife.bind(this, root);
        DoorDashApp.getInstance().getAppComponent().inject(this);
        // The current provider is read before the adapter exists, so the first rows drawn already
        // carry the right checkmark.
        setupCurrentProvider();
        setupMappingProviders();
        setupMappingProviderListView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone. onCreateView binds them again the
        // next time a view is created.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the title is restored on the hosting activity whenever
        // this fragment comes back into view.
        getActivity().setTitle(getString(R.string.nav_settings));
    }

    /**
     * Copies the app-wide selection into the fragment field. It is only read here, so a change
     * made elsewhere shows up only after the view is recreated.
     */
    private void setupCurrentProvider() {
        mCurrentProvider = DoorDashApp.getInstance().getCurrentMappingProvider();
    }

    /**
     * Builds a fresh list on each view creation, and the order of the add calls is the row order.
     * Names come from string resources, so the fragment must be attached to a context.
     */
    private void setupMappingProviders() {
        mMappingProviderArrayList = new ArrayList<>();
        mMappingProviderArrayList.add(new MappingProvider(R.drawable.mp_gmaps, getString(R.string.settings_map_provider_google_maps_default), DoorDashApp.MappingProvider.MP_GOOGLE_MAPS));
        mMappingProviderArrayList.add(new MappingProvider(R.drawable.mp_waze, getString(R.string.settings_map_provider_waze), DoorDashApp.MappingProvider.MP_WAZE));
    }

    private void setupMappingProviderListView() {
        // The adapter keeps this same list rather than a copy.
        mSettingsAdapter = new SettingsAdapter(getActivity(), mMappingProviderArrayList);
        mMappingProviderListView.setAdapter(mSettingsAdapter);
        mMappingProviderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The row position maps straight into the shared list; for example, tapping the
                // second row selects index 1.
                MappingProvider mappingProviderObject = mMappingProviderArrayList.get(position);
                mCurrentProvider = mappingProviderObject.getProvider();
                // Pushes the choice to the application singleton, which setupCurrentProvider reads
                // the next time the view is created.
                DoorDashApp.getInstance().setCurrentMappingProvider(mCurrentProvider);
                // Makes every visible row rebind, so getView checks the rows again against the new
                // mCurrentProvider. Without this call the previously chosen row would stay
                // checked.
                mSettingsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Value holder for one row: an icon drawable id, a display name, and the provider value that
     * is compared against mCurrentProvider.
     */
    private class MappingProvider {

        MappingProvider(int iconResId, String name, DoorDashApp.MappingProvider provider) {
            this.iconResId = iconResId;
            this.name = name;
            this.provider = provider;
        }

        private int iconResId;

        private String name;

        public DoorDashApp.MappingProvider getProvider() {
            return provider;
        }

        private DoorDashApp.MappingProvider provider;

        public int getIconResId() {
            return iconResId;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * An inner class, so getView can read the fragment's mCurrentProvider directly.
     */
    private class SettingsAdapter extends BaseAdapter {

        private ArrayList<MappingProvider> mProviders;
        private LayoutInflater mInflater;

        SettingsAdapter(Context context,
            ArrayList<MappingProvider> mappingProviders) {
            mProviders = mappingProviders;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mProviders.size();
        }

        @Override
        public Object getItem(int position) {
            return mProviders.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so an id names the same entry only while the list order stays
            // unchanged.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row view when the list supplies one; a new row is inflated only
            // when convertView is null.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.mapping_provider_cell, null);
            }

            //Grab our views
            CheckedTextView namesTextView = (CheckedTextView) convertView.findViewById(R.id.mpTextView);
            ImageView iconImageView = (ImageView) convertView.findViewById(R.id.mpImageView);

            //Set the view contents
            MappingProvider mappingProviderObject = mProviders.get(position);

            iconImageView.setImageResource(mappingProviderObject.getIconResId());

            namesTextView.setText(mappingProviderObject.getName());
            // Compares enum identity. For example, with the second provider current, row 0 is
            // unchecked and row 1 is checked.
            namesTextView.setChecked(mappingProviderObject.getProvider() == mCurrentProvider);

            // The mark drawable is set on every bind, recycled views included, so a reused row
            // never keeps the mark from the row it showed before.
            if (namesTextView.isChecked()) {
                namesTextView.setCheckMarkDrawable(R.drawable.checkmark);
            } else {
                namesTextView.setCheckMarkDrawable(R.drawable.uncheckmark);
            }

            return convertView;
        }
    }
}
