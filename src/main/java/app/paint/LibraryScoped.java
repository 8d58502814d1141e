/*
 * Marker interface with no members, whose RestrictTo annotation limits its use to its own library.
 */
package app.paint;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScoped {
}
