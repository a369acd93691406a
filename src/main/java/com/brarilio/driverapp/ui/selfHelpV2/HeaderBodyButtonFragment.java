/*
 * Abstract base for screens made of a header, a body text and one action button. onCreateView
 * inflates the shared layout, binds the three views and fills them from the subclass's three text
 * getters, and a click on the button reaches the subclass's onActionButtonClicked. Any state the
 * getters read must be ready before the view is created.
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

public abstract class HeaderBodyButtonFragment extends BaseDasherFragment {
  @Bind(R.id.header)
  TextView header;
  @Bind(R.id.body)
  TextView body;
  @Bind(R.id.action_button)
  protected Button actionButton;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_header_body_button, container, false);
    // Binding must happen before the setText calls, because the fields stay null until then.
    ButterKnife.bind(this, view);
    header.setText(getHeaderText());
    body.setText(getBodyText());
    actionButton.setText(getActionButtonText());
    return view;
  }

  public abstract String getHeaderText();
  public abstract String getBodyText();
  public abstract String getActionButtonText();

  @OnClick(R.id.action_button)
  abstract public void onActionButtonClicked();
}
