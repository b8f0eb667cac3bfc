/*
 * Base screen for the SDK's card-reading pages: subclasses supply a layout id and initViews, and
 * this class sets up the window, NFC foreground dispatch and shared dialogs around them. onCreate
 * fixes text scaling through getResources, sets the content view, builds the pending intent and
 * then checks the adapter, prompting when NFC is off. onResume and onPause switch tag dispatch to
 * this activity on and off using the static filters. The progress dialog is built once and bound
 * to the progress value until it is dismissed or the activity is destroyed.
 */
package cn.com.cylalix.libtysdk.base;

import sdk.core.internal.impl.callback.OnReadCallBack;
import sdk.core.internal.impl.contract.CardReadView;
import sdk.core.internal.impl.nfc.NfcHelper;
import sdk.core.internal.impl.ui.DialogHelper;
import sdk.core.internal.impl.ui.ProgressChangedCallback;
import sdk.core.internal.impl.ui.Toaster;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import cn.com.cylalix.libtysdk.R;
import cn.com.cylalix.libtysdk.bean.Card15Info;
import cn.com.cylalix.libtysdk.databinding.TyLayoutDialogProgressBinding;

/**
 * APP界面基类
 */
public abstract class BaseActivity extends FragmentActivity implements CardReadView {
    public NfcAdapter nfcAdapter;
    /**
     * Shared by every instance and filled in the static block; passed with techLists to
     * enableForegroundDispatch in onResume.
     */
    public static IntentFilter[] intentFilters;
    /**
     * PendingIntent实例用于nfc响应
     */
    public PendingIntent pendingIntent;
    public static String[][] techLists;
    public Toaster toaster;
    public Dialog nfcNoticeDialog;
    public Dialog progressDialog;
    //进度
    public ObservableInt progress = new ObservableInt(0);
    public static Context currentContext;
    public Dialog tipDialog;
    private ProgressChangedCallback progressCallback;

    static {
        // The IntentFilter constructor that takes a MIME type declares a checked exception, which
        // is why this setup is wrapped; techLists is assigned before that constructor runs.
        try {
            // Each inner array is one alternative, so a tag offering IsoDep alone or NfcA alone is
            // enough to match.
            techLists = new String[][]{
                    {IsoDep.class.getName()},
                    {NfcA.class.getName()}
            };
            // Matches TECH_DISCOVERED intents of any data type, plus a second filter for the
            // preferred-payment-changed action given by name.
            intentFilters = new IntentFilter[]{
                    //TECH类型匹配
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*"),
                    //PREFERRED_PAYMENT_CHANGED匹配
                    new IntentFilter("android.nfc.action.PREFERRED_PAYMENT_CHANGED")
            };
        } catch (Exception e) {
        }
    }

    /**
     * 初始化界面
     */
    public abstract void initViews();

    /**
     * 获取当前activity布局layout的id
     *
     * @return
     */
    public abstract int getLayoutId();


    /**
     * Pins the font scale to 1 so sp sizes ignore the system font setting. For example, with a
     * system scale of 1.3 and density 3.0, resources come from a new configuration context with
     * scale 1, and scaledDensity becomes 3.0 rather than 3.9; at scale 1 the super resources are
     * returned as they are.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        //-----读取配置信息，判断当前设定的字体大小值是否为1----
        if (configuration.fontScale != 1) {
            // -----将字体大小值设定为1-----
            configuration.fontScale = 1;
            // -----得到配置上下文，并通过其得到资源对象，尽管是同一个界面，但是字体大小不相同，这样可以让同为sp单位的字体为同一大小-
            Context configurationContext = createConfigurationContext(configuration);
            resources = configurationContext.getResources();
            // This writes to the display metrics of the super resources, not of the new object
            // returned.
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        }
        return resources;
    }

    /**
     * Order matters: the no-title feature is requested before super.onCreate and setContentView
     * because window features must be requested before content is added, and initViews runs only
     * after setContentView so subclasses can find their views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        currentContext = this;
        Window window = getWindow();
        View decorView = window.getDecorView();
        //系统栏文字颜色变为深色
        int darkColor = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(darkColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(getLayoutId());
        toaster = new Toaster();//吐司
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);//NFC初始化
        // getClass() targets the running subclass, and SINGLE_TOP sends tag intents to the
        // existing instance instead of starting a new one; FLAG_MUTABLE lets the system add the
        // tag extras.
        Intent intent = new Intent(this, getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        initViews();

        //检测nfc功能是否支持或是否开启
        NfcHelper nfcHelper = NfcHelper.instance;
        // A second adapter lookup is stored on the shared NfcHelper. state is -1 with no adapter,
        // 0 when NFC is off and 1 when on, and only -1 and 0 produce a message.
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(this);
        nfcHelper.nfcAdapter = defaultAdapter;
        int state;
        if (defaultAdapter == null) {
            state = -1;
        } else {
            state = defaultAdapter.isEnabled() ? 1 : 0;
        }
        if (state == -1) {
            toaster.showToast("手机不支持NFC功能");
        } else if (state == 0) {
            // Built once per activity and reused on later checks; both buttons dismiss it, and
            // confirm also opens the system NFC settings.
            if (nfcNoticeDialog == null) {
                DialogHelper dialogHelper = DialogHelper.getInstance(this);
                View.OnClickListener confirmListener = view -> {
                    nfcNoticeDialog.dismiss();
                    startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                };
                View.OnClickListener cancelListener = view -> nfcNoticeDialog.dismiss();
                Dialog dialog = new Dialog(dialogHelper.context, R.style.ty_DialogStyle);
                dialog.setContentView(R.layout.notice_dialog_layout);
                ((TextView) dialog.findViewById(R.id.ty_msgText))
                        .setText("NFC功能未开启，\r\n请前往设置中心开启NFC功能");
                TextView confirmBtn = (TextView) dialog.findViewById(R.id.ty_confirmBtn);
                TextView cancelBtn = (TextView) dialog.findViewById(R.id.ty_cancelBtn);
                confirmBtn.setText("立即开启");
                confirmBtn.setOnClickListener(confirmListener);
                cancelBtn.setText("暂不开启");
                cancelBtn.setOnClickListener(cancelListener);
                nfcNoticeDialog = dialog;
            }
            if (!nfcNoticeDialog.isShowing()) {
                nfcNoticeDialog.show();
            }
        }
    }

    /**
     * Cancels or dismisses each dialog held here and nulls its field, then clears the static
     * DialogHelper.instance shared across screens.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (nfcNoticeDialog != null) {
            nfcNoticeDialog.dismiss();
            nfcNoticeDialog = null;
        }
        DialogHelper.getInstance(this);
        if (DialogHelper.instance != null) {
            DialogHelper.instance = null;
        }
    }

    /**
     * Paired with onResume so this activity takes tags only while in the foreground; both steps
     * are skipped when the device has no adapter.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);//关闭组件对前台调度的调用
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //启动组件对前台像调度的调用
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters, techLists);
        }
    }

    /**
     * Empty default, as are onResult and onNotice; subclasses override the CardReadView callbacks
     * they use.
     */
    @Override
    public void onCardRead(int cmdEnum, Card15Info data, OnReadCallBack onReadCallBack) {

    }

    @Override
    public void onResult(String result) {

    }

    @Override
    public void onNotice(String title, String msg, OnReadCallBack onReadCallBack) {

    }

    /**
     * Builds the dialog on the first call, then only shows it if hidden. Any callback left from an
     * earlier dialog is removed from progress before the new one is added, so later progress
     * changes reach only the current binding. The dialog ignores back and outside touches, so it
     * closes only through dismissProgressDialog or onDestroy.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            DialogHelper dialogHelper = DialogHelper.getInstance(this);
            ObservableInt progress = this.progress;
            TyLayoutDialogProgressBinding binding = (TyLayoutDialogProgressBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(dialogHelper.context), R.layout.ty_layout_dialog_progress, null, false);
            binding.setProgress(progress);
            if (progressCallback != null) {
                progress.removeOnPropertyChangedCallback(progressCallback);
            }
            progressCallback = new ProgressChangedCallback(dialogHelper, binding, progress);
            progress.addOnPropertyChangedCallback(progressCallback);
            Dialog dialog = new Dialog(dialogHelper.context, R.style.ty_loadingDialog);
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            progressDialog = dialog;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭进度弹窗
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            Dialog dialog = progressDialog;
            // Dismissal is posted to the UI thread. The field is cleared only if it still holds
            // this dialog, so one rebuilt in between is kept; a dialog that is not showing stays
            // in place for reuse.
            runOnUiThread(() -> {
                dialog.dismiss();
                if (progressDialog == dialog) {
                    progressDialog = null;
                }
            });
        }
    }

    /**
     * 关闭提示弹窗
     */
    public void dismissTipDialog() {
        // Works as dismissProgressDialog does, for tipDialog.
        if (tipDialog != null && tipDialog.isShowing()) {
            Dialog dialog = tipDialog;
            runOnUiThread(() -> {
                dialog.dismiss();
                if (tipDialog == dialog) {
                    tipDialog = null;
                }
            });
        }
    }
}
