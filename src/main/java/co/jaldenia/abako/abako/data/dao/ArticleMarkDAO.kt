/*
 * Room DAO over ArticleMarkSync: inserts a synced list, replacing rows that conflict, reads all
 * rows or the one with a given idMc, and clears the table.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.ArticleMarkSync

@Dao
interface ArticleMarkDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticleMarksSync(marks: List<ArticleMarkSync>)


    @Query("select *from ArticleMarkSync")
    suspend fun getArticleMarkSync(): List<ArticleMarkSync>


    @Query("select *from ArticleMarkSync where idMc = :idMc")
    suspend fun getArticleMarkSyncId(idMc: Int): ArticleMarkSync


    @Query("delete from ArticleMarkSync")
    suspend fun deleteArticleMark()

}
