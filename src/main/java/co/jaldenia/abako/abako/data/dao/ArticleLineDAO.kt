/*
 * Room DAO over ArticleLineSync with bulk upsert, where a conflicting row replaces the stored one,
 * full listing, lookup by idLn and deletion of every row.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.ArticleLineSync

@Dao
interface ArticleLineDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticleLinesSync(lines: List<ArticleLineSync>)

    @Query("select *from ArticleLineSync")
    suspend fun getArticleLineSync(): List<ArticleLineSync>

    @Query("select *from ArticleLineSync where idLn = :idLn")
    suspend fun getArticleLineSyncId(idLn: Int): ArticleLineSync

    @Query("delete from ArticleLineSync")
    suspend fun deleteArticleLine()

}
