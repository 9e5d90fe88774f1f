/*
 * Names nine plain constants that carry no values or behavior.
 */
package co.jaldenia.abako.abako.abako.ui.view

enum class TypeBina{
    ONSUCCESS, ERROR, WARNING, VALID_EAN, BACKPRESSED, RESPONSE, DELETE, SYNC, SAVE
}
