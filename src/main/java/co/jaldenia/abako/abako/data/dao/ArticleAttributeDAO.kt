/*
 * Room DAO for the locally cached ArticleAttributeSync rows: bulk upsert after a sync, reads of
 * all rows or one by id, and a full wipe of the table.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.ArticleAttributeSync

@Dao
interface ArticleAttributeDAO{


    /**
     * REPLACE overwrites a stored row on conflict instead of aborting the whole batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticleAttributesSync(attributes: List<ArticleAttributeSync>)


    @Query("select *from ArticleAttributeSync")
    suspend fun getArticleAttributeSync(): List<ArticleAttributeSync>

    @Query("select *from ArticleAttributeSync where id = :id")
    suspend fun getArticleAttributeSyncId(id: Int): ArticleAttributeSync

    @Query("delete from ArticleAttributeSync")
    suspend fun deleteArticleAttribute()


}
