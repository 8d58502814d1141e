package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.List;

/** 检测输入图像中的条形码。 */
public interface BarcodeScanner extends Detector<List<Barcode>> {

  /**
   * 在给定的 {@link InputImage} 上运行检测。
   *
   * @param image {@link InputImage}。
   * @return 一个 {@link Task}，其结果为检测到的条形码列表。
   */
  @NonNull
  Task<List<Barcode>> process(@NonNull InputImage image);

  /**
   * 在给定的 {@link MlImage} 上运行检测。
   *
   * @param image {@link MlImage}。
   * @return 一个 {@link Task}，其结果为检测到的条形码列表。
   */
  @NonNull
  Task<List<Barcode>> process(@NonNull MlImage image);

  /**
   * Closes the scanner on ON_DESTROY when it is registered as a lifecycle observer, so it need not
   * be closed by hand.
   */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
