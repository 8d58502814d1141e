package media.extractor;

import media.formats.Extractor;

/** Factory for arrays of {@link Extractor} instances. */
public interface ExtractorsFactory {



  /**
   * Returns an array of new {@link Extractor} instances.
   *
   * @return the new extractors.
   */
  Extractor[] createExtractors();

}
