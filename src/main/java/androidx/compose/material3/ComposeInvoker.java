/*
 * Invokes the block with the composer and flags, then calls E on that composer once the block has
 * returned.
 */
package androidx.compose.material3;

import androidx.compose.runtime.w_2;
import jq.ComposableBlock;

public final class ComposeInvoker {
    public static void composeWith(int flags, ComposableBlock block, w_2 composer) {
        block.invoke(composer, flags);
        composer.E();
    }
}
