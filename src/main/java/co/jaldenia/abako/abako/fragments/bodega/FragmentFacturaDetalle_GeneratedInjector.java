/*
 * Hilt entry point installed in the fragment component, through which Hilt injects the
 * dependencies of FragmentFacturaDetalle.
 */
package co.jaldenia.abako.abako.fragments.bodega;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentFacturaDetalle.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentFacturaDetalle_GeneratedInjector {
  void injectFragmentFacturaDetalle(FragmentFacturaDetalle fragmentFacturaDetalle);
}
