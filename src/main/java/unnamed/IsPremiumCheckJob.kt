package unnamed

suspend fun IsPremiumCheckJob(dataStore: DataStore): Boolean {
    val store = (dataStore.resolve(dataStore.source) as StoreHolder).store
    // Reads only the first snapshot; a missing or non-true flag gives false.
    return (FlowUtils.first(store.data) as PreferenceSnapshot).get(DataStore.flagKey) == true
}
