package co.jaldenia.abako.abako.abako.data.model

class DetailModel()
