/*
 * Schedules and cancels two JobScheduler jobs and stops the location service. Job 1 is a one-shot
 * job that passes a farm mapping id to RTMJobService, which then runs as a location-tracking
 * service. Job 2 is a periodic job run by KenyaSyncManager whenever any network is available, and
 * only cancelBackgroundJob removes it.
 */
package com.dalrovex.ke.nkgcoffee.rtm_location.configurator;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import com.dalrovex.ke.nkgcoffee.rtm_location.service.RTMJobService;
import com.dalrovex.ke.nkgcoffee.sync.KenyaSyncManager;
import com.dalrovex.syncmanager.utility.SyncUtility;

import java.util.List;

public class JobSchedulerBuilder {

   /**
    * Both values are only passed to SyncUtility.getSyncTime, and its result sets the period of job
    * 2.
    */
   private static int REPEATING_INTERVAL = 15;
   private static int REPEATING_FLEX = 30;

   public static void cancelAllJobs(Context context) {

      if(context == null) return;

      JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      // Only job 1 is cancelled, so job 2 stays scheduled. Cancelling the job does not end a
      // service it already started, so stopService follows.
      jobScheduler.cancel(1);
      stopService(context);
   }

   public static void cancelBackgroundJob(Context context) {

      if(context == null) return;

      JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      jobScheduler.cancel(2);
   }

   /**
    * A periodic job stays among the pending jobs between runs, so this is true from scheduling
    * until cancelBackgroundJob. The context must not be null.
    */
   public static boolean isJobRunning(Context context) {
      boolean isJobRunning = false;
      List<JobInfo> allPendingJobs;
      JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      allPendingJobs = jobScheduler.getAllPendingJobs();

      for(JobInfo job : allPendingJobs) {
         if(job.getId() == 2) {
            isJobRunning = true;
            break;
         }
      }

      return isJobRunning;
   }

   public static void scheduleBackgroundJob(Context context) {

      if(context == null) return;

      // Scheduling again with the same id would replace the job and restart its period.
      if(isJobRunning(context))
         return;

      JobInfo.Builder builder;

      // From API 24 the flex equals the interval, so a run may fall anywhere in its period. Older
      // APIs take the interval alone.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         builder = new JobInfo.Builder(2,
               new ComponentName(context, KenyaSyncManager.class))
               .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
               .setPeriodic(SyncUtility.getSyncTime(REPEATING_INTERVAL, REPEATING_FLEX),
                     SyncUtility.getSyncTime(REPEATING_INTERVAL, REPEATING_FLEX));
      } else {
         builder = new JobInfo.Builder(2,
               new ComponentName(context, KenyaSyncManager.class))
               .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
               .setPeriodic(SyncUtility.getSyncTime(REPEATING_INTERVAL, REPEATING_FLEX));
      }

      JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      jobScheduler.schedule(builder.build());
   }

   public static void scheduleJob(Context context, String farmMappingTsyncId) {

      if(context == null) return;

      ComponentName componentName = new ComponentName(context, RTMJobService.class);

      PersistableBundle bundle = new PersistableBundle();
      bundle.putString("farm_mapping_tsync_id", farmMappingTsyncId);

      // Scheduling replaces any pending job 1, so only the latest id is delivered, after at least
      // 1000 ms and with no network needed.
      JobInfo.Builder builder = new JobInfo.Builder(1,
            componentName)
            .setMinimumLatency(1000)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
            .setExtras(bundle);

      JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      jobScheduler.schedule(builder.build());
   }

   public static void stopService(Context context) {

      if(context == null) return;

      Intent service = new Intent(context, RTMJobService.class);
      context.stopService(service);
   }
}
