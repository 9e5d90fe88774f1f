/*
 * Maps an API NoveltyModel to a NoveltySync by copying all four fields unchanged.
 */
@file:JvmName("NoveltySyncKt")

package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.response.novelty.NoveltyModel

/**
 * Every argument is passed, so NoveltySync's defaults never apply here.
 */
fun NoveltyModel.toDataBase() =
    NoveltySync(
        idnv = this.idnv,
        nv = this.nv,
        tp = this.tp,
        ac = this.ac
    )
