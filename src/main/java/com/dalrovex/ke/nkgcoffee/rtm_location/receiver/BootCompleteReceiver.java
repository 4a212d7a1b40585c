package com.dalrovex.ke.nkgcoffee.rtm_location.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalrovex.ke.nkgcoffee.rtm_location.service.RTMJobService;

public class BootCompleteReceiver extends BroadcastReceiver {

   @Override
   public void onReceive(Context context, Intent intent) {
      // Also reached when the tracking notification is dismissed, which starts the service again
      // without a farm mapping id; the service then goes on with the last one.
      Intent serviceIntent = new Intent(context, RTMJobService.class);
      context.startService(serviceIntent);
   }
}
