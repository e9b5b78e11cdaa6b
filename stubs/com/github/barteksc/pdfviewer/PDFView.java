package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndroidPdfViewer's PDFView (not served here). It renders no pages: load() reads
 * the asset or file it is given, and keeps which document and page it shows when that is a PDF.
 */
public class PDFView extends RelativeLayout {
    private String documentName;
    private int currentPage;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, null);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file.getName(), file);
    }

    /**
     * Forgets the document shown.
     */
    public void recycle() {
        documentName = null;
        currentPage = 0;
        pageCount = 0;
    }

    public String getDocumentName() {
        return documentName;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final String name;
        private final File file;
        private int defaultPage;

        private Configurator(String name, File file) {
            this.name = name;
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            recycle();
            try (InputStream input = file == null ? getContext().getAssets().open(name) : new FileInputStream(file)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) > 0) {
                    bytes.write(buffer, 0, count);
                }
                String text = bytes.toString("ISO-8859-1");
                if (!text.startsWith("%PDF-")) {
                    return;
                }
                // Each page object is marked "/Type /Page" (the page tree is "/Type /Pages").
                int pages = text.split("/Type\\s*/Page(?![s])", -1).length - 1;
                documentName = name;
                pageCount = pages;
                currentPage = Math.min(defaultPage, Math.max(pages - 1, 0));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
