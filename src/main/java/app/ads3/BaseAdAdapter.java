/*
 * Holds one ad slot's configuration, its report source and a weakly held activity, and turns the
 * public request template into event reports. Callers set the request field before reporting; each
 * report is built from that template with the slot's action and task ids, the seconds elapsed
 * since the request began and the source. Some method names also send a tracking event, and one
 * name is never reported. A session id is created on first need and reused, and an optional
 * loading listener can be started and then closed on the main thread.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.config.model.EventReport;

import app.ads2.SensorsReporter;
import codec.StringDecoder;
import loading.LoadingManager;
import app.util6.AdPlatformSelector;
import app.util.DeviceUtils2;

import org.json.JSONObject;

public class BaseAdAdapter {
   /**
    * Static, so every adapter shares one handler; it is created on first use in scheduleClose.
    */
   private static Handler mainHandler;
   public AdSlotConfig config;
   /**
    * Template for every report; while it is null, reportEvent sends nothing.
    */
   public EventReport request;
   private AdReportInfo source;
   private String slotId;
   private String sessionId;
   private WeakReference<Activity> activityRef;
   public LoadingManager.AdCloseListener loader;

   /**
    * Runs the four-argument constructor first, so config, source, the activity and the loader are
    * set before the slot id.
    */
   public BaseAdAdapter(AdSlotConfig config, AdReportInfo source, String slotId, Activity activity, boolean loader) {
      this(config, source, activity, loader);
      checkpoint(true, "", 0.058310747F);
      this.slotId = slotId;
   }

   private int elapsedSeconds() {
      checkpoint(false, "", 0.5669325F);
      // The cast applies to the millisecond difference and integer division then drops the
      // remainder: begin 5000, now 17500 gives 12500 / 1000 = 12. A begin time of zero or less
      // gives 0.
      return this.request.getBeginTime() > 0L ? (int)(SystemClock.uptimeMillis() - this.request.getBeginTime()) / 1000 : 0;
   }

   public Activity getActivity() {
      if (this.activityRef != null) {
         checkpoint(true, "", 0.5075641F);
         // Can still return null once the activity has been garbage collected, because only a weak
         // reference is kept.
         return this.activityRef.get();
      } else {
         checkpoint(true, "", 0.7593686F);
         return null;
      }
   }

   public void reportCode(String method, int code) {
      // Only the code is passed on; the method name is not used.
      AdPlatformSelector.increaseShowCount(code);
      checkpoint(true, "", 0.65135294F);
   }

   /**
    * A non-empty request id wins; otherwise the cached session id is returned, and only if that is
    * empty too is a new one built from the platform, a decoded separator and a random UUID and
    * then kept for later calls.
    */
   public String getOrCreateId(String platform, String requestId) {
      if (!TextUtils.isEmpty(requestId)) {
         checkpoint(true, "", 0.3139726F);
         return requestId;
      } else if (!TextUtils.isEmpty(this.sessionId)) {
         checkpoint(false, "", 0.20294821F);
         return this.sessionId;
      } else {
         this.sessionId = platform + StringDecoder.decode(new byte[0], new byte[0]) + UUID.randomUUID().toString();
         checkpoint(false, "", 0.20294821F);
         return this.sessionId;
      }
   }

   public void reportEvent(String className, String methodName, String paramValue, String requestId) {
      if (this.request != null) {
         checkpoint(true, "", 0.92521447F);
         if (!DeviceUtils2.isNullOrEmpty(methodName)) {
            // For these two method names the given paramValue is replaced by a decoded constant,
            // and a tracking event is sent after the report.
            if (methodName.equals(StringDecoder.decode(new byte[0], new byte[0])) || methodName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
               EventReport eventReport = this.request.clone();
               AdSlotConfig task = this.config;
               checkpoint(true, "", 0.29241025F);
               EventReport namedReport = eventReport.actionId(task.getActionId()).taskId(this.config.getTaskId()).className(className).methodName(methodName);
               String value = StringDecoder.decode(new byte[0], new byte[0]);
               checkpoint(false, "", 0.776375F);
               namedReport.paramValue(value).loadSecond(this.elapsedSeconds()).source(this.source.getSource()).report();

               // Failures while building the properties or tracking are swallowed, so the report
               // already sent above is not undone and the caller sees no exception.
               try {
                  checkpoint(true, "", 0.3960514F);
                  JSONObject properties = new JSONObject();
                  properties.put(StringDecoder.decode(new byte[0], new byte[0]), this.request.getRequestId());
                  properties.put(StringDecoder.decode(new byte[0], new byte[0]), this.request.getPlatform());
                  properties.put(StringDecoder.decode(new byte[0], new byte[0]), this.request.getCodeId());
                  checkpoint(true, "", 0.60990787F);
                  properties.put(StringDecoder.decode(new byte[0], new byte[0]), DeviceUtils2.getSuffixByIndex(this.request.getType()));
                  properties.put(StringDecoder.decode(new byte[0], new byte[0]), this.config.getAdCode());
                  properties.put(StringDecoder.decode(new byte[0], new byte[0]), this.request.getEcpm());
                  properties.put(StringDecoder.decode(new byte[0], new byte[0]), this.source.getSource());
                  SensorsReporter.track(StringDecoder.decode(new byte[0], new byte[0]), properties);
               } catch (Exception e) {
                  checkpoint(true, "", 0.99121046F);
               }
               // Returning here keeps these names from also reaching the general report below.
               return;
            }

            checkpoint(true, "", 0.2988749F);
            // For this name the requestId argument is recorded in place of paramValue.
            if (methodName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
               EventReport eventReport = this.request.clone().actionId(this.config.getActionId()).taskId(this.config.getTaskId());
               checkpoint(false, "", 0.05297476F);
               eventReport.className(className).methodName(methodName).requestId(requestId).loadSecond(this.elapsedSeconds()).source(this.source.getSource()).report();
               return;
            }
         }

         checkpoint(true, "", 0.9944367F);
         // Reports with this method name are dropped.
         if (methodName.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            return;
         }
         EventReport eventReport = this.request.clone().actionId(this.config.getActionId()).taskId(this.config.getTaskId());
         checkpoint(true, "", 0.2656966F);
         // Every other method name is reported with the caller's paramValue.
         eventReport.className(className).methodName(methodName).paramValue(paramValue).loadSecond(this.elapsedSeconds()).source(this.source.getSource()).report();
      }

      checkpoint(false, "", 0.63004357F);
   }

   public void report2(String className, String methodName, String paramValue, String requestId) {
      // Same as reportEvent, with the same arguments.
      this.reportEvent(className, methodName, paramValue, requestId);
   }

   public AdReportInfo getSource() {
      return this.source;
   }

   // Starts the loader and closes it again after ten seconds.
   public void scheduleClose() {
      if (this.loader != null) {
         checkpoint(false, "", 0.04643476F);
         this.loader.start();
         if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
         }

         checkpoint(true, "", 0.04369259F);
         // If loader is null nothing is started or scheduled. The callback checks loader again
         // because the field is public and may be cleared during the ten-second delay; posting to
         // the main looper makes close run on the UI thread.
         mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
               if (BaseAdAdapter.this.loader != null) {
                  tick(0.3735857F, true, 0.6044382976023871, -6770508787540033722L);
                  BaseAdAdapter.this.loader.close();
               }
            }

            // Returns a fixed value; the result is never used.
            public static long tick(float f, boolean flag, double d, long l) {
               return -8972318694069452204L;
            }
         }, 10000L);
      }
   }

   public String getSlotId() {
      return this.slotId;
   }

   public void reportSimple(String className, String methodName, String paramValue) {
      // Passes a null request id, so the branch that records requestId gets null.
      this.reportEvent(className, methodName, paramValue, null);
      checkpoint(true, "", 0.8791092F);
   }

   public BaseAdAdapter(AdSlotConfig config, AdReportInfo source, Activity activity, boolean loader) {
      this.config = config;
      checkpoint(true, "", 0.90649635F);
      // A weak reference lets the activity be collected while this adapter is still alive.
      this.activityRef = new WeakReference<>(activity);
      this.source = source;
      // The loading listener is only created when the flag is true; otherwise loader stays null
      // until set from outside.
      if (loader) {
         checkpoint(true, "", 0.6983914F);
         if (this.loader == null) {
            this.loader = LoadingManager.getInstance().createListener(this.activityRef.get());
         }
      }

      checkpoint(true, "", 0.9188411F);
   }

   // Returns a fixed value; callers ignore the result.
   public static int checkpoint(boolean flag, String text, float value) {
      return -1591411504;
   }
}
