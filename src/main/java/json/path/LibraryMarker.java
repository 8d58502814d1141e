/*
 * Empty marker interface whose use RestrictTo limits to the same library.
 */
package json.path;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryMarker {
}
