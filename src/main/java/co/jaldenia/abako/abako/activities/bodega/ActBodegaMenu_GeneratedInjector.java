/*
 * Entry-point interface through which Hilt's activity component injects an ActBodegaMenu by
 * calling injectActBodegaMenu with the activity instance.
 */
package co.jaldenia.abako.abako.activities.bodega;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class from Hilt. DO NOT modify this file.
 */
@OriginatingElement(
    topLevelClass = ActBodegaMenu.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActBodegaMenu_GeneratedInjector {
  void injectActBodegaMenu(ActBodegaMenu actBodegaMenu);
}
