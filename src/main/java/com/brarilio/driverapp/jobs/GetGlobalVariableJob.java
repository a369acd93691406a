/*
 * Fetches one named global variable as raw JSON and stores it in globalVariableManager under that
 * name. A response that is not successful, or a cancellation, posts a failed
 * GetGlobalVariableEvent that carries the name and an error text. A successful fetch posts no
 * event from this job.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.GlobalVariableApi;
import com.brarilio.driverapp.events.GetGlobalVariableEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.managers.GlobalVariableManager;
import com.google.gson.JsonElement;

import javax.inject.Inject;

import retrofit2.Response;

public class GetGlobalVariableJob extends ReaderJob {

  private static final String TAG = GetGlobalVariableJob.class.getSimpleName();

  @Inject
  MainThreadEventBus mainThreadEventBus;

  @Inject
  GlobalVariableApi globalVariableApi;

  @Inject
  GlobalVariableManager globalVariableManager;

  private final String globalVariableName;

  public GetGlobalVariableJob(String globalVariableName) {
    // The group id is TAG joined to the name with no separator, so "foo" gives
    // "GetGlobalVariableJobfoo". Fetches of the same name share a group and run one after another,
    // while different names can run side by side.
    super(TAG + globalVariableName);
    this.globalVariableName = globalVariableName;

    DoorDashApp.getInstance().getAppComponent().inject(this);
  }

  @Override
  public void onRun() throws Throwable {
    Response<JsonElement> response = globalVariableApi.service.getGlobalVariable(globalVariableName).execute();

    if (response.isSuccessful()) {
      JsonElement jsonElement = response.body();
      // The response body is stored as given, with no parsing at this point.
      globalVariableManager.setGlobalVariable(globalVariableName, jsonElement);
    }
    else {
      mainThreadEventBus.post(new GetGlobalVariableEvent(false, globalVariableName, RetrofitErrorManager.obtainStringFromError(response,
          DEFAULT_ERROR)));
    }
  }

  @Override
  protected void onCancel() {
    mainThreadEventBus.post(new GetGlobalVariableEvent(false, globalVariableName, DEFAULT_ERROR));
  }
}
