/*
 * Fetches the experiment list once per run and stores it in experimentManager. When the response
 * is not successful, it logs the error text and posts a failed GetExperimentsEvent on the
 * main-thread bus. On cancellation it logs and posts the same way, using DEFAULT_ERROR. A
 * successful fetch posts no event from this job.
 */
package com.brarilio.driverapp.jobs;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.api.ExperimentApi;
import com.brarilio.driverapp.events.GetExperimentsEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.helpers.PapertrailManager;
import com.brarilio.driverapp.helpers.RetrofitErrorManager;
import com.brarilio.driverapp.managers.ExperimentManager;
import com.brarilio.driverapp.models.Experiment;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GetExperimentsJob extends ReaderJob {

  private static final String TAG = GetExperimentsJob.class.getSimpleName();

  @Inject
  MainThreadEventBus mainThreadEventBus;

  @Inject
  PapertrailManager papertrailManager;

  @Inject
  ExperimentApi experimentApi;

  @Inject
  ExperimentManager experimentManager;

  public GetExperimentsJob() {
    super(TAG);
    DoorDashApp.getInstance().getAppComponent().inject(this);
  }

  @Override
  public void onRun() throws Throwable {
    // If the call throws instead of returning a response, the throwable goes to ReaderJob's retry
    // handling, not to the else branch.
    Response<List<Experiment>> response = experimentApi.service.getExperiments().execute();

    if (response.isSuccessful()) {
      List<Experiment> experimentList = response.body();
      experimentManager.setExperiments(experimentList);
    }
    else {
      String error = RetrofitErrorManager.obtainStringFromError(response, DEFAULT_ERROR);
      papertrailManager.logInfo(String.format("Unable to fetch experiments: %s", error));
      // The same error string is used for both the log line and the event, so listeners see the
      // text that was logged.
      mainThreadEventBus.post(new GetExperimentsEvent(false, error));
    }
  }

  @Override
  protected void onCancel() {
    papertrailManager.logInfo(String.format("Unable to fetch experiments: %s", DEFAULT_ERROR));
    mainThreadEventBus.post(new GetExperimentsEvent(false, DEFAULT_ERROR));
  }
}
