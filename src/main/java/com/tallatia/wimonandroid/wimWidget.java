/*
 * Sets up the home-screen widget and starts its background refresh. A tap on the widget sends the
 * widget ids to UpdateWidgetService, and the layout is pushed to every instance of this provider.
 * Refresh then depends on the API level: hourly unique periodic work on Android 12 and up, a
 * foreground service on 8 to 11, and a plain service below that. Deleting widgets stops that
 * service.
 */
package com.tallatia.wimonandroid;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class wimWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        RemoteViews mainViews = new RemoteViews(context.getPackageName(), R.layout.widget);

        Intent widgetIntent = new Intent(context.getApplicationContext(), UpdateWidgetService.class);
        // The service reads the widget ids from the "appWidgetIds" extra, so it knows which
        // widgets to refresh.
        widgetIntent.putExtra("appWidgetIds", appWidgetIds);
        Log.v("wim","wimWidget - onUpdate: "+widgetIntent);

        mainViews.setOnClickPendingIntent(R.id.widget116, PendingIntent.getService(context.getApplicationContext(), 0, widgetIntent, PendingIntent.FLAG_IMMUTABLE));
        // Passing a ComponentName applies the layout to all widgets of this provider, not only to
        // the ids given in this call.
        appWidgetManager.updateAppWidget(new ComponentName(context, wimWidget.class), mainViews);
        for (int appWidgetId : appWidgetIds){
            // Each widget's stored options are passed to the base options callback; widgets whose
            // options bundle is null are skipped.
            Bundle mOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            if (mOptions != null) {
                super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, mOptions);
            }
        }

        // For example, SDK 31 takes the WorkManager branch, SDK 26 through 30 start a foreground
        // service, and SDK 25 or lower start a plain service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            Log.v("wim","wimWidget - onUpdate - IF: Build version:"+ Build.VERSION.SDK_INT+" AND build version: "+Build.VERSION_CODES.S);
            PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(BackupWorker.class, 1, TimeUnit.HOURS)
                    .build();

            // KEEP leaves an already enqueued hourly work in place, so updates don't pile up workers.
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork("BackupWorker", ExistingPeriodicWorkPolicy.KEEP, workRequest);


        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.v("wim","wimWidget - onUpdate - ELSE IF: Build version:"+ Build.VERSION.SDK_INT+" AND build version: "+Build.VERSION_CODES.O);
            // A service started this way must call startForeground soon after it starts, or the
            // system stops it.
            context.startForegroundService(widgetIntent);
        } else {
            Log.v("wim","wimWidget - onUpdate: ELSE");
            context.startService(widgetIntent);
        }
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager,
                              int appWidgetId, Bundle newOptions) {
        Toast.makeText(context, "updateWidget", Toast.LENGTH_SHORT).show();


    }
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // The intent names the same explicit service class, so stopService stops that service
        // whatever extras it was started with.
        Intent widgetIntent = new Intent(context.getApplicationContext(), UpdateWidgetService.class);
        context.stopService(widgetIntent);
       super.onDeleted(context, appWidgetIds);
    }
}
