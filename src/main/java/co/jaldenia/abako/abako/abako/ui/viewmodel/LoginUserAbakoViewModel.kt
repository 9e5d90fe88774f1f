/*
 * Empty view model for the user login screen, holding no state.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.ViewModel

class LoginUserAbakoViewModel : ViewModel()
