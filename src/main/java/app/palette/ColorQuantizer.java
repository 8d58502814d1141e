package app.palette;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Reduces the colors of an image to a limited list of swatches.
 */
public final class ColorQuantizer {
  /**
   * Largest volume first, so poll() returns the box spanning the most color space. Subtraction
   * cannot overflow because a volume is at most 32*32*32 = 32768.
   */
  private static final Comparator<ColorBox> VOLUME_DESC =
      new Comparator<ColorBox>() {
        @Override
        public int compare(ColorBox lhs, ColorBox rhs) {
          return rhs.volume() - lhs.volume();
        }
      };

  public final List<Palette.Swatch> swatches;
  private final float[] hsl = new float[3];
  public final Palette.Filter[] filters;
  /**
   * Histogram of the quantized colors.
   */
  public final int[] histogram;
  /**
   * List of unique colors.
   */
  public final int[] uniqueColors;

  public ColorQuantizer(int[] pixels, int maxColors, Palette.Filter[] filters) {
    this.filters = filters;

    // One slot per RGB555 color: 2^15 = 32768 entries.
    histogram = new int[1 << (5 * 3)];

    // Now lets go through create an array consisting of only distinct colors
    for (int i = 0; i < pixels.length; i++) {
      // The caller's pixel array is overwritten in place with RGB555 values.
      int quantizedColor = packRgb555(pixels[i]);

      // Now update the pixel value to the quantized value
      pixels[i] = quantizedColor;

      // And update the histogram
      histogram[quantizedColor]++;
    }

    // Identify the unique colors that will be used when
    // quantizing and clear any histogram entries which
    // have been marked to be excluded (filtered out).

    // Need to count the number of unique colors first.
    int distinctColorCount = 0;
    for (int color = 0; color < histogram.length; color++) {
      // Filtered colors are zeroed, so they are missing from both the count and the uniqueColors
      // fill below.
      if (histogram[color] > 0 && isExcluded(color)) {
        histogram[color] = 0;
      }
      if (histogram[color] > 0) {
        distinctColorCount++;
      }
    }

    // Then assign the array.
    uniqueColors = new int[distinctColorCount];
    int uniqueColorIndex = 0;
    // Colors are visited in index order, so uniqueColors ends up in ascending RGB555 order.
    for (int color = 0; color < histogram.length; color++) {
      if (histogram[color] > 0) {
        uniqueColors[uniqueColorIndex++] = color;
      }
    }

    // Filters were already applied through the histogram, so these swatches are not filtered a
    // second time.
    if (distinctColorCount <= maxColors) {
      // The image has fewer colors than the maximum requested, so just return the colors
      swatches = new ArrayList<>();
      for (int i = 0; i < distinctColorCount; i++) {
        int color = uniqueColors[i];
        swatches.add(new Palette.Swatch(toColor(color), histogram[color]));
      }
    } else {
      // We need use quantization to reduce the number of colors
      swatches = quantize(maxColors);
    }
  }

  private List<Palette.Swatch> boxesToSwatches(Collection<ColorBox> colorBoxes) {
    final List<Palette.Swatch> colors = new ArrayList<>(colorBoxes.size());
    for (ColorBox colorBox : colorBoxes) {
      Palette.Swatch swatch = colorBox.toSwatch();
      // Filters apply to a box's average color. A box can be dropped even though each of its
      // colors passed, so fewer than maxColors swatches may come back.
      if (!isSwatchExcluded(swatch)) {
        colors.add(swatch);
      }
    }
    return colors;
  }

  /**
   * Splits the largest boxes until the queue holds {@code maxColors} boxes or no box can be split.
   */
  private void splitUntil(PriorityQueue<ColorBox> colorBoxQueue, int maxColors) {
    // The queue starts with one box, so a maxColors of 1 returns that box unsplit.
    while (colorBoxQueue.size() < maxColors) {
      ColorBox colorBox = colorBoxQueue.poll();
      // Stop when the queue is empty or the largest box holds a single color.
      if (colorBox != null && colorBox.canSplit()) {
        // split the box in half and add both halves back into the queue
        colorBoxQueue.offer(colorBox.split());
        // split() shrank this box in place. Re-offering it puts it back in order by its new,
        // smaller volume.
        colorBoxQueue.offer(colorBox);
      } else {
        return;
      }
    }
  }

  private List<Palette.Swatch> quantize(int maxColors) {
    // Create the priority queue which is sorted by volume descending.
    // This means we always split the largest box in the queue
    final PriorityQueue<ColorBox> colorBoxQueue = new PriorityQueue<>(maxColors, VOLUME_DESC);

    // To start, offer a box which contains all of the colors
    colorBoxQueue.offer(new ColorBox(0, uniqueColors.length - 1));

    // Now go through the boxes, splitting them until we have reached maxColors or there are no
    // more boxes to split
    splitUntil(colorBoxQueue, maxColors);

    // Finally, turn the boxes into their average colors, skipping excluded ones
    return boxesToSwatches(colorBoxQueue);
  }

  public List<Palette.Swatch> getSwatches() {
    return swatches;
  }

  /**
   * Represents a tightly fitting box around a color space.
   */
  public class ColorBox {
    private int lowerIndex; // lower index into uniqueColors
    private int upperIndex; // upper index into uniqueColors
    private int population; // number of pixels represented by this box

    private int minRed, maxRed;
    private int minGreen, maxGreen;
    private int minBlue, maxBlue;

    public ColorBox(int lowerIndex, int upperIndex) {
      this.lowerIndex = lowerIndex;
      this.upperIndex = upperIndex;
      updateBounds();
    }

    /**
     * Bounds are 5-bit channel values, 0..31, and population is the pixel count over the box's
     * slice of uniqueColors.
     */
    public final void updateBounds() {
      minRed = minGreen = minBlue = Integer.MAX_VALUE;
      maxRed = maxGreen = maxBlue = Integer.MIN_VALUE;

      population = 0;

      for (int i = lowerIndex; i <= upperIndex; i++) {
        int color = uniqueColors[i];
        population += histogram[color];

        int r = getRed5(color);
        int g = getGreen5(color);
        int b = getBlue5(color);

        if (r > maxRed) maxRed = r;
        if (r < minRed) minRed = r;
        if (g > maxGreen) maxGreen = g;
        if (g < minGreen) minGreen = g;
        if (b > maxBlue) maxBlue = b;
        if (b < minBlue) minBlue = b;
      }
    }

    /**
     * Returns the index ending the lower half. The box's slice of uniqueColors is reordered along
     * its longest axis.
     */
    public final int findMedian() {
      final int axis = longestAxis();
      final int[] colors = uniqueColors;
      final int[] histogram = ColorQuantizer.this.histogram;
      // Swizzle, sort, swizzle back. Values return to RGB555, but their order now follows the
      // chosen axis.
      swizzleBits(colors, axis, lowerIndex, upperIndex);
      Arrays.sort(colors, lowerIndex, upperIndex + 1);
      swizzleBits(colors, axis, lowerIndex, upperIndex);

      // Splits by pixel count, not color count. Populations 4, 1, 5 give a midpoint of 5, reached
      // at the second color, so index lower+1 is returned.
      final int midPoint = population / 2;
      int count = 0;
      for (int i = lowerIndex; i <= upperIndex; i++) {
        count += histogram[colors[i]];
        if (count >= midPoint) {
          return Math.min(upperIndex - 1, i);
        }
      }

      return lowerIndex;
    }

    /**
     * -3, -2 and -1 mean red, green and blue, the codes swizzleBits expects. Ties favour red, then
     * green.
     */
    public final int longestAxis() {
      final int redLength = maxRed - minRed;
      final int greenLength = maxGreen - minGreen;
      final int blueLength = maxBlue - minBlue;

      if (redLength >= greenLength && redLength >= blueLength) return -3;
      if (greenLength >= redLength && greenLength >= blueLength) return -2;
      return -1;
    }

    /**
     * Split this color box at the mid-point along its longest dimension.
     *
     * @return the new ColorBox
     */
    public final ColorBox split() {
      // A single-color box has nothing to divide.
      if (!canSplit()) {
        throw new IllegalStateException("Can not split a box with only 1 color");
      }

      // find median along the longest dimension
      final int splitPoint = findMedian();

      // Now create a new box with the upper of the two areas
      ColorBox newBox = new ColorBox(splitPoint + 1, upperIndex);

      // Update this box
      upperIndex = splitPoint;
      // This box keeps the lower part, so its bounds and population must be recomputed before
      // volume() is read again.
      updateBounds();

      return newBox;
    }

    /**
     * @return the volume of this color box
     */
    public final int volume() {
      // The +1 gives a single-color box a volume of 1 rather than 0.
      return (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1);
    }

    /**
     * @return the number of distinct colors in this color box
     */
    public final int colorCount() {
      return 1 + upperIndex - lowerIndex;
    }

    /**
     * @return {@code true} if the color box can be split, i.e. the box's color count is > 1
     */
    public final boolean canSplit() {
      return colorCount() > 1;
    }

    /**
     * @return this color box's average RGB color by population.
     */
    public final Palette.Swatch toSwatch() {
      final int[] colors = uniqueColors;
      final int[] hist = histogram;

      int redSum = 0;
      int greenSum = 0;
      int blueSum = 0;
      int totalPopulation = 0;

      for (int i = lowerIndex; i <= upperIndex; i++) {
        int color = colors[i];
        int colorPopulation = hist[color];

        totalPopulation += colorPopulation;
        redSum += colorPopulation * getRed5(color);
        greenSum += colorPopulation * getGreen5(color);
        // The same as getBlue5(color).
        blueSum += colorPopulation * (color & 0x1F);
      }

      int redMean = 0, greenMean = 0, blueMean = 0;
      // A box whose colors all have zero count would divide by zero, so it averages to black
      // instead.
      if (totalPopulation != 0) {
        // Means stay 5-bit. channelsToColor widens them, for example 31 to 248.
        redMean = Math.round(redSum / (float) totalPopulation);
        greenMean = Math.round(greenSum / (float) totalPopulation);
        blueMean = Math.round(blueSum / (float) totalPopulation);
      }

      return new Palette.Swatch(channelsToColor(redMean, greenMean, blueMean),
          totalPopulation);
    }
  }

  // region Color Operations

  /**
   * Quantizes a RGB888 value to 5 bits per channel.
   */
  private static int packRgb555(int color) {
    // Narrowing drops the low 3 bits: 255 becomes 31, and 7 becomes 0.
    int r = scaleChannel(Color.red(color), 8, 5);
    int g = scaleChannel(Color.green(color), 8, 5);
    int b = scaleChannel(Color.blue(color), 8, 5);

    // Red occupies bits 10-14, green 5-9 and blue 0-4. The largest value, 0x7FFF, indexes the last
    // histogram slot.
    return (r << (5 + 5)) | (g << 5) | b;
  }

  /**
   * Return the red component of a RGB555 int.
   */
  public static int getRed5(int color) {
    return (color >> (5 + 5)) & 0x1F;
  }

  /**
   * Return the green component of a RGB555 int.
   */
  public static int getGreen5(int color) {
    return (color >> 5) & 0x1F;
  }

  /**
   * Return the blue component of a RGB555 int.
   */
  public static int getBlue5(int color) {
    return color & 0x1F;
  }

  /**
   * Given an RGB555 color, return the up sampled RGB888 color.
   */
  private static int toColor(int color) {
    return channelsToColor(getRed5(color), getGreen5(color), getBlue5(color));
  }

  public static int channelsToColor(int red, int green, int blue) {
    // Widening shifts left and fills the low bits with zeros, so 31 becomes 248, not 255.
    red = scaleChannel(red, 5, 8);
    green = scaleChannel(green, 5, 8);
    blue = scaleChannel(blue, 5, 8);
    return Color.rgb(red, green, blue);
  }

  /**
   * Reorders the channels of the colors between {@code start} and {@code end} (inclusive) so that
   * the given axis becomes the most significant; applying it twice restores the original order.
   */
  public static void swizzleBits(final int[] a,
                                  final int byteIndex,
                                  final int start,
                                  final int end) {
    // Red (-3) has no case because red is already the most significant channel. Each case swaps
    // two channels, so it undoes itself.
    switch (byteIndex) {
      case -2:
        for (int i = start; i <= end; i++) {
          final int b = a[i];
          a[i] = getBlue5(b)
              | (getGreen5(b) << (5 + 5))
              | (getRed5(b) << 5);
        }
        break;
      case -1:
        for (int i = start; i <= end; i++) {
          final int b = a[i];
          a[i] = getRed5(b)
              | (getBlue5(b) << (5 + 5))
              | (getGreen5(b) << 5);
        }
        break;
    }
  }

  /**
   * Overwrites the shared hsl buffer on every call. Returns true when a filter rejects the color.
   */
  private boolean isExcluded(int quantizedColor) {
    final int rgb = toColor(quantizedColor);
    ColorMath.toHsl(rgb, hsl);
    return passesFilters(rgb, hsl);
  }

  private boolean isSwatchExcluded(Palette.Swatch swatch) {
    return passesFilters(swatch.getRgb(), swatch.getHsl());
  }

  /**
   * @return {@code true} if any filter rejects the color
   */
  private boolean passesFilters(int color, float[] hsl) {
    if (filters != null && filters.length > 0) {
      for (int i = 0, count = filters.length; i < count; i++) {
        if (!filters[i].isAllowed(color, hsl)) {
          return true;
        }
      }
    }
    return false;
  }

  public static int scaleChannel(final int val,
                                  final int fromBits,
                                  final int toBits) {
    // The mask keeps the result within toBits bits. From 8 to 5 bits, 200 becomes 25. From 5 to 8
    // bits, 31 becomes 248.
    return ((toBits > fromBits)
        ? (val << (toBits - fromBits))
        : (val >> (fromBits - toBits)))
        & ((1 << (toBits)) - 1);
  }
}
