/*
 * A WebView with a thin progress bar drawn over its top, a reflective JavaScript bridge and custom
 * page-load handling. setJsInterface enables JavaScript and exposes an object under the name
 * "jsInterface". The page calls invokeMethod with a method name and string parameters, and the
 * call runs a method of that object which takes String[], such as JavaSctiptMethods.setTitle.
 * Calls pass only while the host recorded in onPageStarted equals the host given to setHost, so
 * setHost must be called first. Tapping a tel: link needs setActivity to have been called. The
 * progress bar is moved on every scroll so it stays at the visible top.
 */
package com.sydeNia.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.sydeNia.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
public class BridgeWebView extends WebView {
	
	private String TAG = "BridgeWebView"; 
	private ProgressBar progressBar;
	private Activity activity;
	private Handler handler;
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
	private String host;
	// host of the page now loading, set on the UI thread and read by the bridge's thread
	private volatile String pageHost;
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	
	public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public BridgeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public BridgeWebView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context context) {
		// The bar is 8 pixels tall at (0,0) in AbsoluteLayout parameters, which WebView's layout
		// accepts; onScrollChanged relies on these parameters when it casts them.
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);  
		progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));  
		Drawable drawable = getResources().getDrawable(R.drawable.h5progressbar);  
		progressBar.setProgressDrawable(drawable); 
        getSettings().setSavePassword(false);  
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        addView(progressBar);  
        setWebViewClient(new WebClient());  
        setWebChromeClient(new ChromeClient());  
	}
	
	public void setHost(String host) {
		this.host = host;
	}

	public void setJsInterface (Object obejct){
		getSettings().setJavaScriptEnabled(true);

		// "jsInterface" is the global object name that page scripts use to reach invokeMethod.
		addJavascriptInterface(new JsInterface(obejct), "jsInterface");
	}
	
	
	public class JsInterface {
		private Object target;
		public JsInterface(Object target) {
			this.target = target;
		}
		
		@JavascriptInterface
		public void invokeMethod(String methodName, String[] parameters) {
			// only the page of the host that setHost named may call the target
			if (host == null || !host.equals(pageHost)) return;
			// Only methods declared on the target's own class, not inherited ones, with exactly
			// one String[] parameter can be reached. A wrong name or signature, or an exception
			// inside the method, is only printed, and the page gets no error.
			Class<?>[] parameterTypes = { String[].class };
			
			// Looking for such a method , i.e, it is declared
			try {
				Method method = target.getClass().getDeclaredMethod(methodName, parameterTypes);
				// The array is wrapped in Object[] so it is passed as the single argument, not
				// spread out as varargs.
				method.invoke(target, new Object[]{parameters});
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}
	
	public class ChromeClient extends WebChromeClient {  
        @Override  
        public void onProgressChanged(WebView view, int newProgress) {  
            // At 100 the bar hides; any lower value shows it again, so a new load after a finished
            // one shows progress again.
            if (newProgress == 100) {  
                progressBar.setVisibility(GONE);  
            }else {
            	if (progressBar.getVisibility() == GONE)  
                    progressBar.setVisibility(VISIBLE);  
                progressBar.setProgress(newProgress); 
			}
            super.onProgressChanged(view, newProgress);  
        }  
	} 
	public class WebClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// The host is updated when each navigation starts, so moving to another host stops
			// bridge calls for that page.
			pageHost = Uri.parse(url).getHost();
			super.onPageStarted(view, url, favicon);
		}

        @Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	Log.e(TAG, "shouldOverrideUrlLoading url== "+url );
            try {  
                // tel: links open the dialer through the stored activity. Every other URL is
                // loaded in this view and true is returned. If an exception occurs, false is
                // returned and the WebView handles the URL itself.
                if (url.startsWith("tel:")) {
    				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
    				activity.startActivity(intent);
    				return true;
                }
                view.loadUrl(url);
                return true;
            } catch (Exception e) {  
                e.printStackTrace();
            }   
            return false;
        }

        @Override  
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {  
            super.onReceivedError(view, errorCode, description, failingUrl);  
            // Stops the failed load and replaces it with a built-in "load failed, please retry"
            // page loaded without a base URL.
            view.stopLoading();  
            view.clearView();  
            view.loadDataWithBaseURL(null, "<HTML><head>\n" +
					" <meta charset=\"UTF-8\">\n" +
					" <meta name=\"viewport\"\n" +
					" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">\n" +
					" <title>error</title>\n" +
					" <style>\n" +
					"\t*{margin:0;padding:0;}\n" +
					"\t#tip{width:100%;height:30px;text-align:center;position:absolute;top:50%;margin-top:-15px;}\n" +
					" </style>\n" +
					"</head><body bgcolor=#fefefe><section id=\"tip\" class=\"notop\">\n" +
					" <p style=\"color:#888888;font-size:18px;\">加载失败，请重试\n" +
					" </p></section></body></html>", "text/html", "UTF-8",
					null);

        }
        
        @SuppressLint("NewApi") @Override  
        public void onReceivedSslError(WebView view,  
                SslErrorHandler handler, SslError error) {  
            // 证书错误时由默认处理取消加载
            super.onReceivedSslError(view, handler, error);  
        }  
		
	}
	

	@Override 
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {  
	    // Moves the bar to the current scroll offset so it stays pinned to the top of the visible
	    // area.
	    LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();  
	    lp.x = l;  
	    lp.y = t;  
	    progressBar.setLayoutParams(lp);  
	    super.onScrollChanged(l, t, oldl, oldt);  
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

}
