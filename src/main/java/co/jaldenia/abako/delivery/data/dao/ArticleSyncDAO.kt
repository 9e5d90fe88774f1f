/*
 * Room access to the articuloNota table: a REPLACE bulk insert of ArticleSync rows and two lookups
 * by id.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.ArticleSync

@Dao
interface ArticleSyncDAO {
    @Query("select * from articuloNota where id=:idArticle")
    suspend fun getArticle(idArticle: Int): List<ArticleSync>

    /**
     * Same query as getArticle but binds a Double, and SQLite compares numerically, so 5.0 still
     * matches an integer id of 5.
     */
    @Query("select * from articuloNota where id=:idArticle")
    suspend fun getArticleNotas(idArticle: Double): List<ArticleSync>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAdvisers(articlesSyncDAO: List<ArticleSync>)
}
