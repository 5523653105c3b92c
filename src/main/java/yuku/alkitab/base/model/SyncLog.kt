package yuku.alkitab.base.model

import java.util.Date

/** One entry of the sync log: when it happened and what happened. */
class SyncLog(@JvmField val time: Date, @JvmField val description: String)
