package media.source;

import java.util.Arrays;

import player.TrackGroup;

/**
 * An immutable array of {@link TrackGroup} groups.
 */
public final class TrackGroupArray {

  /**
   * The empty array.
   */
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  /**
   * The number of groups in the array. Greater than or equal to zero.
   */
  public final int length;

  /**
   * The array is stored as passed, not copied, so later writes by the caller show through here.
   */
  public final TrackGroup[] formats;

  // Lazily initialized hashcode.
  public int hashCodeCache;

  /**
   * @param formats The groups.
   */
  public TrackGroupArray(TrackGroup... formats) {
    this.formats = formats;
    this.length = formats.length;
  }

  /**
   * Returns the group at a specified index.
   *
   * @param index The index of the group.
   * @return The group.
   */
  public TrackGroup get(int index) {
    return formats[index];
  }

  /**
   * Returns the index of a group within the array.
   *
   * @param group The group.
   * @return The index of the group, or -1 if no such group exists.
   */
  public int indexOf(TrackGroup group) {
    for (int i = 0; i < length; i++) {
      // Matches by identity, not equals, so an equal but distinct group returns -1.
      if (formats[i] == group) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int hashCode() {
    // Zero doubles as the "not computed" marker, so an array whose real hash is zero recomputes on
    // every call.
    if (hashCodeCache == 0) {
      hashCodeCache = Arrays.hashCode(formats);
    }
    return hashCodeCache;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    // Element-wise equals on the groups, unlike indexOf, which compares by identity.
    return length == other.length && Arrays.equals(formats, other.formats);
  }

}
