/*
 * Dialog that shows one JobPay as an icon, its day, a title, a description and the pay amount as
 * text. newInstance stores the JobPay as a parcelable argument, onCreate reads it back, and
 * onCreateDialog inflates the layout, binds the views and fills them from it. The dialog must
 * therefore be created through newInstance before it is shown.
 */
package com.brarilio.driverapp.ui.earnings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.R;
import com.brarilio.driverapp.models.JobPay;
import com.brarilio.driverapp.models.Pay;

public class JobPayDialog extends DialogFragment {
    private static final String TAG_JOB_PAY = "tag-job-pay";
    private JobPay jobPay;

    @Bind(R.id.pay_icon)
    ImageView payIcon;

    @Bind(R.id.pay_date)
    TextView payDate;

    @Bind(R.id.pay_date_details)
    TextView payDateDetails;

    @Bind(R.id.pay_detailed_description)
    TextView payDescription;

    @Bind(R.id.pay_earnings)
    TextView payEarnings;

    public static JobPayDialog newInstance(JobPay jobPay) {
        JobPayDialog newInstance = new JobPayDialog();
        Bundle bundle = new Bundle();
        // Keeping the JobPay in the arguments bundle lets the framework restore it when it
        // recreates the fragment, which a constructor argument would not survive.
        bundle.putParcelable(TAG_JOB_PAY, jobPay);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            jobPay = arguments.getParcelable(TAG_JOB_PAY);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated with no parent because the AlertDialog hosts it through setView.
        View dialogLayoutView = inflater.inflate(R.layout.dialog_pay_job, null);
        builder.setView(dialogLayoutView);
        ButterKnife.bind(this, dialogLayoutView);

        // Only these two reason values get the bonus icon; every other reason, including an
        // unknown one, gets the money icon.
        if (jobPay.reason.equals("dasher-milestone") || jobPay.reason.equals("dasher-referral")) {
            payIcon.setImageResource(R.drawable.modal_bonus);
        } else {
            payIcon.setImageResource(R.drawable.modal_money);
        }

        payDate.setText(jobPay.getDayString());
        payDateDetails.setText(jobPay.getTitleString(getActivity()));
        payDescription.setText(jobPay.getDescriptionString(getActivity()));

        String cashStringValue = Pay.convertPayToString(jobPay.getAmountOfPay());
        payEarnings.setText(cashStringValue);
        return builder.create();
    }
}
