/*
 * Contract between the schedule screen, which shows the work groups, and its presenter, which
 * loads the schedule and refreshes it after an assignment.
 */
package co.jaldenia.abako.abako.mvp2.workShop.cronograma;

import co.jaldenia.abako.abako.data.entities.taller.GruposTrabajoSync;

import java.util.List;

public interface CronogramaContract {

    interface View {
        void showGrupos(List<GruposTrabajoSync> gruposTrabajoSyncs);
    }

    interface Presenter {
        void presentCronograma();
        void presentActualizar();

    }
}
