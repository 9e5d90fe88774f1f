/*
 * Two-string value pair; value2 defaults to empty and may be null.
 */
package co.jaldenia.abako.abako.mvp.models.views

data class DataBina(val value1: String, val value2: String? = "")
