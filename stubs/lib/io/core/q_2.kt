// Stand-in for okio's internal logger holder.
package io.core

import java.util.logging.Logger

object q_2 {
    @JvmField
    val a: Logger = Logger.getLogger("okio.Okio")
}
