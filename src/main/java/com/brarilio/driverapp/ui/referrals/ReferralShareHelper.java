/*
 * Shares a driver's referral invitation through SMS, Twitter, Facebook, Messenger or the system
 * share sheet. Callers must first store a ReferralDetails with setReferralDetails, because every
 * share method returns without doing anything while it is null. The text-based channels build the
 * same invite message by formatting the referral_invite_text resource with the referree bonus,
 * deliveries required, days allotted and a channel-specific URL. The Facebook channels share only
 * the link. Each share is started from the activity passed in.
 */
package com.brarilio.driverapp.ui.referrals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.models.ReferralDetails;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

public class ReferralShareHelper {

    private PapertrailManager paperTrailManager;

    /**
     * Shared state read by every share method; it is null until setReferralDetails is called.
     */
    private ReferralDetails referralDetails;

    @Inject
    public ReferralShareHelper(PapertrailManager paperTrailManager) {
        this.paperTrailManager = paperTrailManager;
    }

    public void shareToSMS(Activity activity) {
        if (this.referralDetails == null) {
            return;
        }

        // An ACTION_VIEW intent on an sms: URI with no recipient opens a messaging app, which
        // takes the message text from the sms_body extra.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("sms:"));
        // The bonus is divided by 100 with integer division, so a stored 2550 is passed as 25 and
        // the remainder is dropped; the same conversion is used for Twitter and the share sheet.
        sendIntent.putExtra("sms_body", getInviteString(referralDetails.referreeBonus/100, referralDetails.numDeliveriesRequired,
                referralDetails.daysAllotted, referralDetails.urlSMS));
        activity.startActivity(sendIntent);
    }

    public void shareToTwitter(Activity activity) {
        if (this.referralDetails == null) {
            return;
        }

        // The invite text is URL-encoded so that spaces and symbols survive as the text query
        // parameter of the tweet URL.
        String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s",
                urlEncode(getInviteString(referralDetails.referreeBonus/100, referralDetails.numDeliveriesRequired,
                        referralDetails.daysAllotted, referralDetails.urlTwitter)));

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));

        // Prefer the Twitter app when it is installed
        PackageManager pm = DoorDashApp.getInstance().getApplicationContext().getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
        // Each resolving activity whose package name starts with com.twitter, ignoring case, is
        // checked, and if several match the last one wins. If none matches, the intent is left
        // unpinned and opens in whatever handles the URL, such as a browser.
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                intent.setPackage(info.activityInfo.packageName);
            }
        }
        activity.startActivity(intent);
    }

    public void shareToFacebook(Activity activity) {
        if (this.referralDetails == null) {
            return;
        }

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(referralDetails.urlFacebook))
                .build();
        ShareDialog shareDialog = new ShareDialog(activity);
        // AUTOMATIC mode lets the Facebook SDK choose how to present the share.
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    public void shareToMessenger(Activity activity) {
        if (this.referralDetails == null) {
            return;
        }

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(referralDetails.urlFacebook))
                .build();
        // Messenger receives the same Facebook URL that shareToFacebook uses.
        MessageDialog.show(activity, content);
    }

    public void shareOptions(Activity activity) {
        if (this.referralDetails == null) {
            return;
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                getInviteString(referralDetails.referreeBonus / 100, referralDetails.numDeliveriesRequired,
                        referralDetails.daysAllotted, referralDetails.urlSMS));

        sendIntent.setType("text/plain");
        // A null chooser title leaves the title to the system; the plain-text invite uses urlSMS
        // as its link.
        activity.startActivity(Intent.createChooser(sendIntent, null));
    }

    private String getInviteString(int payment, String numDeliveries, String duration, String url) {
        String inviteString = DoorDashApp.getInstance().getApplicationContext().getString(R.string.referral_invite_text);
        // The format string is filled with the payment first, then the deliveries, days and URL. A
        // specifier that does not fit its argument, such as %d for one of the String values, makes
        // String.format throw an IllegalFormatConversionException.
        return String.format(inviteString, payment, numDeliveries, duration, url);
    }

    private String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            paperTrailManager.logError("URLEncoder.encode() failed for " + text);
            return text;
        }
    }

    public ReferralDetails getReferralDetails() {
        return referralDetails;
    }

    public void setReferralDetails(ReferralDetails referralDetails) {
        this.referralDetails = referralDetails;
    }

}
