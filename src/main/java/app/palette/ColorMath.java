package app.palette;

import android.graphics.Color;

public class ColorMath {

	/**
	 * Convert RGB components to HSL (hue-saturation-lightness).
	 * <p>
	 * <ul>
	 * <li>hsl[0] is Hue [0 .. 360)</li>
	 * <li>hsl[1] is Saturation [0...1]</li>
	 * <li>hsl[2] is Lightness [0...1]</li>
	 * </ul>
	 *
	 * @param r    red component value [0..255]
	 * @param g    green component value [0..255]
	 * @param b    blue component value [0..255]
	 * @param hsl 3-element array which holds the resulting HSL components
	 */
	public static void rgbToHsl(int r, int g, int b, float[] hsl) {
		final float rf = r / 255f;
		final float gf = g / 255f;
		final float bf = b / 255f;

		final float max = Math.max(rf, Math.max(gf, bf));
		final float min = Math.min(rf, Math.min(gf, bf));
		final float deltaMaxMin = max - min;

		float h, s;
		float l = (max + min) / 2f;

		if (max == min) {
			// Monochromatic
			h = s = 0f;
		} else {
			if (max == rf) {
				// The result can be negative when blue exceeds green. Negatives are corrected
				// after scaling to degrees.
				h = ((gf - bf) / deltaMaxMin) % 6f;
			} else if (max == gf) {
				h = ((bf - rf) / deltaMaxMin) + 2f;
			} else {
				h = ((rf - gf) / deltaMaxMin) + 4f;
			}

			// The divisor is zero only when l is 0 or 1, which needs max == min, and that case is
			// handled above.
			s = deltaMaxMin / (1f - Math.abs(2f * l - 1f));
		}

		// Pure blue gives h = 4, then 240 degrees. A red-sector value of -1 becomes -60, then 300.
		h = (h * 60f) % 360f;
		if (h < 0) {
			h += 360f;
		}

		// Clamping guards against float rounding that lands just outside the range.
		hsl[0] = clamp(h, 0f, 360f);
		hsl[1] = clamp(s, 0f, 1f);
		hsl[2] = clamp(l, 0f, 1f);
	}

	/**
	 * Sets the alpha component of {@code color} to be {@code alpha}.
	 */
	public static int setAlpha(int color, int alpha) {
		if (alpha < 0 || alpha > 255) {
			throw new IllegalArgumentException("alpha must be between 0 and 255.");
		}
		// Replaces only the top byte. The RGB bits are kept.
		return (color & 0x00ffffff) | (alpha << 24);
	}

	/**
	 * Calculate the contrast ratio between {@code foreground} and {@code background}.
	 * {@code background} must be opaque.
	 */
	public static double contrastRatio(int foreground, int background) {
		if (Color.alpha(background) != 255) {
			throw new IllegalArgumentException("background can not be translucent");
		}
		if (Color.alpha(foreground) < 255) {
			// If the foreground is translucent, composite the foreground over the background
			foreground = compositeColor(foreground, background);
		}

		// The 0.05 offset keeps black from dividing by zero and bounds the ratio from 1 up to 21
		// (1.05 / 0.05).
		final double luminance1 = luminance(foreground) + 0.05;
		final double luminance2 = luminance(background) + 0.05;

		// Now return the lighter luminance divided by the darker luminance
		return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
	}

	/**
	 * Finds the minimum alpha value which can be applied to {@code foregroundColor} so that the
	 * resulting color has a contrast ratio of at least equal to {@code minContrastRatio} when
	 * compared to {@code backgroundColor}.
	 *
	 * @param foregroundColor        the source foreground color
	 * @param backgroundColor        the background color to check against. Should not have an alpha
	 * @param minContrastRatio       the minimum contrast ratio desired.
	 *
	 * @return the alpha value in the range 0-255, or -1 if even an opaque foreground is not enough.
	 */
	public static int findAlphaForContrast(int foregroundColor, int backgroundColor,
																				 float minContrastRatio) {
		if (Color.alpha(backgroundColor) != 255) {
			throw new IllegalArgumentException("background can not be translucent");
		}

		int testColor = setAlpha(foregroundColor, 255);
		double testRatio = contrastRatio(testColor, backgroundColor);
		// If even full opacity misses the target, no alpha can reach it.
		if (testRatio < minContrastRatio) {
			return -1;
		}

		int numIterations = 0;
		int minAlpha = 0;
		int maxAlpha = 255;

		// Binary search on alpha. maxAlpha always holds a value that met the ratio, so the result
		// can sit up to 10 above the true minimum.
		while (numIterations <= 10 && (maxAlpha - minAlpha) > 10) {
			final int testAlpha = (minAlpha + maxAlpha) / 2;
			testColor = setAlpha(foregroundColor, testAlpha);
			testRatio = contrastRatio(testColor, backgroundColor);

			if (testRatio < minContrastRatio) {
				minAlpha = testAlpha;
			} else {
				maxAlpha = testAlpha;
			}

			numIterations++;
		}
		return maxAlpha;
	}


	private static int compositeChannel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
		// a == 0 means both inputs are fully transparent, which would otherwise divide by zero.
		return a == 0 ? 0 : (((255 * fg * fgAlpha) + (bg * bgAlpha * (255 - fgAlpha))) / (a * 255));
	}

	/**
	 * Composite two potentially translucent colors over each other and returns the result.
	 */
	public static int compositeColor(int fgColor, int bgColor) {
		final int fgAlpha = Color.alpha(fgColor);
		final int bgAlpha = Color.alpha(bgColor);
		// Composite alpha channel.
		final int a = screenChannel(fgAlpha, bgAlpha);
		// Composite red, green, blue components.
		final int r = compositeChannel(Color.red(fgColor), fgAlpha, Color.red(bgColor), bgAlpha, a);
		final int g = compositeChannel(Color.green(fgColor), fgAlpha, Color.green(bgColor), bgAlpha, a);
		final int b = compositeChannel(Color.blue(fgColor), fgAlpha, Color.blue(bgColor), bgAlpha, a);

		return Color.argb(a, r, g, b);
	}

	/**
	 * Returns the luminance of a color as a float between {@code 0.0} and {@code 1.0}.
	 * <p>Defined as the Y component in the XYZ representation of {@code color}.</p>
	 */
	public static double luminance(int color) {
		// Luminance is defined as 0.2126R + 0.7152G + 0.0722B where R, G and B are defined as:
		//   if RsRGB < 0.03928 then R = RsRGB/12.92 else R = ((RsRGB+0.055)/1.055) ^ 2.4
		//   if GsRGB < 0.03928 then G = GsRGB/12.92 else G = ((GsRGB+0.055)/1.055) ^ 2.4
		//   if BsRGB < 0.03928 then B = BsRGB/12.92 else B = ((BsRGB+0.055)/1.055) ^ 2.4
		double R = Color.red(color) / 255.0;
		// Linearizes the sRGB channel using the formula above.
		R = R < 0.03928 ? R / 12.92 : Math.pow((R + 0.055) / 1.055, 2.4);
		double G = Color.green(color) / 255.0;
		G = G < 0.03928 ? G / 12.92 : Math.pow((G + 0.055) / 1.055, 2.4);
		double B = Color.blue(color) / 255.0;
		B = B < 0.03928 ? B / 12.92 : Math.pow((B + 0.055) / 1.055, 2.4);
		return 0.2126 * R + 0.7152 * G + 0.0722 * B;
	}

	private static int screenChannel(int a, int b) {
		// Screen blend of two alphas. 128 and 128 give 255 - 127*127/255 = 255 - 63 = 192.
		return 255 - (((255 - a) * (255 - b)) / 255);
	}


	/**
	 * @param rgb  The combined RGB components.
	 * @param hsl 3-element array which holds the resulting HSL components.
	 */
	public static void toHsl(int rgb, float[] hsl) {
		rgbToHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl);
	}

	private static float clamp(float value, float min, float max) {
		if (value < min) {
			return min;
		} else if (value > max) {
			return max;
		}
		return value;
	}
}
