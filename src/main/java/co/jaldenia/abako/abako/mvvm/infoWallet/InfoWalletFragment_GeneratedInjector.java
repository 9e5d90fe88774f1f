/*
 * Declares the method a Dagger component implements to inject dependencies into an
 * InfoWalletFragment.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet;

public interface InfoWalletFragment_GeneratedInjector {
  void injectInfoWalletFragment(InfoWalletFragment infoWalletFragment);
}
