/*
 * Static entry point that gets scanners from the MlKitContext singleton by looking up the zze
 * component. getClient() delegates to its zza for default options, and getClient(options)
 * delegates to its zzb.
 */
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.internal.zze;

/**
 * 从输入图像中检测条形码的入口点。
 *
 * <p>用法:
 *
 * <pre>{@code
 * BarcodeScanner scanner = BarcodeScanning.getClient(options);
 * }</pre>
 *
 * <p>在检测器成功创建后，可以调用 {@link
 * BarcodeScanner#process(InputImage)} 来检测条形码。
 */
public class BarcodeScanning {

  private BarcodeScanning() {}

  /** 返回使用默认选项的检测器的实例。 */
  @NonNull
  public static BarcodeScanner getClient() {
    return MlKitContext.getInstance().get(zze.class).zza();
  }

  /**
   * 返回使用给定选项的检测器的实例。
   *
   * @param options 条形码扫描器的配置选项。
   */
  @NonNull
  public static BarcodeScanner getClient(@NonNull final BarcodeScannerOptions options) {
    // Null options are rejected here, before the component lookup; for a default scanner, call the
    // no-argument getClient.
    Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
    return MlKitContext.getInstance().get(zze.class).zzb(options);
  }
}
