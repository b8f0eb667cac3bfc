// Stand-in for the card top-up SDK's closed CardReadView (sdk.core.internal.impl.contract): the view
// side of a card read, as the SDK's screen base (cn.com.cylalix.libtysdk.base.BaseActivity) takes it.
package sdk.core.internal.impl.contract;

import cn.com.cylalix.libtysdk.bean.Card15Info;
import sdk.core.internal.impl.callback.OnReadCallBack;

public interface CardReadView {
    void onCardRead(int cmdEnum, Card15Info data, OnReadCallBack onReadCallBack);

    void onResult(String result);

    void onNotice(String title, String msg, OnReadCallBack onReadCallBack);
}
