/*
 * Holds a barcode format bitmask and an optional executor. The nested Builder collects these
 * values, and build() passes them to the private constructor, which stores them in final fields.
 * equals and hashCode both use the same two fields, so two options with the same formats and the
 * same executor compare equal and hash alike.
 */
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.concurrent.Executor;

/** 条形码检测的可配置选项。 */
public class BarcodeScannerOptions {

  /** 条形码扫描器选项的生成器。 */
  public static class Builder {
    /**
     * Starts at 0, so a Builder that never calls setBarcodeFormats builds options with no format
     * bits set.
     */
    private @Barcode.BarcodeFormat int barcodeFormats = 0;
    @Nullable private Executor executor;

    /**
     * 设置要检测的条形码格式。
     *
     * @param barcodeFormat 条形码格式。
     * @param barcodeFormats 其他条形码格式。
     */
    @NonNull
    public Builder setBarcodeFormats(
        @Barcode.BarcodeFormat int barcodeFormat,
        @NonNull @Barcode.BarcodeFormat int... barcodeFormats) {
      // Assigning rather than OR-ing here means each call replaces the formats from any earlier
      // call. For example, formats 1 and 4 combine to 1 | 4 = 5, and repeating a format changes
      // nothing.
      this.barcodeFormats = barcodeFormat;
      // A caller can pass an explicit null array to the varargs parameter, so the loop is guarded.
      if (barcodeFormats != null) {
        for (final int format : barcodeFormats) {
          this.barcodeFormats |= format;
        }
      }
      return this;
    }

    /**
     * 设置用于条形码扫描器异步任务的 {@link Executor}。
     *
     * @param executor 要使用的 {@link Executor}。
     */
    @NonNull
    public Builder setExecutor(@NonNull Executor executor) {
      this.executor = executor;
      return this;
    }

    /** 创建配置的 {@link BarcodeScannerOptions} 的新实例。 */
    @NonNull
    public BarcodeScannerOptions build() {
      // Each call creates a new instance from the builder's current fields, so the builder can be
      // changed and built again.
      return new BarcodeScannerOptions(barcodeFormats, executor);
    }
  }

  private final @Barcode.BarcodeFormat int barcodeFormats;
  @Nullable private final Executor executor;

  private BarcodeScannerOptions(
      @Barcode.BarcodeFormat int barcodeFormats,
      @Nullable Executor executor) {
    this.barcodeFormats = barcodeFormats;
    this.executor = executor;
  }

  /** 获取 BarcodeFormats。 */
  public final @Barcode.BarcodeFormat int getBarcodeFormats() {
    return barcodeFormats;
  }

  /** 获取用于异步任务的 {@link Executor}。*/
  @Nullable
  public final Executor getExecutor() {
    return executor;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BarcodeScannerOptions)) {
      return false;
    }
    final BarcodeScannerOptions options = (BarcodeScannerOptions) o;
    return barcodeFormats == options.barcodeFormats &&
        Objects.equal(executor, options.executor);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(barcodeFormats, executor);
  }
}
