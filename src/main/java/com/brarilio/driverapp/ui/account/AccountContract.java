/*
 * Pairs the account screen with its presenter: the view takes the account data and then builds its
 * list, or shows an error instead.
 */
package com.brarilio.driverapp.ui.account;

import com.brarilio.driverapp.models.Dasher;
import com.brarilio.driverapp.util.BasePresenter;
import com.brarilio.driverapp.util.BaseView;

public interface AccountContract {

  interface View extends BaseView {
    void setAccountFields(Dasher dasher);

    void showError();

    void setAccountAdapter();
  }

  interface Presenter extends BasePresenter {
  }
}
