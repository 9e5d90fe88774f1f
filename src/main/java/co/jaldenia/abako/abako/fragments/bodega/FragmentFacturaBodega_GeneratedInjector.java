/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose one method lets that
 * component inject a FragmentFacturaBodega instance.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentFacturaBodega.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentFacturaBodega_GeneratedInjector {
  void injectFragmentFacturaBodega(FragmentFacturaBodega unused);
}
