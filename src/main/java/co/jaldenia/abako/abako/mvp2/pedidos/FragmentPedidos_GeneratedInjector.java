/*
 * Hilt entry point in FragmentComponent. Its single injectFragmentPedidos method is how Hilt
 * supplies a FragmentPedidos instance's dependencies.
 */
package co.jaldenia.abako.abako.mvp2.pedidos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentPedidos.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentPedidos_GeneratedInjector {
  void injectFragmentPedidos(FragmentPedidos fragmentPedidos);
}
