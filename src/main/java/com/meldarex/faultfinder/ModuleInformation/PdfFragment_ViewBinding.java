/*
 * Binds PdfFragment's single PDFView field from source by id and sets it to null on unbind. A
 * missing view throws during construction, and a second unbind throws IllegalStateException.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfFragment_ViewBinding implements Unbinder {
    private PdfFragment target;

    public PdfFragment_ViewBinding(PdfFragment target, View source) {
        this.target = target;
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        PdfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
    }
}
