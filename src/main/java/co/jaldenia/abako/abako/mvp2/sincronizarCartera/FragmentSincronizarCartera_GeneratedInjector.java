/*
 * Hilt entry point installed in FragmentComponent. Hilt calls injectFragmentSincronizarCartera on
 * it to fill the dependencies of a FragmentSincronizarCartera instance.
 */
package co.jaldenia.abako.abako.mvp2.sincronizarCartera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentSincronizarCartera.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentSincronizarCartera_GeneratedInjector {
  void injectFragmentSincronizarCartera(FragmentSincronizarCartera fragmentSincronizarCartera);
}
