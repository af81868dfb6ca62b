package com.zalvira.receiver;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.pm.PackageManager;

import com.zalvira.ui.MoreMoneyActivity;

/**
 * Scheduled when an install offer is opened. When it runs, minutes later, it reports the offered
 * app if it was installed while no ApplicationInstallBroadcastReceiver listened.
 */
public class MyJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        if (!MoreMoneyActivity.NewAppInstall) {
            return false;
        }
        try {
            getPackageManager().getPackageInfo(MoreMoneyActivity.clickedPackageName, 0);
            ApplicationInstallBroadcastReceiver.reportInstall(this, MoreMoneyActivity.clickedPackageName);
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: nothing to report.
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
