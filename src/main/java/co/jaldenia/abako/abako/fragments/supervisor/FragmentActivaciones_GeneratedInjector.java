/*
 * Hilt entry point, installed in the fragment component, through which Dagger injects the
 * dependencies of FragmentActivaciones.
 */
package co.jaldenia.abako.abako.fragments.supervisor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentActivaciones.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentActivaciones_GeneratedInjector {
  void injectFragmentActivaciones(FragmentActivaciones fragmentActivaciones);
}
