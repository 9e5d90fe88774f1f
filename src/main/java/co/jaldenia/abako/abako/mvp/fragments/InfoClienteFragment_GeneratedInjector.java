/*
 * Hilt entry point installed in FragmentComponent. Its single method is how Hilt injects
 * dependencies into an InfoClienteFragment instance.
 */
package co.jaldenia.abako.abako.mvp.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoClienteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoClienteFragment_GeneratedInjector {
  void injectInfoClienteFragment(InfoClienteFragment infoClienteFragment);
}
