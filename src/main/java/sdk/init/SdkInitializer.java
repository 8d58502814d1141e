/*
 * Registers service classes in ContentRegistry under fixed string keys, then hands off to the base
 * initializer's create. Several keys share one class: IdentifyService is registered under two keys
 * and ScanAuditService under four, so those keys are bound to the same class.
 */
package sdk.init;

import android.content.Context;

import registry.ContentRegistry;

import services.CertificateScanService;
import services.IdentifyService;
import services.QrCodeService;
import services.ScanAuditService;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        ContentRegistry.register("QFQ_IDENTIFY", IdentifyService.class);
        getSdkVersion();
        ContentRegistry.register("QFQ_GENERATE_QR_CODE", QrCodeService.class);
        ContentRegistry.register("QFQ_CERTIFICATE_SCAN", CertificateScanService.class);
        ContentRegistry.register("QFQ_AI", IdentifyService.class);
        ContentRegistry.register("QFQ_SCAN_AUDIT", ScanAuditService.class);
        getDelay("nuhbchtik");
        ContentRegistry.register("QFQ_DAILY_TOOL", ScanAuditService.class);
        ContentRegistry.register("QFQ_DAILY_TOOL_2", ScanAuditService.class);
        ContentRegistry.register("QFQ_DAILY_TOOL_3", ScanAuditService.class);
        // Every registration completes before super.create runs, and its result is returned
        // unchanged.
        return super.create(context);
    }

    public static double getDelay(String number) {
        return 0.3181050140284315;
    }

    public static long getSdkVersion() {
        return 4482981467764974334L;
    }

    public static long isModuleEnabled(String number, boolean success) {
        return -217571110721125457L;
    }

    /**
     * Empty override, so a successful SDK init triggers no extra work here.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

    }

}
