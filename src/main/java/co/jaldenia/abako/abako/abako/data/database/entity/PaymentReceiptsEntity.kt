/*
 * Declares the Room table of payment receipts, keeping for each company the receipt, its dates,
 * its status and send status, its observations and its send guide, with every text field empty by
 * default.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_payment_receipts")
data class PaymentReceiptsEntity(

    @PrimaryKey(autoGenerate = true)
    val idReceipts: Int = 0,
    val receipts:String="",
    val idCompany:String="",
    val date:String="",
    val sendDate:String="",
    val status:String="",
    val statusSend:String="",
    val observations:String = "",
    val guideSend:String = ""
)
