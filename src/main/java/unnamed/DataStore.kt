package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap

/** Holds the preferences store of the app ("settings") for its source context. */
class StoreHolder(val store: androidx.datastore.core.DataStore<Preferences>)

/**
 * The app's preferences, kept in the "settings" DataStore of the source context's application; the
 * premium flag lives there.
 */
class DataStore(val source: Context) {

    /** One store per application: DataStore allows one active instance per file. */
    fun resolve(context: Context): Any = synchronized(holders) {
        val app = context.applicationContext
        holders.getOrPut(app) {
            StoreHolder(PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("settings") })
        }
    }

    suspend fun setPremium(value: Boolean) {
        (resolve(source) as StoreHolder).store.edit { it[flagKey] = value }
    }

    companion object {
        val flagKey = booleanPreferencesKey("is_premium")
        private val holders = WeakHashMap<Context, StoreHolder>()
    }
}
