package co.jaldenia.abako.delivery.view.home

import co.jaldenia.abako.delivery.domain.data.QueryHome

/**
 * Home view model states
 * */
data class HomeState(
    val queryHome: QueryHome? = null
)
