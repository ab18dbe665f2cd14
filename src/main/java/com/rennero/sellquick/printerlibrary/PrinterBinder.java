/*
 * Binds to the print service chosen by PrinterController and talks to it through Messengers. A job
 * goes in a Bundle holding the image path, the drawer flag and plain text derived from the bill
 * HTML, and the service's reply comes back to activityHandler. The expected order is
 * bindToPrintService, then onServiceConnected, then printAndOpenDrawer, which calls
 * makeTransaction, then unbindFromPrintService. serviceBound records that bindService was issued,
 * while serviceConnected records that a service Messenger is available. Replies reach the app only
 * when the base app context implements PrinterLibInterface.
 */
package com.rennero.sellquick.printerlibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.jsoup.safety.Whitelist;

public class PrinterBinder {
    private final Messenger activityHandler;
    private final PrinterController printerController;
    public static final String TAG = "PRINTER";
    public static final int PRINTER_CODE = 101;
    public static final int CASH_DRAWER_CODE = 102;

    private Messenger boundServiceMessenger;
    private final Context applicationContext;
    private boolean serviceConnected = false;
    private boolean serviceBound = false;
    private PrinterLibInterface printerLibInterface;

    public PrinterBinder(Context applicationContext) {
        this.applicationContext = applicationContext;
        // The no-argument Handler binds to the constructing thread's looper, so replies are
        // handled on that thread. Constructing it on a thread without a looper throws a
        // RuntimeException.
        activityHandler = new Messenger(new ActivityHandler(this));
        printerController = PrinterController.getInstance();
    }

    /**
     * Sends nothing when not connected. message.what is replaced by transID, and replyTo lets the
     * service answer to activityHandler.
     */
    public void makeTransaction(final int transID, final Bundle bundle) {
        if (serviceConnected) {
            try {
                Message message = Message.obtain(null, PRINTER_CODE, 0, 0);
                if (bundle != null) {
                    message.setData(bundle);
                }
                message.what = transID;
                message.replyTo = activityHandler;
                boundServiceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding itself stays, so serviceBound remains true and the system may call
            // onServiceConnected again.
            boundServiceMessenger = null;
            serviceConnected = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            boundServiceMessenger = new Messenger(service);
            serviceConnected = true;
        }
    };

    public void bindToPrintService() {
        if (!serviceConnected) {
            PrinterIntentFactory printerIntentFactory = printerController.printerIntentFactory();
            // A null intent means no service for this printer; nothing is bound and serviceBound
            // stays false.
            if(printerIntentFactory.getServiceIntent(printerController.printerName()) != null) {
                applicationContext.bindService(printerIntentFactory.getServiceIntent(printerController.printerName()), mServiceConnection,
                    Context.BIND_AUTO_CREATE);
                serviceBound = true;
            }
        }
    }

    /**
     * Releases the binding made by bindToPrintService, once its job is sent. The service still
     * answers the sent request through activityHandler.
     */
    public void unbindFromPrintService() {
        if (serviceBound) {
            // serviceConnected is cleared here because onServiceDisconnected is not called for an
            // unbind the client makes itself.
            applicationContext.unbindService(mServiceConnection);
            serviceBound = false;
            serviceConnected = false;
        }
    }

    private static class ActivityHandler extends Handler {
        private final PrinterBinder binder;

        ActivityHandler(PrinterBinder binder) {
            this.binder = binder;
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                // Only PRINTER_CODE replies reach handleResponse; every message is then passed to
                // super.
                case PRINTER_CODE:
                    binder.handleResponse(msg.getData(), msg.what);
            }

            super.handleMessage(msg);
        }
    }

    public void printAndOpenDrawer(String imageLocation, String text, Boolean openDrawer) {
        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_LOCATION", imageLocation);
        bundle.putBoolean("OPEN_CASH_DRAWER", openDrawer);
        String printText = getPrintText(text);
        bundle.putString("PRINT_TEXT", printText);
        makeTransaction(PRINTER_CODE, bundle);
    }

    private String getPrintText(String text) {
        Document doc = Jsoup.parse(text);
        // The body HTML is split into lines and each line is trimmed and joined, so source
        // newlines and indentation vanish and only "<newline />" later yields line breaks.
        String[] billDataStringArray = doc.body().toString().split("\n");
        StringBuilder finalTextBuilder = new StringBuilder();
        for (String billDataString : billDataStringArray) {
            finalTextBuilder.append(billDataString.trim());
        }
        String finalPrintText = finalTextBuilder.toString();
        // Removes from the first "<cutpart>" through the first "</cutpart>"; the 10 added is the
        // length of "</cutpart>". For "ab<cutpart>x</cutpart>c", start is 2 and end is 12 + 10 =
        // 22, leaving "abc".
        if (finalPrintText.indexOf("<cutpart>") > 0 && finalPrintText.indexOf("</cutpart>") > 0) {
            int start = finalPrintText.indexOf("<cutpart>");
            int end = finalPrintText.indexOf("</cutpart>") + 10;
            finalPrintText = new StringBuffer(finalPrintText).replace(start, end, "").toString();
        }
        finalPrintText = finalPrintText.replace("<newline />", "\n");
        // Strips all tags and keeps the text, then turns entities back into characters. For
        // example, "&amp;" becomes "&".
        finalPrintText = Parser.unescapeEntities(Jsoup.clean(finalPrintText, "", Whitelist.none(), new Document.OutputSettings().prettyPrint(false)), false);
        return finalPrintText;
    }

    private void handleResponse(Bundle bundle, int message) {
        // getBoolean yields false when STATUS is absent, and getString yields null when RESPONSE
        // is absent.
        boolean status = bundle.getBoolean("STATUS");
        String response = bundle.getString("RESPONSE");
        if(printerController.getBaseAppContext() instanceof PrinterLibInterface) {
            printerLibInterface = (PrinterLibInterface) printerController.getBaseAppContext();
            printerLibInterface.printStatus(status, response, message);
        } else {
            System.out.println("SYSTEM.OUT.PRINTLN");
        }

    }
}
