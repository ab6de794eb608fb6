/*
 * Holds an immutable pairing of a work spec id with its progress Data.
 */
package app.weather.ui2

import androidx.work.Data

class WorkProgress(
    @JvmField val workSpecId: String,
    @JvmField val progress: Data
)
