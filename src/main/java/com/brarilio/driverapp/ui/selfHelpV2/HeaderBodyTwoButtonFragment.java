/*
 * Abstract base for screens with a header, a body, a negative button and a positive button.
 * onCreateView inflates the two-button layout, binds the four views and fills their texts from the
 * four subclass getters. Each button's click reaches its abstract handler through the generated
 * binder. The getters run during view creation, so any state they read must be set before then,
 * for example in onCreate.
 */
package com.brarilio.driverapp.ui.selfHelpV2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.BaseDasherFragment;

public abstract class HeaderBodyTwoButtonFragment extends BaseDasherFragment {
  @Bind(R.id.header)
  TextView header;
  @Bind(R.id.body)
  TextView body;
  @Bind(R.id.negative_button)
  Button negativeButton;
  @Bind(R.id.positive_button)
  Button positiveButton;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_header_body_two_button, container, false);
    // Binding must come before the setText calls, because the four fields are null until then.
    ButterKnife.bind(this, view);
    header.setText(getHeaderText());
    body.setText(getBodyText());
    negativeButton.setText(getNegativeButtonText());
    positiveButton.setText(getPositiveButtonText());
    return view;
  }

  public abstract String getHeaderText();
  public abstract String getBodyText();
  public abstract String getNegativeButtonText();
  public abstract String getPositiveButtonText();

  @OnClick(R.id.positive_button)
  abstract public void onPositiveButtonClicked();

  @OnClick(R.id.negative_button)
  abstract public void onNegativeButtonClicked();
}
