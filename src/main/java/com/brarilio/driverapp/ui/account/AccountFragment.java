/*
 * Shows the account's name, email and phone as key/value rows, or an error text when loading
 * fails. onCreateView binds views, injects the presenter and hands it this fragment; onResume and
 * onPause forward to the presenter. For each loaded model, the presenter then calls
 * setAccountFields and then setAccountAdapter. The rows live in accountFields and are read by an
 * inner BaseAdapter that keeps its own reference to that list.
 */
package com.brarilio.driverapp.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.ui.BaseDasherFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class AccountFragment extends BaseDasherFragment implements AccountContract.View {

  /**
   * Replaced by a new adapter on every setAccountAdapter call and dropped in onDestroy.
   */
  private AccountAdapter mAccountAdapter;
  private ArrayList<AccountField> accountFields = new ArrayList<>();

  @Bind(R.id.accountListView) ListView mListView;
  @Bind(R.id.accountDetailsButton) Button mAccountDetailsButton;
  @Bind(R.id.error_text) TextView errorTextView;

  @Inject AccountPresenter accountPresenter;

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_account, container, false);
    ButterKnife.bind(this, view);

    // Injection and setView both happen here, so the presenter already has its view when onResume
    // subscribes.
    DoorDashApp.getInstance().getAppComponent().inject(this);
    accountPresenter.setView(this);

    mAccountDetailsButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        clickAccountDetailButton();
      }
    });

    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Clears whichever list setAccountFields last built, since that method replaces the list
    // rather than refilling it.
    accountFields.clear();
    mAccountAdapter = null;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override public void onResume() {
    super.onResume();
    getActivity().setTitle(getString(R.string.nav_me));

    accountPresenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();

    accountPresenter.onPause();
  }

  public void clickAccountDetailButton() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/driver/profile/"));
    startActivity(intent);
  }

  /**
   * Builds a new list each time, so an adapter made earlier keeps showing the old rows;
   * setAccountAdapter must follow for these four rows to appear.
   */
  @Override public void setAccountFields(Dasher dasher) {
    accountFields = new ArrayList<>();
    accountFields.add(new AccountField(getString(R.string.first_name), dasher.firstName));
    accountFields.add(new AccountField(getString(R.string.last_name), dasher.lastName));
    accountFields.add(new AccountField(getString(R.string.email), dasher.email));
    accountFields.add(new AccountField(getString(R.string.phone_number), dasher.phoneNumber));
  }

  @Override public void setAccountAdapter() {
    // The inflater is built from the application context, so the adapter holds no reference to the
    // activity.
    mAccountAdapter = new AccountAdapter(getActivity().getApplicationContext(), accountFields);
    mListView.setAdapter(mAccountAdapter);
    mListView.setVisibility(View.VISIBLE);
    errorTextView.setVisibility(View.GONE);
  }

  /**
   * Only hides the list. setAccountAdapter makes it visible again.
   */
  @Override public void showError() {
    mListView.setVisibility(View.INVISIBLE);
    errorTextView.setVisibility(View.VISIBLE);
  }

  // little util object to store k,v
  private class AccountField {
    private String key = "";
    private String value = "";

    AccountField(String key, String value) {
      this.key = key;
      this.value = value;
    }
  }

  private class AccountAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<AccountField> mAccountFields;

    /**
     * Keeps the given list itself, not a copy, so later clears or edits of that list show through
     * getCount and getView.
     */
    AccountAdapter(Context appContext, ArrayList<AccountField> accountFields) {
      this.mAccountFields = accountFields;
      this.mInflater = LayoutInflater.from(appContext);
    }

    @Override
    public int getCount() {
      return mAccountFields.size();
    }

    @Override
    public Object getItem(int position) {
      return mAccountFields.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

      // Reuses a recycled row when the list offers one and inflates the cell layout only when none
      // exists; either way key and value are overwritten below.
      if (convertView == null) {
        convertView = mInflater.inflate(R.layout.cell_kvp, null);
      }

      TextView keyTextView = (TextView) convertView.findViewById(R.id.keyTextView);
      TextView valueTextView = (TextView) convertView.findViewById(R.id.valueTextView);

      AccountField accountField = mAccountFields.get(position);

      keyTextView.setText(accountField.key);
      valueTextView.setText(accountField.value);

      // Set on every call, so a recycled row always ends with black value text.
      valueTextView.setTextColor(Color.parseColor("#000000"));

      return convertView;
    }
  }
}
