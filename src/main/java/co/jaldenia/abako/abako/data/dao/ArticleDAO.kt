/*
 * Room DAO over ArticleSync: bulk upsert, listing, lookup by idArt, and two deletes.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.ArticleSync

@Dao
interface ArticleDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticlesSync(articles: List<ArticleSync>)


    @Query("select *from ArticleSync")
    suspend fun getArticleSync(): List<ArticleSync>


    @Query("select *from ArticleSync where idArt = :idArt")
    suspend fun getArticleSyncId(idArt: Int): ArticleSync

    /**
     * Removes only the row whose idArt matches; the overload below, without arguments, empties the
     * whole table.
     */
    @Query("delete from ArticleSync where idArt = :idArt ")
    suspend fun deleteArticle(idArt: Int)

    @Query("delete from ArticleSync")
    suspend fun deleteArticle()
}
