/*
 * Final class that cannot be instantiated and adds no members to PreconditionsBase; its
 * kotlin.Metadata names two part classes.
 */
package app.selteno;

import kotlin.Metadata;

@Metadata(
   mv = {1, 5, 1},
   k = 4,
   xi = 1,
   d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}
)
public final class PreconditionsKt extends PreconditionsBase {
   private PreconditionsKt() {
   }
}
