/*
 * Reads the store's first data snapshot; true only when the flag key holds true.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun IsPremiumCheckJob(dataStore: DataStore): Boolean {
    val store = (dataStore.resolve(dataStore.source) as StoreHolder).store
    return store.data.first().get(DataStore.flagKey) == true
}
