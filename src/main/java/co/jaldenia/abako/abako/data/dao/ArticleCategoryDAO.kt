/*
 * Room DAO over ArticleCategorySync: bulk upsert with replacement on conflict, full listing,
 * single-row lookup by idArt or by idCt, and a table wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.ArticleCategorySync

@Dao
interface ArticleCategoryDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticleCategoriesSync(categories: List<ArticleCategorySync>)

    @Query("select *from ArticleCategorySync")
    suspend fun getArticleCategorySync(): List<ArticleCategorySync>

    /**
     * If several rows share the idArt, Room returns only the first one the query yields.
     */
    @Query("select *from ArticleCategorySync where idArt = :idArt")
    suspend fun getArticleCategorySyncIdArt(idArt: Int): ArticleCategorySync

    @Query("select *from ArticleCategorySync where idCt = :idCt")
    suspend fun getArticleCategorySyncId(idCt: Int): ArticleCategorySync

    @Query("delete from ArticleCategorySync")
    suspend fun deleteArticleCategory()

}
