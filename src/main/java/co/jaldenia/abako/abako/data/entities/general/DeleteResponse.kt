package co.jaldenia.abako.abako.data.entities.general

data class DeleteResponse (
    val MsgId : Int = 0,
    val MsgStr : String? = ""
)
