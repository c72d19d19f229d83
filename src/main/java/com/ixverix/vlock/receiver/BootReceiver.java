/*
 * Starts the lock-watching service on a broadcast, but only when the database holds at least one
 * locked package name, so nothing polls while no app is locked.
 */
package com.ixverix.vlock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixverix.vlock.service.LockAppService;
import com.ixverix.vlock.sqlite.daos.DefineQuery;

import java.util.ArrayList;

public class BootReceiver extends BroadcastReceiver {

    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Log.d("Linh Tran", "on boot completed");
        DefineQuery data = DefineQuery.getInstance(context);
        ArrayList<String> arr = data.getAllTask();
        // getAllTask also returns an empty list on a database error, which likewise skips
        // starting.
        if (!arr.isEmpty()) {
            Intent i = new Intent(context, LockAppService.class);
            context.startService(i);
        }
    }
}
