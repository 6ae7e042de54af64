/*
 * Keeps the download history in SQLite through SQLDelight. AppDatabase creates the Media table,
 * MediaQueries reads rows into MediaEntity, and StatementBinder writes one entity as the insert's
 * parameters. The list columns are stored as JSON arrays and the platform as its enum name.
 * Because of this, mapMedia and StatementBinder must agree on column order and serializers.
 */
package unnamed

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** The download history database: one Media table, its list columns stored as JSON text. */
class AppDatabase(@JvmField val driver: SqlDriver) {
    @JvmField
    val mediaQueries = MediaQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The column order here fixes the positions 0 to 11 that mapMedia reads and
            // StatementBinder binds. url is the primary key, so there is at most one row per URL.
            driver.execute(
                null,
                """
                |CREATE TABLE Media (
                |  url TEXT NOT NULL PRIMARY KEY,
                |  title TEXT,
                |  thumbnail TEXT,
                |  author TEXT,
                |  caption TEXT,
                |  avatar TEXT,
                |  savedAt INTEGER NOT NULL,
                |  audioUrl TEXT,
                |  files TEXT NOT NULL,
                |  images TEXT NOT NULL,
                |  formats TEXT NOT NULL,
                |  social TEXT NOT NULL
                |)
                """.trimMargin(),
                0,
            )
            return QueryResult.Unit
        }

        // migrate runs no statements, so a database created earlier keeps this column layout
        // whatever versions are passed.
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) = QueryResult.Unit
    }
}

data class MediaEntity(
    @JvmField val url: String,
    @JvmField val title: String?,
    @JvmField val thumbnail: String?,
    @JvmField val author: String?,
    @JvmField val caption: String?,
    @JvmField val avatar: String?,
    @JvmField val savedAt: Long,
    @JvmField val audioUrl: String?,
    @JvmField val files: List<String>,
    @JvmField val images: List<String>,
    @JvmField val formats: List<MediaFormat>,
    @JvmField val social: Platform,
) {
    /**
     * Every column is copied across and the slot after avatar is filled with 0. Note that social
     * moves to sixth place in DownloadResult's argument order.
     */
    fun toResult() = DownloadResult(url, title, thumbnail, author, caption, social, avatar, 0, files, images, formats, audioUrl, savedAt)
}

/**
 * These serializers are shared by reads and writes, so stored JSON decodes back into the same
 * lists.
 */
private val strings = ListSerializer(String.serializer())
private val formatList = ListSerializer(MediaFormat.serializer())

class MediaQueries(@JvmField val sqlDriver: SqlDriver) : TransacterImpl(sqlDriver) {
    // Binds url as parameter 0 of one, and returns the first row mapped, or null when no row
    // matches.
    fun selectByUrl(url: String): MediaEntity? =
        sqlDriver.executeQuery(null, "SELECT * FROM Media WHERE url = ?", { cursor ->
            QueryResult.Value(if (cursor.next().value) mapMedia(cursor) else null)
        }, 1) { bindString(0, url) }.value

    // Reads columns by position. A NULL in a column read with !! throws NullPointerException,
    // malformed JSON throws from decodeFromString, and an unknown platform name throws
    // IllegalArgumentException from valueOf.
    fun mapMedia(cursor: SqlCursor) = MediaEntity(
        cursor.getString(0)!!, cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
        cursor.getString(5), cursor.getLong(6)!!, cursor.getString(7), Json.decodeFromString(strings, cursor.getString(8)!!),
        Json.decodeFromString(strings, cursor.getString(9)!!), Json.decodeFromString(formatList, cursor.getString(10)!!),
        Platform.valueOf(cursor.getString(11)!!),
    )

    // Hands notifyQueries this identifier and the table emitter. Passing QueryLambdas.MEDIA_TABLES
    // announces a change to the Media table.
    fun notifyMediaChanged(tables: ((String) -> Unit) -> Unit) = notifyQueries(1487715253, tables)
}

/** Binds a Media row to the 12 parameters of the insert. */
class StatementBinder(private val entity: MediaEntity) : (SqlPreparedStatement) -> Unit {
    /**
     * Nullable fields bind as NULL. The lists are encoded with the same serializers mapMedia
     * decodes, and the platform's name is what valueOf reads back.
     */
    override fun invoke(statement: SqlPreparedStatement) = with(statement) {
        bindString(0, entity.url)
        bindString(1, entity.title)
        bindString(2, entity.thumbnail)
        bindString(3, entity.author)
        bindString(4, entity.caption)
        bindString(5, entity.avatar)
        bindLong(6, entity.savedAt)
        bindString(7, entity.audioUrl)
        bindString(8, Json.encodeToString(strings, entity.files))
        bindString(9, Json.encodeToString(strings, entity.images))
        bindString(10, Json.encodeToString(formatList, entity.formats))
        bindString(11, entity.social.name)
    }
}

object QueryLambdas {
    @JvmField
    val MEDIA_TABLES: ((String) -> Unit) -> Unit = { emit -> emit("Media") }
}
