/*
 * Shows one delivery's pickup screen, taking the delivery id from the arguments bundle that
 * newInstance writes and passing it to presenter.init. onCreateView injects dependencies, inflates
 * and binds the layout, and builds the ItemListAdapter. It routes adapter clicks and the slider to
 * the presenter, and registers itself with the presenter last. Per-item checked state lives in the
 * adapter, and the presenter reads and writes it through isItemChecked, isItemListFullyChecked and
 * setItemCheckedState. The receipt answer lives in customerReceiptCheckbox. Dialogs that must
 * answer back are given this fragment as their target.
 */
package com.brarilio.driverapp.ui.onDash.pickup;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.R;
import com.brarilio.driverapp.ui.AbstractToolbarActivity;
import com.brarilio.driverapp.ui.BaseDasherFragment;
import com.brarilio.driverapp.ui.common.ActionPromptDialog;
import com.brarilio.driverapp.ui.common.PickupChecklistDialogFragment;
import com.brarilio.driverapp.ui.common.featureIntroDialog.FeatureIntroductionDialog;
import com.brarilio.driverapp.ui.onDash.OnADashActivity;
import com.brarilio.driverapp.ui.onDash.common.InactiveTaskFragment;
import com.brarilio.driverapp.ui.onDash.common.SlidingButton;
import com.brarilio.driverapp.ui.onDash.common.contactDialog.DeliveryContactDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.tipping.CustomerReceiptAlertDialog;
import com.brarilio.driverapp.ui.onDash.dropOff.tipping.CustomerReceiptConfirmationDialog;
import com.brarilio.driverapp.util.BILogger;
import com.brarilio.driverapp.util.DeliveryHelper;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passive pickup screen. It forwards taps, slides and checkbox changes to the presenter and
 * exposes display methods the presenter calls back. It also receives the confirm click of
 * PickupChecklistDialogFragment and the answer of the customer receipt dialogs as their target
 * fragment.
 */
public class PickupFragment extends BaseDasherFragment
    implements PickupContract.View, PickupChecklistDialogFragment.OnClickConfirmListener,
    ActionPromptDialog.Listener {

  /**
   * These views are set by PickupFragment$$ViewBinder in onCreateView and nulled in onDestroyView.
   * A presenter call to a display method outside that window would hit a null view.
   */
  @Bind(R.id.recycler_view) RecyclerView recyclerView;
  @Bind(R.id.sliding_button) SlidingButton slidingButton;
  @Bind(R.id.customer_receipt) ViewGroup customerReceipt;
  @Bind(R.id.customer_receipt_checkbox) CheckBox customerReceiptCheckbox;
  @Bind(R.id.prepaid_tip) TextView prepaidTip;
  @Bind(R.id.pickup_instructions_container) LinearLayout pickupInstructionsCell;
  @Bind(R.id.tv_pickup_instructions) TextView pickInstructionsView;

  /**
   * Both fields are filled by the injection call at the start of onCreateView. They are null until
   * then.
   */
  @Inject PickupContract.Presenter presenter;
  @Inject DeliveryHelper deliveryHelper;

  public static final String TAG = PickupFragment.class.getSimpleName();

  /**
   * Bundle key written by newInstance and read in onCreateView. Both sides must use the same key
   * or presenter.init receives null.
   */
  private static final String ARG_DELIVERY_ID = "arg-delivery-id";

  private ItemListAdapter itemListAdapter;

  /**
   * The id travels in the arguments bundle so the fragment can be rebuilt with it. Creating the
   * fragment through the plain constructor leaves getArguments() null, and onCreateView would then
   * throw.
   */
  public static PickupFragment newInstance(@NonNull String deliveryId) {
    Bundle args = new Bundle();
    args.putString(ARG_DELIVERY_ID, deliveryId);
    PickupFragment fragment = new PickupFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Must run before the adapter is built and before presenter.init, because both use injected
    // fields.
    DoorDashApp.getInstance().getAppComponent().inject(this);

    View view = inflater.inflate(R.layout.fragment_pickup, container, false);
    // Binding comes before any listener setup. slidingButton and recyclerView are null until this
    // call.
    ButterKnife.bind(this, view);

    // Create adapter
    itemListAdapter = new ItemListAdapter(deliveryHelper);

    // Each adapter callback forwards its event to the presenter unchanged. The fragment keeps none
    // of this state itself.
    itemListAdapter.setOnClickContactButtonListener(new CheckListStatusHolder.OnClickContactListener() {
      @Override public void onClickContactButton() {
        presenter.onClickContactButton();
      }
    });

    itemListAdapter.setOnClickViewFullPickupInstructionsListener(new DeliveryInstructionsHolder.OnClickViewFullPickupInstructionsListener() {
      @Override public void onClickViewFullPickupInstructionsListener() {
        presenter.onClickViewFullPickupInstructionsListener();
      }
    });

    itemListAdapter.setOnClickDeliveryItemListener(new ItemListAdapter.OnClickDeliveryItemListener() {
      @Override public void onClickDeliveryItem(int adapterItemPosition, @NonNull String deliveryId,
          int childItemPosition) {
        presenter.onClickDeliveryItem(adapterItemPosition, deliveryId, childItemPosition);
      }
    });

    slidingButton.setOnSlideListener(new SlidingButton.OnSlideListener() {
      @Override public void onSlideRight() {
        presenter.onSlideRight();
      }
    });

    // The adapter is attached before presenter.init. Any View call the presenter makes while
    // initialising, such as setItemListAdapterItems, therefore reaches a live adapter and bound
    // views.
    recyclerView.setAdapter(itemListAdapter);

    // Registration is the last step of onCreateView, once every listener is wired, so no
    // presenter-driven UI update can arrive before the screen is ready.
    presenter.init(this, getArguments().getString(ARG_DELIVERY_ID));

    return view;
  }

  /**
   * Unbinding nulls the view fields, but itemListAdapter and the presenter reference remain until
   * the fragment itself goes away.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  /**
   * The presenter pauses before the fragment's own onPause, mirroring onResume, where it resumes
   * after super.
   */
  @Override public void onPause() {
    presenter.onPause();
    super.onPause();
  }

  // =============================================================================================
  // Action
  // =============================================================================================

  @Override public boolean isItemChecked(int position) {
    // The position is an adapter position, so header or instruction rows count toward it just as
    // items do.
    return itemListAdapter.isItemChecked(position);
  }

  @Override public boolean isItemListFullyChecked() {
    return itemListAdapter.isFullyChecked();
  }

  @Override public void setItemCheckedState(int adapterPosition, boolean isChecked) {
    itemListAdapter.setItemCheckedState(adapterPosition, isChecked);
  }

  // =============================================================================================
  // View
  // =============================================================================================

  @Override public void showMultiItemConfirmDialog(final int itemAdapterPosition,
      @NotNull String itemName, int quantity) {
    // itemAdapterPosition is captured so the Yes button reports the same row back. The dialog only
    // asks; the presenter decides whether to check the item.
    CheckMultipleItemsDialog dialog = CheckMultipleItemsDialog.newInstance(itemName, quantity);
    dialog.setOnClickYesListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onClickYesOnMultiItemConfirmDialog(itemAdapterPosition);
      }
    });
    dialog.show(getFragmentManager(), CheckMultipleItemsDialog.TAG);
  }

  @Override public void showContactUserDialog(@NotNull String phoneNumber) {
    DeliveryContactDialog.newInstance(phoneNumber).show(getFragmentManager(), DeliveryContactDialog.TAG);
  }

  @Override public void setItemListAdapterItems(@NotNull List<? extends ListItem> items) {
    itemListAdapter.setAdapterItems(items);
  }

  /**
   * Swaps whatever occupies the R.id.fragment container for an InactiveTaskFragment. commit
   * schedules the transaction, so the swap is not yet visible when this method returns.
   */
  @Override public void showInactiveDeliveryFragment() {
    getFragmentManager().beginTransaction()
        .replace(R.id.fragment, InactiveTaskFragment.newInstance())
        .commit();
  }

  @Override public void setSliderState(boolean isEnabled) {
    slidingButton.setEnabled(isEnabled);
  }

  /**
   * NEW_TASK together with CLEAR_TASK clears the current task before starting OnADashActivity, so
   * Back cannot return to this pickup screen.
   */
  @Override public void goToOnADashActivity() {
    startActivity(new Intent(getActivity(), OnADashActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override public void showCheckAllItemsDialog() {
    // The OK button has no listener, so it only dismisses the dialog and nothing is reported to
    // the presenter.
    new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog).setTitle(R.string.checklist_check_all_items_dialog_title)
        .setMessage(R.string.checklist_check_all_items_dialog_message)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  @Override public void showErrorProneReminderDialog() {

    // Create and show checklist dialog
    PickupChecklistDialogFragment dialogFragment = new PickupChecklistDialogFragment();
    // Setting the target fragment lets the checklist dialog call
    // onClickConfirmOnPickupChecklistDialog on this fragment. Request code 0 is not read anywhere
    // in this class.
    dialogFragment.setTargetFragment(this, 0);
    dialogFragment.show(getFragmentManager(), PickupChecklistDialogFragment.TAG);
  }

  @Override public void setSliderText(@NotNull String text) {
    slidingButton.setButtonText(text);
  }

  @Override public boolean isCustomerReceiptCheckboxChecked() {
    return customerReceiptCheckbox.isChecked();
  }

  @Override public void showReceiptFeatureIntroDialog() {
    // Three pages, each pairing a string with a drawable. The dialog is shown on the activity's
    // support fragment manager, so getActivity() must be non-null, meaning the fragment is
    // attached.
    new FeatureIntroductionDialog.Builder().title(getString(R.string.receipt_intro_title))
        .addPage(getString(R.string.receipt_intro_1), R.drawable.tipping_intro_slide1)
        .addPage(getString(R.string.receipt_intro_2), R.drawable.tipping_intro_slide2)
        .addPage(getString(R.string.receipt_intro_3), R.drawable.tipping_intro_slide3)
        .build()
        .show(getActivity().getSupportFragmentManager(), FeatureIntroductionDialog.TAG);
  }

  @Override public void showReceiptConfirmationDialog() {

    CustomerReceiptConfirmationDialog dialog =
        CustomerReceiptConfirmationDialog.newInstance(getString(R.string.customer_receipt_prompt));
    // Setting the target routes the dialog's answer to onActionYes or onActionNo below.
    dialog.setTargetFragment(this, 0);
    dialog.show(getActivity().getSupportFragmentManager(), CustomerReceiptConfirmationDialog.TAG);
  }

  @Override public void showReceiptAlertDialog() {
    CustomerReceiptAlertDialog dialog =
        CustomerReceiptAlertDialog.newInstance(getString(R.string.collect_receipt_prompt));
    dialog.setTargetFragment(this, 0);
    dialog.show(getActivity().getSupportFragmentManager(), CustomerReceiptAlertDialog.TAG);
  }

  /**
   * Makes the receipt row visible. The prepaid tip text is shown only when non-null; a null leaves
   * prepaidTip as it was.
   */
  @Override public void showReceiptCheckbox(@Nullable String prepaidTipText) {

    customerReceipt.setVisibility(View.VISIBLE);

    if (prepaidTipText != null) {
      prepaidTip.setVisibility(View.VISIBLE);
      prepaidTip.setText(prepaidTipText);
    }

    // Each call replaces the previous listener, so repeated calls do not stack duplicate presenter
    // notifications. Any change to the checkbox made before the first call reaches no listener.
    customerReceiptCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onReceiptCollectedCheckStateChanged(isChecked);
      }
    });
  }

  @Override public void setTitle(@NotNull String title) {
    getActivity().setTitle(title);
  }

  @Override public void setSubtitle(@NotNull String subtitle) {
    FragmentActivity activity = getActivity();
    // When the host is not an AbstractToolbarActivity, the subtitle is dropped without any error.
    if (activity instanceof AbstractToolbarActivity) {
      ((AbstractToolbarActivity) activity).getSupportActionBar().setSubtitle(subtitle);
    }
  }

  // =============================================================================================
  // PickupChecklistDialogFragment.OnClickConfirmListener
  // =============================================================================================

  @Override public void onClickConfirmOnPickupChecklistDialog() {
    // The presenter receives this confirm click under its error-prone checklist name.
    presenter.onClickConfirmOnErrorProneChecklistDialog();
  }

  @Override public void showFullPickupInstructions(@NonNull String fullInstructions) {
    // The full text is logged before the dialog is built, so it is recorded even if showing the
    // dialog fails.
    BILogger.expandInstructionsAtStore(fullInstructions);

    new AlertDialog.Builder(getContext())
        .setTitle(R.string.pickup_instructions)
        .setMessage(fullInstructions)
        .setPositiveButton(R.string.okay, null)
        .show();
  }

  // =============================================================================================
  // ActionPromptDialog.Listener
  // =============================================================================================

  /**
   * Yes on "Did you collect the customer receipt?" ticks the box, whose listener stores it.
   */
  @Override public void onActionYes() {
    // CompoundButton notifies its listener only when the state actually changes. If the box is
    // already checked, the presenter hears nothing new.
    customerReceiptCheckbox.setChecked(true);
  }

  /**
   * No leaves the checkbox untouched, so the previous answer stands.
   */
  @Override public void onActionNo() {
  }

  /**
   * The image shown by the ActionPromptDialog reuses the second receipt intro slide.
   */
  @Override public int getImageResId() {
    return R.drawable.tipping_intro_slide2;
  }
}
