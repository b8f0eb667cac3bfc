// Stand-in for the card top-up SDK's closed OnReadCallBack (sdk.core.internal.impl.callback): the
// handle a card-read step passes on to its view; nothing here calls into it.
package sdk.core.internal.impl.callback;

public interface OnReadCallBack {
}
