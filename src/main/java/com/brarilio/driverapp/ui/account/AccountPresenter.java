/*
 * Loads the account model when the fragment resumes and pushes it into the view.
 */
package com.brarilio.driverapp.ui.account;

import com.brarilio.driverapp.managers.DasherStateManager;
import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.ui.common.BasePresenterImpl;
import com.brarilio.driverapp.util.RxHelper;

import javax.inject.Inject;

import rx.Subscriber;

public class AccountPresenter extends BasePresenterImpl implements AccountContract.Presenter {

  /**
   * Set by setView; it must be non-null before onResume, since each callback uses it without a
   * check.
   */
  private AccountContract.View view;
  private DasherStateManager dasherStateManager;

  @Inject public AccountPresenter(DasherStateManager dasherStateManager) {
    this.dasherStateManager = dasherStateManager;
  }

  @Override public void onResume() {
    // The subscription joins the inherited subscriptions collection. Success calls
    // setAccountFields before setAccountAdapter because the adapter reads the list the first call
    // builds; an error only switches the view to its error text.
    subscriptions.add(dasherStateManager.getDasher()
        .compose(RxHelper.<Dasher>applySchedulers())
        .subscribe(new Subscriber<Dasher>() {
          @Override public void onCompleted() {
            // do nothing
          }

          @Override public void onError(Throwable e) {
            view.showError();
          }

          @Override public void onNext(Dasher dasher) {
            // Show account fields
            view.setAccountFields(dasher);
            view.setAccountAdapter();
          }
        })
    );
  }

  public void setView(AccountFragment accountFragment) {
    this.view = accountFragment;
  }

}
