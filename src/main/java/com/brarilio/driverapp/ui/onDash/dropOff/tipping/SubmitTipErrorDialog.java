/*
 * Shows a prompt after receipt submission fails. The body text comes from the argument bundle set
 * in newInstance. The email-support action notifies a Listener and closes the dialog; the
 * check-tip action only closes it. onAttach takes the listener from the host context or else the
 * target fragment, and onDetach clears it, so a click after detach reaches no listener.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.tipping;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;

public class SubmitTipErrorDialog extends ActionPromptDialog
{
  private static final String ARG_PRIMARY_TEXT = "ARG_PRIMARY_TEXT";
  public static final String TAG = "SubmitTipErrorDialog";

  @Nullable
  private Listener listener;

  /**
   * Storing primaryText in the fragment arguments lets onCreateView read it back, including after
   * the dialog is recreated from those arguments.
   */
  public static SubmitTipErrorDialog newInstance(String primaryText)
  {
    Bundle bundle = new Bundle();
    bundle.putString("ARG_PRIMARY_TEXT", primaryText);
    SubmitTipErrorDialog dialog = new SubmitTipErrorDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    setTitle(getString(R.string.submit_receipt_failed_title));
    setPrimaryText(getArguments().getString("ARG_PRIMARY_TEXT"));
    setSecondaryAction(getString(R.string.email_support), new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        // The check covers a click arriving after onDetach cleared the listener. dismiss runs
        // either way.
        if (listener != null)
          listener.onClickEmail();
        dismiss();
      }
    });
    setPrimaryAction(getString(R.string.check_tip), new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        dismiss();
      }
    });
    return view;
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    // The context takes precedence when both it and the target fragment implement Listener. If
    // neither does, the dialog dismisses itself right away.
    if ((context instanceof Listener))
      listener = ((Listener)context);
    else if ((getTargetFragment() instanceof Listener))
      listener = ((Listener)getTargetFragment());
    else
      dismiss();
  }

  @Override
  public void onDetach()
  {
    super.onDetach();
    listener = null;
  }

  public static abstract interface Listener
  {
    public abstract void onClickEmail();
  }
}
