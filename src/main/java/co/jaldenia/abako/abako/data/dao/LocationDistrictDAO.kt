/*
 * Room DAO over LocationDistrictSync that, besides upsert, full listing, lookup by idLcn and a
 * wipe, builds SearchData pick lists of departments and of districts by aliasing columns to id,
 * description and an empty numberPhone.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LocationDistrictSync
import co.jaldenia.abako.abako.domain.model.SearchData

@Dao
interface LocationDistrictDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationDistrictSyncs(dirs: List<LocationDistrictSync>)


    /**
     * group by dprt yields one row per department, ordered by dprt descending; dsc comes from an
     * arbitrary row of each group, as SQLite allows for bare columns.
     */
    @Query("select dprt as id, dsc as description, '' as numberPhone  from LocationDistrictSync group by dprt order by id desc")
    suspend fun getLocationDepartmentSync(): List<SearchData>

    @Query("select dprt as id, dsc as description, '' as numberPhone from LocationDistrictSync where dprt like  '%'||:search||'%' group by dprt order by id desc")
    suspend fun getLocationDepartmentSyncSearch(search: String?): List<SearchData>

    /**
     * Keeps only rows whose cntry equals the literal in the query, still one row per dprt.
     */
    @Query("select dprt as id, dsc as description, '' as numberPhone from LocationDistrictSync where cntry = '057' group by dprt order by id desc")
    suspend fun getLocationCountriesSync(department: String?): List<SearchData>

    @Query("select dprt as id, dsc as description, '' as numberPhone from LocationDistrictSync where cntry = '057' and (dprt like '%'||:search||'%' or dsc like '%'||:search||'%') group by dprt order by id desc")
    suspend fun getLocationCountriesSync(department: String?, search: String?): List<SearchData>

    /**
     * Both filters are substring matches, so department "1" also picks dprt "11" and "21"; a null
     * argument nulls its pattern and no rows come back.
     */
    @Query("select idLcn as id, dsc as description, '' as numberPhone from LocationDistrictSync where dprt like '%'||:department||'%' and cntry like '%'||:country||'%'")
    suspend fun getLocationDistrictSync(department: String?, country: String?): List<SearchData>

    @Query("select idLcn as id, dsc as description, '' as numberPhone from LocationDistrictSync where dprt like '%'||:department||'%' and cntry like '%'||:country||'%' and (idLcn like '%'||:search||'%' or dsc like '%'||:search||'%')")
    suspend fun getLocationDistrictSync(department: String?, country: String?, search: String?): List<SearchData>

    @Query("select *from LocationDistrictSync")
    suspend fun getLocationDistrictSync(): List<LocationDistrictSync>

    /**
     * Looks up by idLcn through the idDir argument.
     */
    @Query("select *from LocationDistrictSync where idLcn = :idDir")
    suspend fun getLocationDistrictSyncId(idDir: Int): LocationDistrictSync

    @Query("delete from LocationDistrictSync")
    suspend fun deleteLocationDistrict()

}
