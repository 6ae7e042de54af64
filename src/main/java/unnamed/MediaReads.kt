package unnamed

import app.cash.sqldelight.Query

/** The download history: every Media row, newest first. */
fun MediaQueries.selectAll(): Query<MediaEntity> =
    Query(-1034556110, arrayOf("Media"), sqlDriver, "Media.sq", "selectAll", "SELECT * FROM Media ORDER BY savedAt DESC", ::mapMedia)
