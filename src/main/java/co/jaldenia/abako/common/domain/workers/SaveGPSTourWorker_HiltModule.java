/*
 * Dagger module in the singleton component that adds SaveGPSTourWorker's assisted factory to a map
 * of worker factories keyed by class name.
 */
package co.jaldenia.abako.common.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SaveGPSTourWorker.class)
public interface SaveGPSTourWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.jaldenia.abako.common.domain.workers.SaveGPSTourWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SaveGPSTourWorker_AssistedFactory factory);
}
