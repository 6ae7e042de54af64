package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking

/** Whether the user is premium: the DataStore flag, read once at construction and kept. */
class PremiumChecker(private val dataStore: DataStore) {
    private val state = MutableStateFlow(runBlocking { IsPremiumCheckJob(dataStore) })
    val premium: StateFlow<Boolean> get() = state

    fun isPremium(): Boolean = state.value

    suspend fun setPremium(value: Boolean) {
        dataStore.setPremium(value)
        state.value = value
    }
}
