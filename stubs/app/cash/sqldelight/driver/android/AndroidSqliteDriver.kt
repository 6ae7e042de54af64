// Stand-in for SQLDelight's Android driver (not served by Maven Central): the SqlDriver API over android.database.sqlite.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver private constructor(
    private val openHelper: SQLiteOpenHelper?,
    private val openDatabase: SQLiteDatabase?,
) : SqlDriver {
    constructor(schema: SqlSchema<QueryResult.Value<Unit>>, context: Context, name: String? = null) :
        this(Callback(schema, context, name), null)

    private class Callback(val schema: SqlSchema<QueryResult.Value<Unit>>, context: Context, name: String?) :
        SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) {
            schema.create(AndroidSqliteDriver(null, db))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            schema.migrate(AndroidSqliteDriver(null, db), oldVersion.toLong(), newVersion.toLong())
        }
    }

    private val db: SQLiteDatabase by lazy { openDatabase ?: openHelper!!.writableDatabase }
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()
    /**
     * The current transaction is one field for the whole driver, whereas SQLDelight's driver keeps
     * it per thread.
     */
    private var transaction: Transaction? = null

    /**
     * The identifier is ignored, so each call compiles and closes a new statement; SQLDelight's
     * driver caches compiled statements by this identifier.
     */
    override fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): QueryResult<Long> {
        val statement = db.compileStatement(sql)
        binders?.invoke(Binder(statement))
        return QueryResult.Value(statement.use { it.executeUpdateDelete().toLong() })
    }

    override fun <R> executeQuery(
        identifier: Int?, sql: String, mapper: (SqlCursor) -> QueryResult<R>, parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // Arguments reach rawQuery as strings, so numbers are bound as text and blobs are decoded
        // as UTF-8, whereas SQLDelight's driver binds each value with its own type.
        val args = arrayOfNulls<String>(parameters)
        binders?.invoke(ArgsBinder(args))
        return db.rawQuery(sql, args).use { mapper(Rows(it)) }
    }

    /**
     * A SQLite transaction is begun for nested transactions too, whereas SQLDelight's driver
     * begins one only for the outermost.
     */
    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        db.beginTransaction()
        return QueryResult.Value(Transaction(transaction).also { transaction = it })
    }

    override fun currentTransaction(): Transacter.Transaction? = transaction

    inner class Transaction(override val enclosingTransaction: Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (successful) db.setTransactionSuccessful()
            db.endTransaction()
            transaction = enclosingTransaction
            return QueryResult.Unit
        }
    }

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) } }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = synchronized(listeners) { queryKeys.flatMap { listeners[it].orEmpty() }.toSet() }
        toNotify.forEach { it.queryResultsChanged() }
    }

    override fun close() = db.close()

    private class Binder(val program: SQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) = if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
        override fun bindLong(index: Int, long: Long?) = if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
        override fun bindDouble(index: Int, double: Double?) = if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
        override fun bindString(index: Int, string: String?) = if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
        override fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    private class ArgsBinder(val args: Array<String?>) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) { args[index] = bytes?.decodeToString() }
        override fun bindLong(index: Int, long: Long?) { args[index] = long?.toString() }
        override fun bindDouble(index: Int, double: Double?) { args[index] = double?.toString() }
        override fun bindString(index: Int, string: String?) { args[index] = string }
        override fun bindBoolean(index: Int, boolean: Boolean?) { args[index] = boolean?.let { if (it) "1" else "0" } }
    }

    private class Rows(val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
