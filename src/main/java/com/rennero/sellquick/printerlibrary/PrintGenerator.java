/*
 * Fills a Mustache template with a data map, renders the resulting HTML in a WebView, snapshots
 * the laid-out view to a JPEG file and passes that file and the HTML to a PrinterBinder.
 * printAndOpenDrawer checks the controller's flags, creates and binds a new binder, then loads the
 * page. The WebViewClient installed by the constructor waits for that page to finish, draws it to
 * a bitmap after a delay, saves it, sends the job if the save succeeded and unbinds. The fields
 * html, openCashDrawer, printerBinder and imageSaved carry one job from the call to the callback,
 * so a second call before the callback runs overwrites them.
 */
package com.rennero.sellquick.printerlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class PrintGenerator {

    private final WebView webView;
    private final Context context;
    private String bitmapPath;
    /**
     * defaultValue("") makes missing or null template variables render as empty text instead of
     * failing compilation or execution.
     */
    private Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
    private PrinterController printerController;
    private static final String HTML_TYPE = "text/html; charset=utf-8";
    private static final String UTF_8 = "UTF-8";
    private String html;
    private PrinterBinder printerBinder;
    private static final String ABOUT_BLANK = "about:blank";
    private Boolean openCashDrawer;
    /**
     * Set by saveImage and read right after it in the page callback; true only when compress
     * returned true and close did not throw.
     */
    private boolean imageSaved;

    public PrintGenerator(WebView webview, String bitMapPath) {
        webView = webview;
        bitmapPath = bitMapPath;
        printerController = PrinterController.getInstance();
        this.context = printerController.getBaseAppContext();
        initializeWebViewClient();
    }

    public void initializeWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // saveBillImage first loads about:blank, which also fires onPageFinished; skipping
                // that URL means only the bill page is captured.
                if (!ABOUT_BLANK.equals(url)){
                    // The no-argument Handler uses the looper of the thread running
                    // onPageFinished, so the snapshot runs on that same thread 1500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = createBitmapFromView(view);
                            saveImage(bitmap, bitmapPath);
                            if (imageSaved) {
                                printerBinder.printAndOpenDrawer(bitmapPath, html, openCashDrawer);
                            }
                            // Each job binds its own connection, so it is released once the job is sent.
                            printerBinder.unbindFromPrintService();
                        }
                    }, 1500);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }
        });
    }

    public Bitmap createBitmapFromView(View view) {
        // Measuring with UNSPECIFIED lets the view report its full content size, and layout at
        // that size lets draw cover the whole bill. A zero measured width or height makes
        // Bitmap.createBitmap throw IllegalArgumentException.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void saveImage(Bitmap bitmap, String location) {
        // Reset first so a failed attempt never reports the previous job's success.
        imageSaved = false;
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(location);
                // Quality 100 is the JPEG maximum. Write failures are logged, and the print
                // request is then skipped.
                imageSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // A failed close also counts as not saved, so no print request is sent for that
                // file.
                imageSaved = false;
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns false without binding when printing is disabled. True only means the job was
     * started; the printer's answer arrives later through PrinterBinder. The drawer flag is forced
     * to false when the cash drawer is disabled.
     */
    public boolean printAndOpenDrawer(Map<String, Object> jsonObject, String template, Boolean openCashDrawer) {
        this.openCashDrawer = openCashDrawer;
        if (!printerController.isPrinterEnabled()) {
            return false;
        }
        if (!printerController.isCashDrawerEnabled()) {
            this.openCashDrawer = false;
        }
        // Binding connects asynchronously; if the connection has not arrived when the page
        // callback runs, makeTransaction sends nothing.
        printerBinder = new PrinterBinder(context);
        printerBinder.bindToPrintService();
        saveBillImage(jsonObject, template);
        return true;
    }

    private void saveBillImage(Map<String, Object> jsonObject, String billText) {
        Template template = compiler.compile(billText);
        webView.loadUrl(ABOUT_BLANK);
        // Fixed 500 px width; the height wraps the content.
        webView.setLayoutParams(new ViewGroup.LayoutParams(500, ViewGroup.LayoutParams.WRAP_CONTENT));
        html = template.execute(jsonObject);
        webView.loadData(html, HTML_TYPE, UTF_8);
    }
}
