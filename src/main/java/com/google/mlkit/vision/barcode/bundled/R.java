package com.google.mlkit.vision.barcode.bundled;

public final class R {
  private R() {}

  public static long getTimestamp(double value, boolean flag) {
      return -8927269870021070421L;
  }

  public static void ignore(int index, float value, int count, long time) {
  }

  public static float getLevel(boolean flag, int index, String text, float value) {
      return 0.18047827F;
  }

  public static long getSeed(int index) {
      return 4753247294324913009L;
  }
}
