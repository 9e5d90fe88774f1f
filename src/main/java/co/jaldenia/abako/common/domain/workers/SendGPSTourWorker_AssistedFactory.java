/*
 * Assisted-factory contract through which Hilt's worker integration builds SendGPSTourWorker from
 * a Context and WorkerParameters.
 */
package co.jaldenia.abako.common.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendGPSTourWorker_AssistedFactory extends WorkerAssistedFactory<SendGPSTourWorker> {
}
