/*
 * Plain holder for a fragment id, a back-stack flag, a menu title and a DialogFragment, each set
 * and read through accessors, plus an abstract commit that each subclass implements. Nothing here
 * calls commit or checks the fields, and the fields start as zero, false and null until they are
 * set.
 */
package co.jaldenia.abako.abako.components;

import androidx.fragment.app.DialogFragment;

public abstract class DeferredFragmentTransaction {

    private int fragmentId;
    private boolean addToBackStack;
    private String menuTitle;
    private DialogFragment dialogFragment;

    public int getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    public boolean getAddToBackStack() {
        return addToBackStack;
    }

    public void setAddToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public DialogFragment getDialogFragment() {
        return dialogFragment;
    }


    public abstract void commit();
}
