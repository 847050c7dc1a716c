/*
 * Loads one URL into a WebView that is created in code and added to the layout's container, by GET
 * or, when post data is given, by POST. start packs the title, URL and post data into the intent,
 * and initView and initData read them back. initData uses the webView that initView creates, so it
 * relies on initView having run first. The back key and the back arrow first step back through the
 * page history. onDestroy detaches the WebView and destroys it.
 */
package com.peldeno.diandian.ui.activity.old;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityWebBinding;

import java.nio.charset.StandardCharsets;

/**
 * Shows the page of the URL it is given (agreements, terms, feedback and island pages) in a
 * WebView placed in the container. Back goes back in the page's history, then closes; close
 * always closes. Without a given title the page's own title is shown.
 */
public class WebActivity extends AppActivityVB<ActivityWebBinding> {

    /**
     * These intent extra keys are shared by start and the init methods, so renaming one means
     * changing both sides.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_POST_DATA = "post_data";

    /**
     * This field is null until initView runs, which is why onBackPressed and onDestroy check it.
     */
    public WebView webView;

    public static void start(Context context, String title, String url) {
        // Null post data makes initData load the page by GET.
        start(context, title, url, null);
    }

    /** postData, when not null, is sent as the form body of a POST to url. */
    public static void start(Context context, String title, String url, String postData) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_POST_DATA, postData);
        // A context that is not an Activity, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivityWebBinding inflateBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The title may be null when the caller gives none; the chrome client below captures it.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        binding.toolbarTitle.setText(title);
        binding.ivMore.setVisibility(View.GONE);
        binding.tvAdFlag.setVisibility(View.GONE);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A non-empty given title always wins; otherwise each title the page reports
                // replaces the toolbar text, so the text follows the user's navigation.
                if (title == null || title.isEmpty()) {
                    binding.toolbarTitle.setText(pageTitle);
                }
            }
        });
        binding.container.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(binding.ivBack, binding.ivFinish);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        String postData = getIntent().getStringExtra(EXTRA_POST_DATA);
        // With no URL the WebView simply stays blank.
        if (url == null) {
            return;
        }
        if (postData != null) {
            // The body is the UTF-8 bytes of postData, sent unchanged; for example "a=1&b=2" posts
            // those seven bytes.
            webView.postUrl(url, postData.getBytes(StandardCharsets.UTF_8));
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            // Routing through onBackPressed makes the toolbar arrow act exactly like the system
            // back key.
            onBackPressed();
        } else if (view == binding.ivFinish) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links, back twice returns to the first page and a third
        // back closes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from the container before destroy, so it is no longer in the
            // view hierarchy when it is torn down.
            binding.container.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
