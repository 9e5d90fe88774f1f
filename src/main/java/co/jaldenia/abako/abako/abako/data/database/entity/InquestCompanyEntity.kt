/*
 * Room entity for table inquest_company, linking an id to idEmpresa, both stored as Double. Room
 * generates idCompany, and the index on Id allows repeats.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "inquest_company",

    indices = [
        Index(value = ["Id"],          unique = false)
    ]
)
data class InquestCompanyEntity(
    @PrimaryKey(autoGenerate = true)
    var idCompany: Int = 0,
    var id: Double     = 0.0,
    var idEmpresa: Double = 0.0
)
