/*
 * Looks up the six check-ID widgets in a source view and stores them in the fragment's
 * package-private fields. On unbind it clears those fields again. Each lookup pairs
 * findRequiredView with castView on the same id. If an id is missing, or a view has the wrong
 * type, the failure message names the field it was meant for.
 */
package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brarilio.driverapp.R;

/**
 * T is bounded by CheckIDFragment so both methods can write its fields directly. ButterKnife.bind
 * and ButterKnife.unbind in the fragment's view lifecycle drive this binder.
 */
public class CheckIDFragment$$ViewBinder<T extends CheckIDFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_id_description, "field 'tvCheckIdDescription'");
    target.tvCheckIdDescription = finder.castView(view, R.id.check_id_description, "field 'tvCheckIdDescription'");
    view = finder.findRequiredView(source, R.id.enter_id_information, "field 'tvEnterIdInformation'");
    target.tvEnterIdInformation = finder.castView(view, R.id.enter_id_information, "field 'tvEnterIdInformation'");
    view = finder.findRequiredView(source, R.id.id_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.id_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.check_id_dob, "field 'etDOB'");
    target.etDOB = finder.castView(view, R.id.check_id_dob, "field 'etDOB'");
    view = finder.findRequiredView(source, R.id.check_id_exp, "field 'etExp'");
    target.etExp = finder.castView(view, R.id.check_id_exp, "field 'etExp'");
    view = finder.findRequiredView(source, R.id.check_id_button, "field 'checkIDButton'");
    target.checkIDButton = finder.castView(view, R.id.check_id_button, "field 'checkIDButton'");
  }

  /**
   * Nulls every field that bind set, so the fragment holds no views from a destroyed layout; no
   * lookups happen here.
   */
  @Override public void unbind(T target) {
    target.tvCheckIdDescription = null;
    target.tvEnterIdInformation = null;
    target.etName = null;
    target.etDOB = null;
    target.etExp = null;
    target.checkIDButton = null;
  }
}
