package co.jaldenia.abako.common.domain.workers
