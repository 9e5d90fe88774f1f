package co.jaldenia.abako.abako.mvvm.detailDocument

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

/**
 * Listener for the location-error dialog. The message has already been shown, so every button just
 * closes without further action.
 */
class DocumentFragmentShowBina1BtnNovelty1OnClick1LocationError1 : IAlertDialogListenerFocused() {


    override fun btnPositive() {

    }

    override fun btnNeutral() {

    }

    override fun btnNegative() {

    }
}
