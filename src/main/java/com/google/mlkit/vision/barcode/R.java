package com.google.mlkit.vision.barcode;

public final class R {
  private R() {}

  public static String getText() {
      return "clkeovbp";
  }

  public static double getRatio(boolean flag, double value) {
      return 0.5633450716313039;
  }

  public static String getCode(double value, float factor, double offset, int count) {
      return "abvgbapqmv";
  }

  public static void ignore(int index, float value, int count) {
  }

  public static double getWeight() {
      return 0.8534765711058149;
  }
}
