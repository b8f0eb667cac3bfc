// Stand-in for FloatingX's IFxScopeControl (com.petterp.floatingx.listener.control): the floating
// view installed in one activity.
package com.petterp.floatingx.listener.control;

import android.view.View;

public interface IFxScopeControl {
    View getView();

    void show();

    void hide();

    boolean isShow();
}
