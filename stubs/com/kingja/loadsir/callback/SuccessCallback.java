// Stand-in for LoadSir's SuccessCallback (com.kingja.loadsir.callback): the state that shows the content itself.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
