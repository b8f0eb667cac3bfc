/*
 * Hosts a bridged WebView whose URL carries login parameters and relays NFC card commands between
 * the page and a tag. onCreate first builds url, then wires the views, the JavaScript bridge, the
 * handler and a connectivity receiver, and finally configures and loads the page. onResume enables
 * NFC foreground dispatch through a single-top PendingIntent, so a tapped tag arrives in
 * onNewIntent. onNewIntent stores the tag in static NfcCardReader state and runs the read or write
 * command chosen by the static ApduRequest.mode, then passes the result to JavaScript. Because
 * ApduRequest and NfcCardReader state is static, this activity clears it when it starts and when
 * it is destroyed.
 */
package com.sydeNia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydeNia.Vfuchong.CallBackTool;
import com.sydeNia.Vfuchong.JavaSctiptMethods;
import com.sydeNia.Vfuchong.LoginMsgApiTool;
import com.sydeNia.Vfuchong.RechargeCallBack;
import com.sydeNia.util.ApduRequest;
import com.sydeNia.util.AppUtils;
import com.sydeNia.util.MessageDialog;
import com.sydeNia.util.NfcCardReader;
import com.sydeNia.util.NfcConfig;
import com.sydeNia.util.NfcTagStore;
import com.sydeNia.view.BridgeWebView;

/**
 * 加载拼接了登录参数的网页，并处理 NFC 标签交互的界面。
 */
public class WebActivity extends Activity {

    private String tag = "WebActivity";
    private PendingIntent pendingIntent;
    private NfcAdapter nfcAdapter;
    private Resources resources;

    /**
     * Starts empty and is replaced by the login tool's URL when that URL is non-empty. It is then
     * extended with a query, and later serves as the start page for back handling and as the
     * reload target after reconnecting.
     */
    private String url = "";
    private JavaSctiptMethods jsMethods;

    private BridgeWebView webView;
    TextView titleText;
    LinearLayout backButton;
    private RelativeLayout titleBar;
    private ImageView backImage;
    private TextView backText;
    private final String connectivityAction = "android.net.conn.CONNECTIVITY_CHANGE";
    private ConnectivityReceiver receiver;
    /**
     * Is 0 at first, set to 1 by onResume before it replays the launch intent, and set to 2 by
     * onNewIntent. After that, onResume no longer replays the launch intent.
     */
    private int nfcState;

    /**
     * 将登录获取到的参数拼接到URL末尾
     */
    private void appendLoginParams() {
        // Both default to empty, so with no login tool the URL gets no query and the login dialog
        // is shown.
        String phone = "";
        String sessionKey = "";

        //获取登录参数
        if (LoginMsgApiTool.getMloginTool() != null) {
            phone = LoginMsgApiTool.getMloginTool().getPhone();
            sessionKey = LoginMsgApiTool.getMloginTool().getSessionKey();
            String subUrl = LoginMsgApiTool.getMloginTool().getUrl();
            //判断地址是否有效，若有效则替换默认地址
            if (!TextUtils.isEmpty(subUrl)) {
                url = subUrl;
            }
        }

        //获取调用此界面时的参数
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("path");
        }


        // For example, session "k" and phone "p" append "?openid=k&phone=p", only phone "p"
        // appends "?phone=p", and neither leaves url unchanged. The values are appended as they
        // are, without encoding.
        if (!TextUtils.isEmpty(sessionKey)) {
            url += "?openid=" + sessionKey;
            if (!TextUtils.isEmpty(phone)) {
                url += "&phone=" + phone;
            }
        } else if (!TextUtils.isEmpty(phone)) {
            url += "?phone=" + phone;
        }


        // The prompt appears if either value is missing, but the page still loads with whatever
        // query was built.
        if (TextUtils.isEmpty(sessionKey) || TextUtils.isEmpty(phone)) {
            new MessageDialog().show(this, "用户未登录，请您登录", 2, CallBackTool.getCallBack());
        }
    }

    /**
     * Shows the title of the current history entry, and does nothing when the history has no
     * current item.
     */
    final void updateTitle() {
        //更新标题头
        WebBackForwardList webbackforwardlist = webView.copyBackForwardList();
        WebHistoryItem webhistoryitem = webbackforwardlist.getCurrentItem();
        if (webhistoryitem == null) {
            return;
        }
        titleText.setText(webhistoryitem.getTitle());
    }

    /**
     * 初始化UI
     */
    @SuppressWarnings("deprecation")
    private void initViews() {
        resources = getResources();
        // Clears the static tag so that a tag left from an earlier use is not sent commands before
        // a new one is read.
        NfcCardReader.tag = null;
        //获取控件
        webView = (BridgeWebView) findViewById(R.id.web_activity_webview);
        backButton = (LinearLayout) findViewById(R.id.web_activity_back);
        titleBar = (RelativeLayout) findViewById(R.id.web_activity_title);
        titleText = (TextView) findViewById(R.id.web_activity_titleStr);
        backImage = (ImageView) findViewById(R.id.web_activity_back_image);
        backText = (TextView) findViewById(R.id.web_activity_back_text);

        jsMethods = new JavaSctiptMethods(this, webView);
        // The handler is a field initializer, so it already exists here. Both the bridge and the
        // WebView can post what == 1 messages to it to load a URL.
        jsMethods.setHandler(handler);
        webView.setHandler(handler);
        webView.setActivity(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(connectivityAction);
        receiver = new ConnectivityReceiver();
        // Unregistered in onDestroy, so register and unregister stay paired over this activity's
        // life.
        registerReceiver(receiver, intentFilter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    /**
     * 初始化WebView的配置
     */
    private void setupWebView() {
        webView.setJsInterface(jsMethods);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);   //添加localStorage支持
        webView.getSettings().setSupportMultipleWindows(false);   //不启用多窗口，新窗口链接在当前页面打开
        webView.getSettings().setAllowFileAccess(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        //添加字体修改支持
        webView.getSettings().setTextZoom(100);
        //禁用密码缓存
        webView.getSettings().setSavePassword(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//https页面不加载http资源
        }

        webView.loadUrl(url);

        //设置js可以弹出对话框
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        // The host of the same url that was loaded is given to the bridge view; an empty url
        // yields a null host.
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        webView.setHost(host);

    }

    private void goBack() {
        WebBackForwardList list = webView.copyBackForwardList();
        // Reads the previous entry before goBack so its title can be shown at once. At index 0 the
        // lookup is out of range and returns null, so updateTitle uses the current item instead.
        WebHistoryItem item = list.getItemAtIndex(list.getCurrentIndex() - 1);
        webView.goBack();
        if (item != null) {
            titleText.setText(item.getTitle());
        } else {
            updateTitle();
        }
    }

    /**
     * 调用JS中的方法并将NFC卡片的APDU返回
     */
    private void dispatchApdu() {
        // Mode 1 runs the read command and mode 2 the write command; any other mode, or a null
        // command, sends nothing to JavaScript. Exceptions are only printed, so the page gets no
        // reply when the exchange fails.
        try {
            if (ApduRequest.mode == 1) {// 读取命令
                if (ApduRequest.readCommand == null) {
                    return;
                }
                String data = NfcCardReader.sendReadCommand(ApduRequest.readCommand);
                jsMethods.backApdu(data, "read");

            } else if (ApduRequest.mode == 2) {// 写命令
                if (ApduRequest.writeCommand == null) {
                    return;
                }
                byte[] command = ApduRequest.writeCommand;
                String data = NfcCardReader.sendWriteCommand(command);
                jsMethods.backApdu(data, "write");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // Web history is used only when there is history and the current page is not the start
        // url. Otherwise the default back handling runs.
        if (webView.canGoBack()) {
            if (!webView.getUrl().equals(url)) {
                if(!webView.getUrl().equals(url)){
                    webView.goBack();
                }else {
                    super.onBackPressed();
                }

            } else {
                super.onBackPressed();
            }
        } else
            super.onBackPressed();
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_activity);

        AppUtils.init(this);

        appendLoginParams();

        initViews();

        setupWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initViews.
        unregisterReceiver(receiver);

        try {
            // Clears the static commands so that a tag read after this screen closes does not
            // replay them.
            ApduRequest.readCommand = null;
            ApduRequest.writeCommand = null;
            webView.clearCache(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            goBack();
            // The back key navigates back while history exists and reports the event as not handled.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Set first, so a later onResume does not replay the launch intent once any intent has
        // been handled.
        nfcState = 2;
        Parcelable p = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (p != null) {
            try {
                NfcCardReader.resources = resources;
                NfcCardReader.tag = p;
                // Cached results from an earlier tag are dropped, so the new tag's commands
                // actually run.
                NfcCardReader.cachedResponse = null;
                NfcCardReader.cachedCommand = null;
                String data = null;
                if (ApduRequest.mode == 1) {// 读取命令
                    if (ApduRequest.readCommand != null) {
                        data = NfcCardReader.sendReadCommand(ApduRequest.readCommand);
                        jsMethods.backApdu(data, "read");
                    }

                } else if (ApduRequest.mode == 2) {// 写命令
                    if (ApduRequest.writeCommand != null) {
                        byte[] command = ApduRequest.writeCommand;
                        data = NfcCardReader.sendWriteCommand(command);
                        jsMethods.backApdu(data, "write");
                    }
                }

                // Historical bytes are reported whenever they were requested, whatever the mode
                // and even if no command ran.
                if(ApduRequest.needHistoricalBytes == true) {
                    jsMethods.backHistoricalBytes();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no tag in the intent, the tag kept in NfcTagStore is used instead, and its
            // command result and id are reported to the page.
            p = NfcTagStore.tag;
            if (p !=null) {
                NfcCardReader.tag = p;
                dispatchApdu();
                if (jsMethods!=null)
                    jsMethods.backid();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch must be turned off before the activity leaves the foreground;
        // onResume turns it back on.
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, on the first resume nfcState is 0, so it becomes 1, the launch intent is
        // replayed, and onNewIntent sets it to 2. Later resumes skip this step.
        if (nfcState != 2) {
            nfcState = 1;
            onNewIntent(getIntent());
        }
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Single-top makes tag intents go to this running instance through onNewIntent instead of
        // starting a new activity.
        Intent intent = new Intent(this, WebActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        if (nfcAdapter != null) {
            // The intent filters and tech lists come from NfcConfig, which decides which tags are
            // dispatched here.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent,
                    NfcConfig.intentFilters,
                    NfcConfig.techLists);
        }
    }

    private class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * True after a broadcast that found no connection, so a reload happens only on the change
         * from lost to connected.
         */
        private boolean networkLost;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            intent.getStringExtra("type");

            if (connectivityAction.equals(action)) {
                boolean isNetWorkState = AppUtils.isNetworkConnected(WebActivity.this);
                // For example, a disconnected broadcast shows the error layout and sets
                // networkLost. The next connected broadcast hides the layout, reloads url and
                // clears networkLost. A connected broadcast with nothing lost does not reload.
                findViewById(R.id.lay_network_error).setVisibility(isNetWorkState ? View.GONE : View.VISIBLE);
                if (isNetWorkState && networkLost) {
                    webView.getSettings().setSavePassword(false);
                    webView.loadUrl(url);
                }
                networkLost = !isNetWorkState;
            }
        }
    }

    // 消息传递通道
    // 主要用来进行UI跳转
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, and its obj must be a String URL, because it is cast
            // before loading; other codes are ignored.
            switch (msg.what) {
                case 1:
                    String str = (String) msg.obj;
                    webView.loadUrl(str);
                    break;
            }
        }
    };

    /**
     * Both callbacks reload the current page, and OnFormURL does not use the values it receives.
     */
    private RechargeCallBack rechargeCallBack = new RechargeCallBack(this) {
        @Override
        public void OnSuccess() {
            webView.reload();
        }

        @Override
        public void OnFormURL(String esType, String esId, String esTime,
                              String esBalance) {
            webView.reload();
        }
    };
}
