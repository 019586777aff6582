package app.dao

interface PageDao {
    /** Whether the pager index has a bookmark. */
    fun exists(page: Int): Boolean?
}
