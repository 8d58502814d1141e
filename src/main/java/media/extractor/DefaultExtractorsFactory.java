/*
 * Builds a fresh array of media container extractors on each call, in a fixed order, adding a FLAC
 * extractor only if that class can be loaded at run time. A static block looks up the FLAC
 * constructor once by reflection. Integer flag fields, set through chained setters, are passed to
 * individual extractor constructors. The setters and createExtractors are synchronized on the same
 * instance, so an array is never built while a flag is half-changed.
 */
package media.extractor;

import com.vivo.google.android.exoplayer3.Format;

import java.lang.reflect.Constructor;
import java.util.Collections;

import media.formats.Ac3Extractor;
import media.formats.AdtsExtractor;
import media.formats.DefaultEbmlReader;
import media.formats.DefaultTsPayloadReaderFactory;
import media.formats.Extractor;
import media.formats.FlvExtractor;
import media.formats.FragmentedMp4Extractor;
import media.formats.MatroskaExtractor;
import media.formats.Mp3Extractor;
import media.formats.Mp4Extractor;
import media.formats.OggExtractor;
import media.formats.PsExtractor;
import media.formats.TimestampAdjuster;
import media.formats.TsExtractor;
import media.formats.WavExtractor;

/** Default {@link ExtractorsFactory} implementation. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

  /**
   * Null when the FLAC class or its no-argument constructor is absent; createExtractors checks
   * this to pick an array of 11 or 12.
   */
  public static final Constructor<? extends Extractor> flacConstructor;

  static {
    Constructor<? extends Extractor> flacExtractorConstructor = null;
    try {
      flacExtractorConstructor =
          Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
              .asSubclass(Extractor.class)
              .getConstructor();
    } catch (ClassNotFoundException e) {
      // Extractor not found.
    } catch (NoSuchMethodException e) {
      // Constructor not found.
    }
    flacConstructor = flacExtractorConstructor;
  }

  /**
   * Starts at 1 while the other flags start at 0; createExtractors passes it to TsExtractor.
   */
  public int fragFlags = 1;
  public int mp3Flags;
  public int adtsFlags;
  public int ts1Flags;
  public int ts2Flags;

  @Override
  public synchronized Extractor[] createExtractors() {
    Extractor[] extractors =
        new Extractor[flacConstructor == null ? 11 : 12];
    // MatroskaExtractor takes ts2Flags, the value set through setAdtsFlags.
    extractors[0] = new MatroskaExtractor(new DefaultEbmlReader(), ts2Flags);
    // FragmentedMp4Extractor takes ts1Flags.
    extractors[1] = new FragmentedMp4Extractor(this.ts1Flags, null, null);
    extractors[2] = new Mp4Extractor();
    extractors[3] = new Mp3Extractor(mp3Flags, -9223372036854775807L);
    extractors[4] = new AdtsExtractor(0L);

    extractors[5] = new Ac3Extractor(0L);
    extractors[6] =
            new TsExtractor(
                    fragFlags, new TimestampAdjuster(0), new DefaultTsPayloadReaderFactory(
                            this.adtsFlags,
                            Collections.<Format>emptyList()
                    ));
    extractors[7] = new FlvExtractor();
    extractors[8] = new OggExtractor();

    extractors[9] = new PsExtractor(new TimestampAdjuster(0));
    extractors[10] = new WavExtractor();
    if (flacConstructor != null) {
      try {
        // Each call makes a new FLAC extractor, and any reflective failure is rethrown as
        // IllegalStateException with the cause attached.
        extractors[11] = flacConstructor.newInstance();
      } catch (Exception e) {
        // Should never happen.
        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
      }
    }
    return extractors;
  }



  /**
   * The stored value reaches TsExtractor, not FragmentedMp4Extractor.
   */
  public synchronized DefaultExtractorsFactory setFragFlags(int flags) {
    this.fragFlags = flags;
    return this;
  }

  public synchronized DefaultExtractorsFactory setMp3Flags(int flags) {
    this.mp3Flags = flags;
    return this;
  }

  public synchronized DefaultExtractorsFactory setAdtsFlags(int flags) {
    // Stores into ts2Flags, which createExtractors passes to MatroskaExtractor.
    this.ts2Flags = flags;
    return this;
  }

  public synchronized DefaultExtractorsFactory setTs2Flags(int flags) {
    // Stores into adtsFlags, which createExtractors passes to the TS payload reader factory.
    this.adtsFlags = flags;
    return this;
  }

  public synchronized DefaultExtractorsFactory setTs1Flags(int flags) {
    // Stores into ts1Flags, which createExtractors passes to FragmentedMp4Extractor.
    this.ts1Flags = flags;
    return this;
  }

}
