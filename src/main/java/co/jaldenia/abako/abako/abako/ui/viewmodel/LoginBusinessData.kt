/*
 * Business login screen states: ShowMessage carries text, while the three objects carry no data.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

sealed class LoginBusinessData {
    data class ShowMessage(val message: String) : LoginBusinessData()
    object OnShowMessage : LoginBusinessData()
    object GoToLoginBusiness : LoginBusinessData()
    object GoToLoginUser : LoginBusinessData()
}
