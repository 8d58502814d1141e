/*
 * Final class that cannot be instantiated and adds no members to FacadeBase; its kotlin.Metadata
 * names two part classes.
 */
package app.selteno;

import kotlin.Metadata;

@Metadata(
   mv = {1, 5, 1},
   k = 4,
   xi = 1,
   d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}
)
public final class StandardKt extends FacadeBase {
   private StandardKt() {
   }
}
