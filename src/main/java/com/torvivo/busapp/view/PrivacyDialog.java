/*
 * Builds a consent dialog whose body text carries two tappable links to in-app user-agreement and
 * privacy-policy pages, plus agree and not-agree buttons. The themed constructor inflates the
 * layout, fills the text through setText and wires both buttons. onCreate then centres the window
 * and stretches it to the display width. Agreeing dismisses and records false through
 * MainSetting.setAppOpenFirst; declining dismisses and passes control to the TipsCallback given to
 * setDialogListener.
 */
package com.torvivo.busapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvivo.busapp.R;
import com.torvivo.busapp.common.BundleIntercept;
import com.torvivo.busapp.framework.cordova.tips.TipsCallback;
import com.torvivo.commom.user.MainSetting;
import com.torvivo.router.route.XbRoute;

public class PrivacyDialog extends Dialog {
	//上下文对象
	private Context context;
    private TextView agreeTv;
    private TextView notagreeTv;
    private TextView wenben;
    
    /**
     * Only the not-agree handler reads this callback, so it must be set through setDialogListener
     * before that button can be tapped.
     */
    private TipsCallback listener;
    
    public void setDialogListener(TipsCallback listener){
    	this.listener = listener;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setGravity(Gravity.CENTER);
		Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
		WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
		// The content view is already set by the themed constructor; copying the display width
		// into the window attributes makes the dialog span the full screen width.
		p.width =  (int) (d.getWidth()); 
		getWindow().setAttributes(p);
	}

	public PrivacyDialog(Context context) {
		super(context);
	}
	
	/**
	 * Only this constructor inflates privacy_dialog and wires the buttons; the other two
	 * constructors set no content view and leave the view fields null.
	 */
	public PrivacyDialog(Context context,int theme) {
		super(context, theme);
		View view = getLayoutInflater().inflate(R.layout.privacy_dialog, null);
		this.context = context;
        agreeTv = (TextView) view.findViewById(R.id.agreeTv);
		notagreeTv = (TextView) view.findViewById(R.id.notagreeTv);
		wenben = (TextView) view.findViewById(R.id.wenben);
		// setText must follow the findViewById calls because one branch recolours agreeTv, and its
		// spans read the context field assigned above.
		setText();
		
		//设置同意按钮事件的监听
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                MainSetting.setAppOpenFirst(context,false);
            }
        });
        //设置不同意按钮事件的监听
        notagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				dismiss();
                // The dialog is dismissed before the callback runs, and closing is left to the
                // callback.
                listener.close();
            }
        });
        super.setContentView(view);
	}
	private void  setText(){
		// sdk is fixed, so the equals chain picks the third branch, and the colour checks in both
		// spans compare false and fall to the default link colour. If no branch matched, both text
		// parts would stay empty and the content would hold only the two link titles.
		String sdk = "com.solridex.axbapp";
		String wenben1 = "";
		String wenben2 = "";
		if(sdk.equals("com.torvivo.bus.ykt")) {
			wenben1 = "感谢您选择使用永康通APP！\n" +
					"1、在浏览使用时，我们可能会申请粗略位置、精准定位、设备信息、拨打电话、拍摄、麦克风、外置存储器读取/写入权限。以上所有权限不会默认开启，只有经过明示授权后，才会在为实现功能或服务时使用。\n" +
					"2、使用前，请您务必审慎阅读、充分理解";
			wenben2 = "各条款，我们会按照上述协议与政策收集、使用和共享您的个人信息；\n" +
					"3、如果你同意，请点击同意开始接受我们的服务。";
		}else if(sdk.equals("com.jiading.jdtdapp")){
			wenben1 = "感谢您选择使用嘉定行APP！\n" +
					"1、在浏览使用时，我们可能会申请粗略位置、精准定位、设备信息、拨打电话、拍摄、麦克风、外置存储器读取/写入权限。以上所有权限不会默认开启，只有经过明示授权后，才会在为实现功能或服务时使用。\n" +
					"2、使用前，请您务必审慎阅读、充分理解";
			wenben2 = "各条款，我们会按照上述协议与政策收集、使用和共享您的个人信息；\n" +
					"3、如果你同意，请点击同意开始接受我们的服务。";
		}else if(sdk.equals("com.solridex.axbapp")){
			wenben1 = "感谢您选择使用常州行APP！\n" +
					"1、在浏览使用时，我们可能会申请粗略位置、精准定位、设备信息、拨打电话、拍摄、麦克风、外置存储器读取/写入权限。以上所有权限不会默认开启，只有经过明示授权后，才会在为实现功能或服务时使用。\n" +
					"2、使用前，请您务必审慎阅读、充分理解";
			wenben2 = "各条款，我们会按照上述协议与政策收集、使用和共享您的个人信息；\n" +
					"3、如果你同意，请点击同意开始接受我们的服务。";
		}else if(sdk.equals("com.jhx.app")){
			wenben1 = "感谢您选择使用金华行APP！\n" +
					"1、在浏览使用时，我们可能会申请粗略位置、精准定位、设备信息、拨打电话、拍摄、麦克风、外置存储器读取/写入权限。以上所有权限不会默认开启，只有经过明示授权后，才会在为实现功能或服务时使用。\n" +
					"2、使用前，请您务必审慎阅读、充分理解";
			wenben2 = "各条款，我们会按照上述协议与政策收集、使用和共享您的个人信息；\n" +
					"3、如果你同意，请点击同意开始接受我们的服务。";
		}else if(sdk.equals("com.torvivo.busapp.tsx")){
			//唐山行特殊处理
			agreeTv.setTextColor(Color.parseColor("#1DC994"));
			wenben1 = "感谢您选择使用唐山行APP！\n" +
					"1、在浏览使用时，我们可能会申请粗略位置、精准定位、设备信息、拨打电话、拍摄、麦克风、外置存储器读取/写入权限。以上所有权限不会默认开启，只有经过明示授权后，才会在为实现功能或服务时使用。\n" +
					"2、使用前，请您务必审慎阅读、充分理解";
			wenben2 = "各条款，我们会按照上述协议与政策收集、使用和共享您的个人信息；\n" +
					"3、如果你同意，请点击同意开始接受我们的服务。";
		}
		String content = wenben1+"《用户协议》"+"与《隐私政策》"+wenben2;
		SpannableStringBuilder style=new SpannableStringBuilder(content);
		// Each title is six characters and the connector between them is one. With an empty
		// wenben1, name_position1 is 0 and the first span covers 0 to 6; name_position2 is 7 and
		// the second span covers 7 to 13. indexOf finds the first occurrence, so the branch text
		// must not contain either title.
		int name_position1 = content.indexOf("《用户协议》");
		int name_position2 = content.indexOf("《隐私政策》");
		// A tap routes to the user-agreement page through XbRoute with a BundleIntercept
		// interceptor; the second span does the same for the privacy policy.
		style.setSpan(new ClickableSpan(){
			@Override
			public void onClick(View widget) {
				XbRoute.getInstance().setInterceptor(new BundleIntercept())
						.build("xbapp://open/city-app/useragreement.html?_rv=false&_tv=true&_abs=true&_bbv=true&_im=true")
						.navigation(context);
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				// super applies the default link colour and underline first; the lines after it
				// override the colour and remove the underline, so this order must stay.
				super.updateDrawState(ds);
				if (sdk.equals("com.torvivo.busapp.tsx")){
					ds.setColor(Color.parseColor("#1DC994"));
				}else {
					ds.setColor(Color.parseColor("#28ACFF"));
				}
				ds.setUnderlineText(false);
			}
		}, name_position1,name_position1+"《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(new ClickableSpan(){
			@Override
			public void onClick(View widget) {
				XbRoute.getInstance().setInterceptor(new BundleIntercept())
						.build("xbapp://open/city-app/privacypolicy.html?_rv=false&_tv=true&_abs=true&_bbv=true&_im=true")
						.navigation(context);
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				if (sdk.equals("com.torvivo.busapp.tsx")){
					ds.setColor(Color.parseColor("#1DC994"));
				}else {
					ds.setColor(Color.parseColor("#28ACFF"));
				}
				ds.setUnderlineText(false);
			}
		}, name_position2,name_position2+"《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		//设置文字格式和事件
		wenben.setText(style);
		// Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so
		// neither link would respond.
		wenben.setMovementMethod(LinkMovementMethod.getInstance() );
	}

	protected PrivacyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

}
