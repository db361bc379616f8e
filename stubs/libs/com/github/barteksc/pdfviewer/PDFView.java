// Stand-in for barteksc android-pdf-viewer (com.github.barteksc.pdfviewer), not served here; its
// served fork loads native pdfium, and Android's own PdfRenderer goes through native code that has
// no Robolectric shadow. So this is a plain view: load() keeps the document's Uri and its default
// page, and nothing is rendered.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    private Uri uri;
    private int currentPage;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** The page load() opened on, as given to defaultPage. */
    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {

        private final Uri uri;
        private int defaultPage = 0;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            PDFView.this.uri = uri;
            PDFView.this.currentPage = defaultPage;
        }
    }
}
