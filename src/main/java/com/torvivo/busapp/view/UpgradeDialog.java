/*
 * Shows an upgrade notice with a list of release-note lines and two buttons, reading both the
 * notes and the update rules from an AppUpgradeMsgBean. onCreate inflates the layout and finds the
 * views. setUpgradeMsg must therefore run after the dialog has been created, because setData
 * writes into the list found there. The bean must also be set before either button is tapped.
 */
package com.torvivo.busapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.torvivo.busapp.R;
import com.torvivo.busapp.adapter.RecyclerViewAdapter;
import com.torvivo.busapp.utils.UpgradeUtil;
import com.torvivo.commom.http.network.bean.AppUpgradeMsgBean;

public class UpgradeDialog extends Dialog implements View.OnClickListener {

    private Button update;
    private ImageView exit;
    private UpRecyclerView recyclerView;
    private AppUpgradeMsgBean mUpgradeMsgBean;
    private Context context;

    public UpgradeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimBottom);
        setContentView(R.layout.custom_upgrade_dialog);
        // Touches outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        recyclerView = (UpRecyclerView)findViewById(R.id.rv_upgrade_msg);
        update = (Button)findViewById(R.id.btn_update);
        exit = (ImageView)findViewById(R.id.upgrade_cancel_btn);
        update.setOnClickListener(this);
        exit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                //处理更新
                Uri uri = Uri.parse(mUpgradeMsgBean.getBODY().getJUMP_URL());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                // When UPDATE_WAY is 1, the whole app closes through UpgradeUtil after the link
                // opens; any other value only dismisses the dialog. The cancel button below
                // follows the same rule.
                if(mUpgradeMsgBean.getBODY().getUPDATE_WAY() == 1){
                    UpgradeUtil.closeApp(context);
                }else{
                    this.dismiss();
                }
                break;
            case R.id.upgrade_cancel_btn:
                if(mUpgradeMsgBean.getBODY().getUPDATE_WAY() == 1){
                    UpgradeUtil.closeApp(context);
                }else{
                    this.dismiss();
                }
                break;
        }
    }

    public void setUpgradeMsg(AppUpgradeMsgBean result){
        this.mUpgradeMsgBean = result;
        // The notice is split on the CRLF pair, so "A\r\nB" becomes two rows, while text separated
        // by a bare newline stays one row; String.split drops trailing empty pieces.
        setData(result.getBODY().getNOTICE().split("\\r\\n"));
    }

    public void setData(String[] data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(data);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
