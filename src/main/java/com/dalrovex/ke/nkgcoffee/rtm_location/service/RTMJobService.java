/*
 * Records location fixes for a farm mapping while running as a foreground service, and also serves
 * as the JobService that starts itself. The chain is job 1 to onStartJob, then
 * triggerLocationService, then onStartCommand, which stores the mapping id, shows an ongoing
 * notification and starts or stops the FisLocation tracker based on a preference flag. Each fix is
 * written to Realm under the static mapping id. The notification's close button reaches
 * NotificationCloseButtonHandler, which stamps the mapping's stop time, clears the flag and stops
 * the service. Dismissing the notification instead restarts the service through
 * BootCompleteReceiver.
 */
package com.dalrovex.ke.nkgcoffee.rtm_location.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrovex.ke.nkgcoffee.MainActivity;
import com.dalrovex.ke.nkgcoffee.R;
import com.dalrovex.ke.nkgcoffee.application.NkgApplication;
import com.dalrovex.ke.nkgcoffee.realm_db.RealmUtility;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_dao.FarmMappingLocationDao;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingLocationRealm;
import com.dalrovex.ke.nkgcoffee.realm_db.farm_mapping.farm_mapping_model.FarmMappingRealm;
import com.dalrovex.ke.nkgcoffee.rtm_location.configurator.JobSchedulerBuilder;
import com.dalrovex.ke.nkgcoffee.rtm_location.receiver.BootCompleteReceiver;
import com.dalrovex.ke.nkgcoffee.rtm_location.utils.RTMUtilities;
import com.dalrovex.smartlocation.location.FisLocation;
import com.dalrovex.smartlocation.utility.LocationManager;
import com.dalrovex.utilities.data_utility.PreferenceDB;
import com.dalrovex.utilities.time_utility.UserTrueTime;

import java.util.List;

import io.realm.Realm;

/***
 * Location background service
 */

public class RTMJobService extends JobService {

   private static final String TAG = RTMJobService.class.getSimpleName();

   /**
    * This is static so that updateFarmMapping, called from the close receiver without a service
    * instance, sees the id that the running service set.
    */
   private static String farmMappingTsyncId;
   private static int SERVICE_SUSPEND_START = 0, SERVICE_SUSPEND_STOP = 0;

   private FisLocation fisLocation;

   /**
    * The notification needs the channel id made by createNotificationChannel. On API 26+ the
    * channel must exist before startForeground is called.
    */
   private void configureForeground() {
      Intent notificationIntent = new Intent(this, MainActivity.class);
      notificationIntent.setAction(RTMUtilities.MAIN_ACTION);
      notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);

      RemoteViews notificationView = new RemoteViews(getPackageName(),
            R.layout.notification_layout);
      // Close button and its listener
      Intent closeIntent = new Intent(this, NotificationCloseButtonHandler.class);

      // Request code 0 and flags 0 are also used for the delete intent below. The two stay
      // distinct because their intents target different receivers.
      PendingIntent pendingCloseIntent = PendingIntent.getBroadcast(getApplicationContext(), 0,
            closeIntent, 0);

      notificationView.setOnClickPendingIntent(R.id.notification_btn_close, pendingCloseIntent);

      Bitmap icon = BitmapFactory.decodeResource(getResources(),
            R.mipmap.ic_launcher);
      // The delete intent restarts the service without an id, so tracking goes on with the stored
      // one.
      Intent intent = new Intent(this, BootCompleteReceiver.class);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, 0);

      Notification notification = new NotificationCompat.Builder(this,
            "com.dalrovex.brazil.coffee")
            .setContentTitle("Brazil Coffee")
            .setTicker("Brazil Coffee")
            .setContentText("Brazil Coffee")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
            .setContent(notificationView)
            .setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0))
            .setDeleteIntent(pendingIntent)
            .setOngoing(true).build();
      // The notification stays up as long as the service is in the foreground, and setOngoing
      // keeps the user from swiping it away.
      startForeground(101, notification);
   }

   private void createNotificationChannel() {
      // Creates NotificationChannel for notification works for API 26 or later.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
         String channelName = "Brazil Coffee";
         NotificationChannel serviceChannel = new NotificationChannel(
               "com.dalrovex.brazil.coffee", channelName,
               NotificationManager.IMPORTANCE_DEFAULT);

         NotificationManager manager = getSystemService(NotificationManager.class);
         manager.createNotificationChannel(serviceChannel);
      }
   }

   private void manageLocationUpdate() {
      try {
         // The flag decides whether tracking should run. When it is false, a restart only stops a
         // tracker left running. Any failure is logged and the service keeps running.
         boolean allReadyRunning = PreferenceDB.getInstance(getApplicationContext()).getBoolean("farm_mapping_all_ready_running");
         if(allReadyRunning) {
            startLocation();
         } else if(fisLocation != null) {
            fisLocation.stop();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private void saveToRealm(Context context, Location location) {

      Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));

      try {
         // The lambda runs on a Realm background thread with its own instance, realm1. It reads
         // farmMappingTsyncId when it runs, not when the fix arrived.
         realm.executeTransactionAsync(realm1 -> {
            FarmMappingLocationRealm farmMappingLocationRealm = new FarmMappingLocationDao(realm1)
                  .createFarmMappingLocation(context);

            farmMappingLocationRealm.setMapping_tsync_id(farmMappingTsyncId);
            farmMappingLocationRealm.setLatitude("" + location.getLatitude());
            farmMappingLocationRealm.setLongitude("" + location.getLongitude());
            // The cast truncates the accuracy, so 12.7 m becomes 12.
            farmMappingLocationRealm.setAccuracy((int) location.getAccuracy());
            farmMappingLocationRealm.setRecord_time(System.currentTimeMillis());
            farmMappingLocationRealm.setComment(RTMUtilities.getDeviceInfo(context));
            farmMappingLocationRealm.setBattery_status(RTMUtilities.getBatteryPercentage(this));
            farmMappingLocationRealm.setCompleted(true);
            // Each fix is stored as completed and not yet synced.
            farmMappingLocationRealm.setSynced(false);
            farmMappingLocationRealm.setOn_spot_update_time(UserTrueTime.getCurrentTrueTime());

         }, () -> {

         }, Throwable::printStackTrace);

      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         realm.close();
      }
   }

   /**
    * LocalBroadcastManager delivers this only to receivers registered inside this process.
    */
   private static void sendLocalBroadcast(Context context) {
      Log.d("sender", "Broadcasting message");
      Intent intent = new Intent("notification-close-actions");
      intent.putExtra("bundle_key_farm_mapping_stop", true);
      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
   }

   private void startLocation() {
      // Stops any earlier FisLocation before replacing the field, so only one tracker runs and
      // stop() in manageLocationUpdate and onDestroy reaches it.
      if (fisLocation != null)
         fisLocation.stop();
      // The handle is kept so that stop() in manageLocationUpdate and onDestroy can reach this
      // tracker. Each fix is logged and written to Realm.
      fisLocation = LocationManager.getSmartLocationWithInterval(NkgApplication.getAppContext(), (Location location) -> {
         Log.i(TAG, "onLocationUpdated-> " + location.getLatitude() + "\n" + location.getLongitude() + "\n" + location.getAccuracy());
         // save to db
         RTMJobService.this.saveToRealm(getApplicationContext(), location);
      });
   }

   private static void updateFarmMapping(Context context) {

      Realm realm = Realm.getInstance(RealmUtility.getRealmConfig(context));

      // The transaction runs synchronously on the caller's thread, here the receiver's. If no
      // mapping matches the id, nothing changes.
      realm.executeTransaction(realm1 -> {

         FarmMappingRealm farmMappingRealm = new FarmMappingDao(realm1)
               .findFarmMapping(farmMappingTsyncId);

         if(farmMappingRealm != null) {

            // The stop time is the current time in epoch milliseconds.
            farmMappingRealm.setStop_time(System.currentTimeMillis());
         }

      });
      realm.close();
   }

   @Override
   public void onCreate() {
      super.onCreate();
      Log.i(TAG, "Service created");
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      Log.i(TAG,"Service destroyed");

      // Without this call, fixes would keep arriving after the service ends.
      if(fisLocation != null)
         fisLocation.stop();
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      // A start without an id, as on a START_STICKY restart (null intent) or from
      // BootCompleteReceiver, goes on with the last id, kept in the preferences for a new process.
      PreferenceDB preferenceDB = PreferenceDB.getInstance(getApplicationContext());
      // A start from triggerLocationService carries the extra. Its id is saved so that later
      // restarts without an id can use it.
      if (intent != null && intent.hasExtra("farm_mapping_tsync_id")) {
         farmMappingTsyncId = intent.getStringExtra("farm_mapping_tsync_id");
         preferenceDB.putString("running_farm_mapping_tsync_id", farmMappingTsyncId);
      } else {
         farmMappingTsyncId = preferenceDB.getString("running_farm_mapping_tsync_id");
      }

      // The channel is made first so the foreground notification has a channel on API 26+.
      createNotificationChannel();
      configureForeground();

      // This runs after the id is set, so every saved fix is tagged with it.
      manageLocationUpdate();
      // After the process is killed, the system restarts the service with a null intent, and the
      // stored id is used.
      return START_STICKY;
   }

   @Override
   public boolean onStartJob(JobParameters params) {
      Log.d(TAG, "Start job: jobStarted");
      triggerLocationService(params);
      // Returning true marks the job as ongoing until jobFinished, which triggerLocationService
      // calls before this returns.
      return true;
   }

   @Override
   public boolean onStopJob(JobParameters params) {
      Log.d(TAG, "onStopJob: jobStarted");
      // True asks the scheduler to reschedule a job stopped before jobFinished.
      return true;
   }

   public void triggerLocationService(JobParameters params) {

      try{
         Intent service = new Intent(this, RTMJobService.class);
         // Copies the id from the job's extras into the start intent that onStartCommand reads.
         service.putExtra("farm_mapping_tsync_id", params.getExtras().getString("farm_mapping_tsync_id"));
         startService(service);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Ends the job without rescheduling, even when startService throws. On API 26+,
         // startService can throw an IllegalStateException for background starts.
         jobFinished(params, false);
         Log.d(TAG, "completeJob: jobFinished");
      }
   }

   public static class NotificationCloseButtonHandler extends BroadcastReceiver {

      private boolean applicationInForeground(Context context) {
         ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
         List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
         boolean isActivityFound = false;

         // Only the first listed process is checked, by comparing its name with the package name
         // without regard to case.
         if (processes.get(0).processName
               .equalsIgnoreCase(context.getPackageName())) {
            isActivityFound = true;
         }

         return isActivityFound;
      }

      @Override
      public void onReceive(Context context, Intent intent) {

         // update farm mapping stop time
         RTMJobService.updateFarmMapping(context);
         // The stop time is stamped first, while farmMappingTsyncId still holds this mapping.
         // cancelAllJobs then stops the service, whose onDestroy stops the tracker.
         JobSchedulerBuilder.cancelAllJobs(context);
         // With the flag cleared, a later sticky or delete-intent restart only stops tracking
         // instead of resuming it.
         PreferenceDB.getInstance(context).putBoolean("farm_mapping_all_ready_running", false);

         if(applicationInForeground(context)) {
            sendLocalBroadcast(context);
         }

         Toast.makeText(context, context.getString(R.string.tracker_stopped_successfully), Toast.LENGTH_SHORT).show();
      }
   }
}
