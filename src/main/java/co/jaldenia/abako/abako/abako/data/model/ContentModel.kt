/*
 * Wraps the single string read from the JSON key "Content", which stays empty when the key is
 * absent.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ContentModel(
        @SerializedName("Content")
        val content: String = ""
)
