/*
 * Pairs the reception view, which shows categories, with the presenter that starts loading them.
 */
package co.jaldenia.abako.abako.mvp2.workShop.recepcion;

public interface RecepcionContract {
    interface View{
        void showCategorias();

    }
    interface Presenter{
        //navegación del activity
        void presentCategorias();
        void presentCategoria(android.view.View view);
    }
}
